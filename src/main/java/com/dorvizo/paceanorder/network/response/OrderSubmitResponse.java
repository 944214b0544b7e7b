/*
 * Response carrying a single order_sn string beside the JavaCommonResponse base, with a getter, a
 * setter and a toString.
 */
package com.dorvizo.paceanorder.network.response;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class OrderSubmitResponse extends JavaCommonResponse {

    private String order_sn;

    @Override
    public String toString() {
        return "OrderSubmitResponse{" +
                "order_sn='" + order_sn + '\'' +
                '}';
    }

    /**
     * Stays null until set, and the value is kept as text.
     */
    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }
}
