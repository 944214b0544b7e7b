/*
 * Builds the forgetPassword POST: the constructor fixes method name and type, the three setters
 * fill the fields, getInputMap copies them into the request parameters and getOutputResponse
 * parses the reply with fastjson into ForPsdResponse. The setters must run before the map is
 * built, or the old values go out.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.response.ForPsdResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * Calls "forgetPassword": sets a new password for the account of the phone number, proven by the
 * SMS code that "verification" sent to it.
 */
public class ForpostPsdRequest extends JavaCommonRequest {

    private String phone;
    private String smscode;
    private String password;

    public ForpostPsdRequest() {
        setMethodName("forgetPassword");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> inputMap) {
        // Unset fields go into the map as null values; HashMap accepts null values, so nothing
        // fails at this step.
        inputMap.put("phone", phone);
        inputMap.put("smscode", smscode);
        inputMap.put("password", password);
        return inputMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) {
        return JSON.parseObject(result, ForPsdResponse.class);
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSmscode(String smscode) {
        this.smscode = smscode;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
