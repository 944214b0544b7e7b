/*
 * Builds the "orderList" call sent by POST. The constructor fixes the action name and transport,
 * getInputMap copies uid, hospital_id, sessionid, status and page into the caller's map, and
 * getOutputResponse turns the reply text into an OrderListResponse whose item list holds the
 * OrderListNewBean entries.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.dorvizo.paceanorder.network.domain.OrderListNewBean;
import com.dorvizo.paceanorder.network.response.OrderListResponse;

import java.util.HashMap;
import java.util.List;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class OrderListRequest extends JavaCommonRequest {

    public String uid;
    public String hospital_id;
    public String status;
    public String sessionid;
    public String page;


    public OrderListRequest() {
        //Action 定义
        this.setMethodName("orderList");
        //设定传送方式
        this.setRequestType(RequestType.POST);
    }

    /**
     * Fills the map it is given and returns that same map. Any field left unset is stored as a
     * null value, which HashMap allows, so every key is still present.
     */
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> inputParamMap) {
        inputParamMap.put("uid", this.uid);
        inputParamMap.put("hospital_id", this.hospital_id);
        inputParamMap.put("sessionid", this.sessionid);
        inputParamMap.put("status", this.status);
        inputParamMap.put("page", this.page);
        return inputParamMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) throws JSONException {
        OrderListResponse response = new OrderListResponse();
        // The reply must be a JSON array. fastjson throws JSONException otherwise, and this method
        // declares that exception and passes it on.
        List<OrderListNewBean> list = JSON.parseArray(result,OrderListNewBean.class);
        response.setItemList(list);
        return response;
    }

}
