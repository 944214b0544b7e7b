/*
 * Builds the confirmReturn POST call for one order item, copying uid, sessionid and order_good_id
 * into the request's parameter map and reading the reply back as a UserLoginResponse.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.response.UserLoginResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 确定退货
 */
public class ConfirmReturnRequest extends JavaCommonRequest {

    public String uid;
    public String sessionid;
    public String order_good_id;

    public ConfirmReturnRequest() {
        setMethodName("confirmReturn");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> map) {
        map.put("uid", uid);
        map.put("sessionid", sessionid);
        map.put("order_good_id", order_good_id);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseString) {
        // fastjson throws JSONException when the reply text is not valid JSON, so a malformed
        // reply reaches whoever calls this method as that exception.
        return JSON.parseObject(responseString,
                UserLoginResponse.class);
    }
}
