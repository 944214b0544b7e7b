/*
 * Sends the "cancelOrder" POST call for one order_good_id with a reason and the cont text, reading
 * the reply as a UserLoginResponse.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.response.UserLoginResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class CancelOrderRequest extends JavaCommonRequest {
    public String uid;
    public String sessionid;
    public String order_good_id;
    public String cancel_reason;
    public String cont;
    public CancelOrderRequest() {
        setMethodName("cancelOrder");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> inputMap) {

        inputMap.put("uid", uid);
        inputMap.put("sessionid", sessionid);
        inputMap.put("order_good_id", order_good_id);
        // cancel_reason and cont are separate keys, both sent as plain strings; one left unset
        // still appears in the map with a null value.
        inputMap.put("cancel_reason", cancel_reason);
        inputMap.put("cont", cont);
        return inputMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String s) {
        return JSON.parseObject(s,UserLoginResponse.class);
    }

}
