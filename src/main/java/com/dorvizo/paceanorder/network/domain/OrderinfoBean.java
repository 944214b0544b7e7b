/*
 * Holds the ids picked for an order item (service company, brand, product line, tool package and
 * consumables package) plus free-text special needs. Each is a String behind a getter and setter
 * pair with no validation. It carries no quantity or product list; Orderinfo1Bean has the same
 * fields with those two added.
 */
package com.dorvizo.paceanorder.network.domain;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the runtime computes one from the class
 * shape; changing any field changes it, and earlier serialized copies then fail to deserialize
 * with InvalidClassException.
 */
public class OrderinfoBean implements Serializable{
    private String service_company_id;
    private String brand_id;
    private String product_line_id;
    private String tool_package_id;
    private String consumables_package_id;
    private String special_needs;

    /**
     * Prints each id in quotes, so an unset id appears as 'null'.
     */
    @Override
    public String toString() {
        return "OrderinfoBean{" +
                "service_company_id='" + service_company_id + '\'' +
                ", brand_id='" + brand_id + '\'' +
                ", product_line_id='" + product_line_id + '\'' +
                ", tool_package_id='" + tool_package_id + '\'' +
                ", consumables_package_id='" + consumables_package_id + '\'' +
                ", special_needs='" + special_needs + '\'' +
                '}';
    }

    public String getService_company_id() {
        return service_company_id;
    }

    public void setService_company_id(String service_company_id) {
        this.service_company_id = service_company_id;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getProduct_line_id() {
        return product_line_id;
    }

    public void setProduct_line_id(String product_line_id) {
        this.product_line_id = product_line_id;
    }

    public String getTool_package_id() {
        return tool_package_id;
    }

    public void setTool_package_id(String tool_package_id) {
        this.tool_package_id = tool_package_id;
    }

    public String getConsumables_package_id() {
        return consumables_package_id;
    }

    public void setConsumables_package_id(String consumables_package_id) {
        this.consumables_package_id = consumables_package_id;
    }

    public String getSpecial_needs() {
        return special_needs;
    }

    public void setSpecial_needs(String special_needs) {
        this.special_needs = special_needs;
    }
}
