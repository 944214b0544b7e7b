/*
 * Holds four text values for one entry: an order-goods id, an image reference, a service company
 * and a product line name. Each sits behind a plain getter and setter pair, and nothing validates
 * or converts them, so null or empty strings pass through unchanged.
 */
package com.dorvizo.paceanorder.network.domain;

import java.io.Serializable;

public class EstimateListBean implements Serializable{
    private String order_good_id;
    private String head_img;
    private String service_company;
    private String product_line_name;


    /**
     * Prints every field in declaration order inside single quotes, so a null field shows as
     * 'null' and can't be told apart from the literal text null.
     */
    @Override
    public String toString() {
        return "EstimateListBean{" +
                "order_good_id='" + order_good_id + '\'' +
                ", head_img='" + head_img + '\'' +
                ", service_company='" + service_company + '\'' +
                ", product_line_name='" + product_line_name + '\'' +
                '}';
    }

    public String getOrder_good_id() {
        return order_good_id;
    }

    public void setOrder_good_id(String order_good_id) {
        this.order_good_id = order_good_id;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getService_company() {
        return service_company;
    }

    public void setService_company(String service_company) {
        this.service_company = service_company;
    }

    public String getProduct_line_name() {
        return product_line_name;
    }

    public void setProduct_line_name(String product_line_name) {
        this.product_line_name = product_line_name;
    }
}
