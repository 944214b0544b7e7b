/*
 * Sends the "cancelAllOrder" POST call for an order_id with a cancel reason and the free-text cont
 * field, and parses the reply as a UserLoginResponse.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.response.UserLoginResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class CancelAllOrderRequest extends JavaCommonRequest {
    public String uid;
    public String sessionid;
    public String order_id;
    public String cancel_reason;
    public String cont;
    public CancelAllOrderRequest() {
        setMethodName("cancelAllOrder");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> inputMap) {

        inputMap.put("uid", uid);
        inputMap.put("sessionid", sessionid);
        // This request names its target by order_id, whereas CancelOrderRequest sends
        // order_good_id; apart from that key and the method name, the two build their maps the
        // same way.
        inputMap.put("order_id", order_id);
        inputMap.put("cancel_reason", cancel_reason);
        inputMap.put("cont", cont);
        return inputMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String s) {
        return JSON.parseObject(s,UserLoginResponse.class);
    }

}
