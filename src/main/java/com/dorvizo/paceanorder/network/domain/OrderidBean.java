/*
 * Wraps a single order_id String with a getter, a setter and a toString that prints it quoted,
 * showing null as 'null'.
 */
package com.dorvizo.paceanorder.network.domain;

import java.io.Serializable;

public class OrderidBean implements Serializable{
    private String order_id;

    @Override
    public String toString() {
        return "OrderidBean{" +
                "order_id='" + order_id + '\'' +
                '}';
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
