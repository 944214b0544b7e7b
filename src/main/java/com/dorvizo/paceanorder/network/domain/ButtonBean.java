package com.dorvizo.paceanorder.network.domain;

import java.io.Serializable;

/**
 * One action button of an order row; its label picks the action.
 */
public class ButtonBean implements Serializable {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
