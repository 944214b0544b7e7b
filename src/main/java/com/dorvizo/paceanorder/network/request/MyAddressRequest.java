/*
 * Fetches the user's address through the POST method myAddress, sending only uid and sessionid,
 * and parses the reply as one JSON object into MyAddressResponse.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.response.MyAddressResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 获取个人地址接口
 */
public class MyAddressRequest extends JavaCommonRequest {
    public String uid;
    public String sessionid;

    public MyAddressRequest() {
        this.setMethodName("myAddress");
        this.setRequestType(RequestType.POST);
    }


    @Override
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> inputMap) {
        // Both keys are always present; a field left unset is stored as a null value.
        inputMap.put("uid", uid);
        inputMap.put("sessionid", sessionid);
        return inputMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseInfo) {
        // parseObject needs a JSON object and fills MyAddressResponse properties whose names match
        // the keys.
        MyAddressResponse response = JSON.parseObject(responseInfo, MyAddressResponse.class);
        return response;
    }
}
