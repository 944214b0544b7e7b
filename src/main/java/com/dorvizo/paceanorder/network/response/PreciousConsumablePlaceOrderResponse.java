/*
 * Response carrying a single order_id string beside the JavaCommonResponse base, exposed through a
 * getter and setter and printed by toString.
 */
package com.dorvizo.paceanorder.network.response;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class PreciousConsumablePlaceOrderResponse extends JavaCommonResponse {

    private String order_id;

    @Override
    public String toString() {
        return "PreciousConsumablePlaceOrderResponse{" +
                "order_id='" + order_id + '\'' +
                '}';
    }

    /**
     * The value is kept as text and stays null until set.
     */
    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
