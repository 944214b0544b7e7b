/*
 * Requests income and outgoing records for a month and a type through the POST method
 * incomeAndOutgoing, with uid and sessionid sent alongside. Unlike the list requests, this one
 * parses the reply as a single JSON object straight into IncomeAndOutgoingResponse.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.response.IncomeAndOutgoingResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class IncomeAndOutgoingRequest extends JavaCommonRequest {
    public String month;
    public String type;
    public String uid;
    public String sessionid;

    public IncomeAndOutgoingRequest() {
        this.setMethodName("incomeAndOutgoing");
        this.setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> inputMap) {
        // All four keys are spelled the same as the fields, and any unset field is stored as a
        // null value.
        inputMap.put("uid", uid);
        inputMap.put("sessionid", sessionid);
        inputMap.put("month", month);
        inputMap.put("type", type);
        return inputMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseInfo) {
        // parseObject needs a JSON object; fastjson fills properties whose names match the keys
        // and leaves the others at their defaults.
        IncomeAndOutgoingResponse response = JSON.parseObject(responseInfo, IncomeAndOutgoingResponse.class);
        return response;
    }
}
