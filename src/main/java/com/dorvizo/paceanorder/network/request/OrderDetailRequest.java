/*
 * Loads one order's detail through the POST method orderDetail, sending order_id and uid. The
 * reply, a JSON object, is mapped onto OrderDetailResponse by property name.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.response.OrderDetailResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class OrderDetailRequest extends JavaCommonRequest {
    public String order_id;
    public String uid;

    public OrderDetailRequest() {
        this.setMethodName("orderDetail");
        this.setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> inputMap) {
        // Both keys are always added, and an unset field is stored as a null value.
        inputMap.put("order_id", order_id);
        inputMap.put("uid", uid);
        return inputMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseInfo) {
        // parseObject throws fastjson's JSONException when the text is not valid JSON, so no
        // partially filled response is returned.
        OrderDetailResponse response = JSON.parseObject(responseInfo, OrderDetailResponse.class);
        return response;
    }
}
