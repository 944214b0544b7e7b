/*
 * One product line with its id, name and the order type it belongs to.
 */
package com.dorvizo.paceanorder.network.domain;

import java.io.Serializable;

/**
 * One product line (getProductLineList); type is the order type "1".."4".
 */
public class ProductLineListBean implements Serializable {
    private String id;
    private String name;
    /**
     * A String code from "1" to "4", so compare with equals rather than ==; no range check happens
     * in this class.
     */
    private String type;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
