/*
 * One product chosen for a general order, sent rather than received: the product's id, its name
 * and the quantity ordered.
 */
package com.dorvizo.paceanorder.network.domain;

import java.io.Serializable;

/**
 * One chosen product sent with a general order (productinfo).
 */
public class OperProctBean implements Serializable {
    private String product_id;
    private String product_name;
    /**
     * Quantity as a String, so it is sent exactly as set; no range check is made in this bean.
     */
    private String num;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
