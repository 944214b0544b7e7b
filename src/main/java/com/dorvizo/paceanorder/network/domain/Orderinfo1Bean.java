/*
 * Bundles one order item's selections: ids for service company, brand, product line, tool package
 * and consumables package, free-text special needs, a quantity and a list of OperProctBean
 * entries. It has the same six String fields as OrderinfoBean plus num and productinfo. The two
 * classes share no type, so converting between them means copying each field. Values are stored
 * unchecked and returned as stored.
 */
package com.dorvizo.paceanorder.network.domain;

import java.io.Serializable;
import java.util.List;

public class Orderinfo1Bean implements Serializable{
    private String service_company_id;
    private String brand_id;
    private String product_line_id;
    private String tool_package_id;
    private String consumables_package_id;
    private String special_needs;
    /**
     * Quantity as text; nothing checks that it parses or is above zero.
     */
    private String num;

    @Override
    public String toString() {
        return "Orderinfo1Bean{" +
                "service_company_id='" + service_company_id + '\'' +
                ", brand_id='" + brand_id + '\'' +
                ", product_line_id='" + product_line_id + '\'' +
                ", tool_package_id='" + tool_package_id + '\'' +
                ", consumables_package_id='" + consumables_package_id + '\'' +
                ", special_needs='" + special_needs + '\'' +
                ", num='" + num + '\'' +
                ", productinfo=" + productinfo +
                '}';
    }

    /**
     * Declared as List, which is not itself Serializable, so serializing this bean works only if
     * the list set here is null or a serializable implementation such as ArrayList whose
     * OperProctBean elements are Serializable.
     */
    private List<OperProctBean> productinfo;

    public List<OperProctBean> getProductinfo() {
        return productinfo;
    }

    /**
     * Stores the given list by reference, not a copy, so the caller and this bean share it.
     */
    public void setProductinfo(List<OperProctBean> productinfo) {
        this.productinfo = productinfo;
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

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
