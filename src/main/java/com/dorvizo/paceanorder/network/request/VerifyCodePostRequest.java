/*
 * Builds the "verification" POST call, which sends one value under the key "phone". That is the
 * same key UserLoginRequest uses for its loginName, so a caller can pass the same phone text to
 * both calls. The reply is bound to VerifyCodeResponse.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.response.VerifyCodeResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class VerifyCodePostRequest extends JavaCommonRequest {

    private String loginName;

    public VerifyCodePostRequest() {
        this.setMethodName("verification");
        this.setRequestType(RequestType.POST);
    }

    /**
     * Puts loginName into the map as "phone" and returns the same map. If setLoginName was never
     * called, the value is null.
     */
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> inputParamMap) {
        inputParamMap.put("phone", this.loginName);
        return inputParamMap;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }


    @Override
    public JavaCommonResponse getOutputResponse(String result) {
        // Parses the reply as one VerifyCodeResponse object.
        return JSON.parseObject(result,VerifyCodeResponse.class);
    }

    @Override
    public String toString() {
        return "VerifyCodePostRequest{" +
                "loginName='" + loginName + '\'' +
                '}';
    }
}
