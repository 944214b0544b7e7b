/*
 * Builds the "orderSubmit" POST call that sends uid, sessionid, goods_id and address_id. The reply
 * is read back as a single OrderSubmitResponse object.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.response.OrderSubmitResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class OrderSubmitRequest extends JavaCommonRequest {

    public String uid;
    public String sessionid;
    public String goods_id;
    public String address_id;


    public OrderSubmitRequest() {
        //Action 定义
        this.setMethodName("orderSubmit");
        //设定传送方式
        this.setRequestType(RequestType.POST);
    }

    /**
     * Adds the four public fields to the caller's map and returns that same map. Fields never
     * assigned go in as null values.
     */
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> inputParamMap) {
        inputParamMap.put("uid", this.uid);
        inputParamMap.put("sessionid", this.sessionid);
        inputParamMap.put("goods_id", this.goods_id);
        inputParamMap.put("address_id", this.address_id);
        return inputParamMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) {
        // The whole reply text is bound to one object, unlike the list requests here, which parse
        // an array and wrap it.
        return JSON.parseObject(result, OrderSubmitResponse.class);
    }

}
