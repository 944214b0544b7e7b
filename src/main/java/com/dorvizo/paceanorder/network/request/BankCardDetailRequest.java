/*
 * Reads bank card details through the "bankCardDetail" POST call, sending only uid and sessionid
 * and parsing the reply into a BankCardDetailResponse.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.response.BankCardDetailResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class BankCardDetailRequest extends JavaCommonRequest {
    public String uid;
    public String sessionid;
    public BankCardDetailRequest() {
        setMethodName("bankCardDetail");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> inputMap) {

        // No card identifier is sent; uid and sessionid are the only inputs this request supplies,
        // and both go out as null entries if left unset.
        inputMap.put("uid", uid);
        inputMap.put("sessionid", sessionid);
        return inputMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String s) {
        return JSON.parseObject(s,BankCardDetailResponse.class);
    }

}
