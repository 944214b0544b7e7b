/*
 * One order with its number, type, status label, patient name and identity number, operation time
 * and its items as OrderDetailListBean entries, all scalar values kept as Strings.
 */
package com.dorvizo.paceanorder.network.response;

import com.dorvizo.paceanorder.network.domain.OrderDetailListBean;
import java.util.List;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * One order with its items (orderDetail); type "1" orders show the patient header.
 */
public class OrderDetailResponse extends JavaCommonResponse {
    private String ordersn;
    /**
     * Compare with "1".equals(type) to choose the patient header; for other types the patient
     * fields may go unused.
     */
    private String type;
    private String status_name;
    private String patient_name;
    /**
     * Patient's identity number, shown with the name in the header.
     */
    private String patient_id_num;
    private String operation_time;
    /**
     * Stays null if the reply never sets it, so check before iterating the order's items.
     */
    private List<OrderDetailListBean> order_goods;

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

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public String getPatient_id_num() {
        return patient_id_num;
    }

    public void setPatient_id_num(String patient_id_num) {
        this.patient_id_num = patient_id_num;
    }

    public String getOperation_time() {
        return operation_time;
    }

    public void setOperation_time(String operation_time) {
        this.operation_time = operation_time;
    }

    public List<OrderDetailListBean> getOrder_goods() {
        return order_goods;
    }

    public void setOrder_goods(List<OrderDetailListBean> order_goods) {
        this.order_goods = order_goods;
    }
}
