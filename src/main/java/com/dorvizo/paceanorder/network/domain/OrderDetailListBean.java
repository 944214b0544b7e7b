/*
 * Describes one line of an order: its own id and the order it belongs to, the chosen service
 * company, brand, product line, tool package and consumables package, free-text special needs, a
 * quantity, status texts and a list of ButtonBean entries. Every value is held as given through
 * getter and setter pairs. The quantity stays a String, so arithmetic needs parsing by the caller.
 * toString includes status_name and button, which are declared after it.
 */
package com.dorvizo.paceanorder.network.domain;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderDetailListBean implements Serializable{
    private String id;
    private String order_id;
    private String service_company_id;
    private String brand_id;
    private String brand_name;
    private String product_line_id;
    private String product_line_name;
    private String tool_package_id;
    private String tool_package_name;
    private String consumables_package_id;
    private String consumables_package_name;
    private String special_needs;
    /**
     * Stored as text; nothing here checks that it is numeric or positive, so "0", "" or null are
     * kept as they are.
     */
    private String num;
    /**
     * disinfect_status, order_status and the later status_name are independent fields; setting one
     * never updates the others, so keeping them consistent falls to whoever fills the bean.
     */
    private String disinfect_status;
    private String order_status;
    private String service_company;

    /**
     * Prints order_status before disinfect_status, the reverse of their declaration order. The
     * button list is rendered through ArrayList.toString, which calls each element's toString, and
     * a null list shows as null without quotes.
     */
    @Override
    public String toString() {
        return "OrderDetailListBean{" +
                "id='" + id + '\'' +
                ", order_id='" + order_id + '\'' +
                ", service_company_id='" + service_company_id + '\'' +
                ", brand_id='" + brand_id + '\'' +
                ", brand_name='" + brand_name + '\'' +
                ", product_line_id='" + product_line_id + '\'' +
                ", product_line_name='" + product_line_name + '\'' +
                ", tool_package_id='" + tool_package_id + '\'' +
                ", tool_package_name='" + tool_package_name + '\'' +
                ", consumables_package_id='" + consumables_package_id + '\'' +
                ", consumables_package_name='" + consumables_package_name + '\'' +
                ", special_needs='" + special_needs + '\'' +
                ", num='" + num + '\'' +
                ", order_status='" + order_status + '\'' +
                ", disinfect_status='" + disinfect_status + '\'' +
                ", service_company='" + service_company + '\'' +
                ", status_name='" + status_name + '\'' +
                ", button=" + button +
                '}';
    }

    private String status_name;
    /**
     * Serializing this bean also writes this list and each ButtonBean in it, so that works only if
     * ButtonBean is Serializable or the list is null or empty.
     */
    private ArrayList<ButtonBean> button;

    /**
     * Returns the stored list itself, not a copy, so adding or removing buttons through the result
     * changes this bean.
     */
    public ArrayList<ButtonBean> getButton() {
        return button;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to it show up here
     * too; passing null clears the buttons.
     */
    public void setButton(ArrayList<ButtonBean> button) {
        this.button = button;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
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

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getProduct_line_id() {
        return product_line_id;
    }

    public void setProduct_line_id(String product_line_id) {
        this.product_line_id = product_line_id;
    }

    public String getProduct_line_name() {
        return product_line_name;
    }

    public void setProduct_line_name(String product_line_name) {
        this.product_line_name = product_line_name;
    }

    public String getTool_package_id() {
        return tool_package_id;
    }

    public void setTool_package_id(String tool_package_id) {
        this.tool_package_id = tool_package_id;
    }

    public String getTool_package_name() {
        return tool_package_name;
    }

    public void setTool_package_name(String tool_package_name) {
        this.tool_package_name = tool_package_name;
    }

    public String getConsumables_package_id() {
        return consumables_package_id;
    }

    public void setConsumables_package_id(String consumables_package_id) {
        this.consumables_package_id = consumables_package_id;
    }

    public String getConsumables_package_name() {
        return consumables_package_name;
    }

    public void setConsumables_package_name(String consumables_package_name) {
        this.consumables_package_name = consumables_package_name;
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

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getDisinfect_status() {
        return disinfect_status;
    }

    public void setDisinfect_status(String disinfect_status) {
        this.disinfect_status = disinfect_status;
    }

    public String getService_company() {
        return service_company;
    }

    public void setService_company(String service_company) {
        this.service_company = service_company;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }
}
