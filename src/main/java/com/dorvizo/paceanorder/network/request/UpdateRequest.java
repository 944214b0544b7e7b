/*
 * Builds the "version" POST call, which has no parameters of its own, and binds the reply to
 * UpdateResponse.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.response.UpdateResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class UpdateRequest extends JavaCommonRequest {

    public UpdateRequest() {
        //Action 定义
        this.setMethodName("version");
        //设定传送方式
        this.setRequestType(RequestType.POST);
    }

    /**
     * Adds nothing and returns the caller's map as it was given, so only entries already in it are
     * sent.
     */
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> inputParamMap) {
        return inputParamMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) {
        return JSON.parseObject(result,UpdateResponse.class);
    }

}
