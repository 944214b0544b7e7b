/*
 * One order row of the home page list, carrying only what the row shows: order number, patient,
 * operation, its time and a status label.
 */
package com.dorvizo.paceanorder.network.domain;

import java.io.Serializable;

/**
 * One order row of the home page list (mainOrderList); id is the numeric order id.
 */
public class IndexItemGoodsListNewBean implements Serializable {
    /**
     * Numeric order id kept as a String; it is separate from the ordersn order number shown to the
     * user.
     */
    private String id;
    private String ordersn;
    private String patient_name;
    private String operation_name;
    /**
     * Kept as text exactly as the reply sent it; no date parsing happens here.
     */
    private String operation_time;
    /**
     * A display label, not a code; this row carries no separate status code to branch on.
     */
    private String status_name;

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

    public String getPatient_name() {
        return patient_name;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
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

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }
}
