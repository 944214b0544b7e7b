/*
 * Sends the "confirmGoods" POST call for an order_id with uid and sessionid and parses the reply
 * into an ActivityDetailResponse.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.response.ActivityDetailResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ConfirmGoodsRequest extends JavaCommonRequest {
    public String uid;
    public String sessionid;
    public String order_id;
    public ConfirmGoodsRequest() {
        setMethodName("confirmGoods");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> inputMap) {

        inputMap.put("uid", uid);
        inputMap.put("sessionid", sessionid);
        // The caller has to set order_id along with uid and sessionid before getInputMap runs, or
        // those keys go out with null values.
        inputMap.put("order_id", order_id);
        return inputMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String s) {
        return JSON.parseObject(s,ActivityDetailResponse.class);
    }

}
