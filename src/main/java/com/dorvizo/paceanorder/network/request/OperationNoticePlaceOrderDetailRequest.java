/*
 * Submits the full detail of an operation notice order through the POST method
 * operationNoticePlaceOrderDetail. It covers patient identity and contact, the operation's time,
 * type and level, diagnosis and incision, the operator with four assistant slots, anaesthesia,
 * remark, doctors' advice, service company and return visit time. The caller fills the public
 * fields, getInputMap copies every one under a key equal to its name, and getOutputResponse parses
 * the reply as a JSON array of HelpListBean in a HelpListResponse. All values are Strings, so
 * ages, times and ids must already be formatted as text.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.domain.HelpListBean;
import com.dorvizo.paceanorder.network.response.HelpListResponse;

import java.util.HashMap;
import java.util.List;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class OperationNoticePlaceOrderDetailRequest extends JavaCommonRequest {
    public String uid;
    public String sessionid;
    public String order_id;
    public String patient_id;
    public String patient_name;
    public String patient_age;
    public String patient_sex;
    public String patient_id_num;
    public String patient_bed_num;
    public String patient_telephone;
    public String operation_time;
    public String operation_type;
    public String hospitalized_type;
    public String operation_name;
    public String incision;
    public String diagnosis;
    public String operation_level;
    public String operator;
    /**
     * Four fixed assistant slots; each one is always put into the map, holding a null value if it
     * was never set.
     */
    public String assistant1;
    public String assistant2;
    public String assistant3;
    public String assistant4;
    public String anaesthesia;
    public String remark;
    public String doctors_advice;
    public String service_company_id;
    public String return_visit_time;


    public OperationNoticePlaceOrderDetailRequest() {
        this.setMethodName("operationNoticePlaceOrderDetail");
        this.setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> inputMap) {
        // The keys here are literal strings that match the field names, so renaming a field leaves
        // the parameter key alone, but editing a string here changes it.
        inputMap.put("uid", uid);
        inputMap.put("sessionid", sessionid);
        inputMap.put("order_id", order_id);
        inputMap.put("patient_id", patient_id);
        inputMap.put("patient_name", patient_name);
        inputMap.put("patient_age", patient_age);
        inputMap.put("patient_sex", patient_sex);
        inputMap.put("patient_id_num", patient_id_num);
        inputMap.put("patient_bed_num", patient_bed_num);
        inputMap.put("patient_telephone", patient_telephone);
        inputMap.put("operation_time", operation_time);
        inputMap.put("operation_type", operation_type);
        inputMap.put("hospitalized_type", hospitalized_type);
        inputMap.put("operation_name", operation_name);
        inputMap.put("incision", incision);
        inputMap.put("diagnosis", diagnosis);
        inputMap.put("operation_level", operation_level);
        inputMap.put("operator", operator);
        inputMap.put("assistant1", assistant1);
        inputMap.put("assistant2", assistant2);
        inputMap.put("assistant3", assistant3);
        inputMap.put("assistant4", assistant4);
        inputMap.put("anaesthesia", anaesthesia);
        inputMap.put("remark", remark);
        inputMap.put("doctors_advice", doctors_advice);
        inputMap.put("service_company_id", service_company_id);
        inputMap.put("return_visit_time", return_visit_time);
        return inputMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseInfo) {
        // The reply is read with the same bean and response types as HelpListRequest, so it must
        // be a JSON array whose elements fit HelpListBean.
        HelpListResponse response = new HelpListResponse();
        List<HelpListBean> list = JSON.parseArray(responseInfo, HelpListBean.class);
        response.setItemList(list);
        return response;
    }
}
