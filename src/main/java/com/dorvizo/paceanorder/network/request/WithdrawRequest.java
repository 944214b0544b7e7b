/*
 * Builds the "withdraw" POST call that sends uid, sessionid and money. The reply is bound to the
 * shared UserLoginResponse class.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.response.UserLoginResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class WithdrawRequest extends JavaCommonRequest {

    public String uid;
    public String sessionid;
    public String money;


    public WithdrawRequest() {
        //Action 定义
        this.setMethodName("withdraw");
        //设定传送方式
        this.setRequestType(RequestType.POST);
    }

    /**
     * money is a String field, so the amount goes into the map as the text the caller set, for
     * example "100". This method does not parse or check it.
     */
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> inputParamMap) {
        inputParamMap.put("uid", this.uid);
        inputParamMap.put("sessionid", this.sessionid);
        inputParamMap.put("money", this.money);
        return inputParamMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) {
        return JSON.parseObject(result,UserLoginResponse.class);
    }
}
