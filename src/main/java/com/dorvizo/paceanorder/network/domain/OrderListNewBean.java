/*
 * Represents one order in a listing: order id and number, type, statuses, operation name and time,
 * patient identity and contact details, a receipt value, brand and product line names, creation
 * time, and two lists of ServicecompanyBean and ButtonBean entries. All times and ids are plain
 * Strings with no parsing or format check. Accessors read and write the fields directly, and both
 * lists are shared by reference, not copied. toString covers every field, including the five
 * declared after it.
 */
package com.dorvizo.paceanorder.network.domain;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderListNewBean implements Serializable{
    private String id;
    private String ordersn;
    private String type;
    private String order_status;
    private String operation_name;
    /**
     * Held as text in whatever format it was set with, as is create_time below, so comparing or
     * sorting times needs parsing outside this class.
     */
    private String operation_time;
    /**
     * toString prints this and the other patient fields in full, so any log of the bean carries
     * them.
     */
    private String patient_id_num;
    private String patient_bed_num;
    private String patient_telephone;
    private String patient_id;
    private String patient_name;
    private String status_name;
    private String return_status;
    private String disinfect_status;
    private String receipt;

    @Override
    public String toString() {
        // String fields appear in single quotes, while service_company and button are printed
        // without quotes through each list's own toString, so an empty list shows as [] and a null
        // one as null.
        return "OrderListNewBean{" +
                "id='" + id + '\'' +
                ", ordersn='" + ordersn + '\'' +
                ", type='" + type + '\'' +
                ", order_status='" + order_status + '\'' +
                ", operation_name='" + operation_name + '\'' +
                ", operation_time='" + operation_time + '\'' +
                ", patient_id_num='" + patient_id_num + '\'' +
                ", patient_bed_num='" + patient_bed_num + '\'' +
                ", patient_telephone='" + patient_telephone + '\'' +
                ", patient_id='" + patient_id + '\'' +
                ", patient_name='" + patient_name + '\'' +
                ", status_name='" + status_name + '\'' +
                ", return_status='" + return_status + '\'' +
                ", disinfect_status='" + disinfect_status + '\'' +
                ", receipt='" + receipt + '\'' +
                ", brand_name='" + brand_name + '\'' +
                ", product_line_name='" + product_line_name + '\'' +
                ", create_time='" + create_time + '\'' +
                ", service_company=" + service_company +
                ", button=" + button +
                '}';
    }

    private String brand_name;
    private String product_line_name;
    private String create_time;
    /**
     * In OrderDetailListBean service_company is a single String, but here it is a list of
     * ServicecompanyBean, each holding one name. Nothing limits its size, so it may be empty. Its
     * elements are Serializable, so they can be written along with this bean.
     */
    private ArrayList<ServicecompanyBean> service_company;
    /**
     * Serializing this bean writes each ButtonBean here, so that requires ButtonBean to be
     * Serializable whenever the list holds elements.
     */
    private ArrayList<ButtonBean> button;

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getProduct_line_name() {
        return product_line_name;
    }

    public void setProduct_line_name(String product_line_name) {
        this.product_line_name = product_line_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public ArrayList<ButtonBean> getButton() {
        return button;
    }

    public void setButton(ArrayList<ButtonBean> button) {
        this.button = button;
    }

    public String getReceipt() {
        return receipt;
    }

    public void setReceipt(String receipt) {
        this.receipt = receipt;
    }

    public String getReturn_status() {
        return return_status;
    }

    public void setReturn_status(String return_status) {
        this.return_status = return_status;
    }

    public String getDisinfect_status() {
        return disinfect_status;
    }

    public void setDisinfect_status(String disinfect_status) {
        this.disinfect_status = disinfect_status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrdersn() {
        return ordersn;
    }

    public void setOrdersn(String ordersn) {
        this.ordersn = ordersn;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getOperation_name() {
        return operation_name;
    }

    public void setOperation_name(String operation_name) {
        this.operation_name = operation_name;
    }

    public String getOperation_time() {
        return operation_time;
    }

    public void setOperation_time(String operation_time) {
        this.operation_time = operation_time;
    }

    public String getPatient_id_num() {
        return patient_id_num;
    }

    public void setPatient_id_num(String patient_id_num) {
        this.patient_id_num = patient_id_num;
    }

    public String getPatient_bed_num() {
        return patient_bed_num;
    }

    public void setPatient_bed_num(String patient_bed_num) {
        this.patient_bed_num = patient_bed_num;
    }

    public String getPatient_telephone() {
        return patient_telephone;
    }

    public void setPatient_telephone(String patient_telephone) {
        this.patient_telephone = patient_telephone;
    }

    public String getPatient_id() {
        return patient_id;
    }

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    /**
     * Returns the live list, so callers that change it change the bean.
     */
    public ArrayList<ServicecompanyBean> getService_company() {
        return service_company;
    }

    public void setService_company(ArrayList<ServicecompanyBean> service_company) {
        this.service_company = service_company;
    }
}
