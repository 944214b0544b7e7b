/*
 * Builds the "shield" POST call that sends uid, manufacturer_id and status for a manufacturer. Its
 * reply is bound to the shared UserLoginResponse class.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.response.UserLoginResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

//屏蔽厂商
public class ShieldRequest extends JavaCommonRequest {
    public String uid;
    public String manufacturer_id;
    public String status;

    public ShieldRequest() {
        //Action 定义
        this.setMethodName("shield");
        //设定传送方式
        this.setRequestType(RequestType.POST);
    }

    /**
     * Adds the three string fields to the given map and returns it. The meaning of a status value
     * is left to the receiving side.
     */
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> inputParamMap) {
        inputParamMap.put("uid", this.uid);
        inputParamMap.put("manufacturer_id", this.manufacturer_id);
        inputParamMap.put("status", this.status);
        return inputParamMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) {
        // The reply goes into the same response type that the login, user-info and withdraw calls
        // use.
        return JSON.parseObject(result,UserLoginResponse.class);
    }
}
