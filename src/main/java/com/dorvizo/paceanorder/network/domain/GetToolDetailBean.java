/*
 * Describes one line of a package's contents, namely which item, its name and how many, and is
 * shared by the tool and consumables package details.
 */
package com.dorvizo.paceanorder.network.domain;

import java.io.Serializable;

/**
 * One item of a tool or consumables package (getToolDetail / getPackageDetail).
 */
public class GetToolDetailBean implements Serializable {
    private String id;
    private String name;
    /**
     * A count held as text, so parse it before any arithmetic.
     */
    private String num;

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

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
