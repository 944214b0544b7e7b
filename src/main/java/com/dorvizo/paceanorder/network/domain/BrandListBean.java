/*
 * Holds one brand's id and display name as received, with plain getters and setters; Serializable
 * so it can be put into an Intent extra or Bundle.
 */
package com.dorvizo.paceanorder.network.domain;

import java.io.Serializable;

/**
 * One brand of the getBrandList reply.
 */
public class BrandListBean implements Serializable {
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
