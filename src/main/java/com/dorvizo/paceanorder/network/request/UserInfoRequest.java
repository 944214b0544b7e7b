/*
 * Builds the "userInfo" POST call that sends the caller's uid and sessionid. The reply is bound to
 * UserLoginResponse, the same class the login call returns.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.response.UserLoginResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class UserInfoRequest extends JavaCommonRequest {

    public String uid;
    public String sessionid;

    public UserInfoRequest() {
        //Action 定义
        this.setMethodName("userInfo");
        //设定传送方式
        this.setRequestType(RequestType.POST);
    }

    /**
     * Writes the two fields into the supplied map and returns it. Unset fields become null values.
     */
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> inputParamMap) {
        inputParamMap.put("uid", this.uid);
        inputParamMap.put("sessionid", this.sessionid);

        return inputParamMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) {
        return JSON.parseObject(result, UserLoginResponse.class);
    }

}
