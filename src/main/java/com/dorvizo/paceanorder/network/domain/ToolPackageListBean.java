/*
 * Holds the id and name of one tool package; it has the same shape as the consumables package bean
 * but is a separate type.
 */
package com.dorvizo.paceanorder.network.domain;

import java.io.Serializable;

/**
 * One tool package of the getToolPackageList reply.
 */
public class ToolPackageListBean implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
