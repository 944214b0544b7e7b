/*
 * Sends a new address through the "addAddress" POST call: six public string fields are copied into
 * the parameter map and the reply is read as an AnnounceDetailResponse.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.response.AnnounceDetailResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class AddAddressRequest extends JavaCommonRequest {

    public String uid;
    public String sessionid;
    public String consignee;
    public String telephone;
    public String address;
    public String address_detail;
    public AddAddressRequest() {
        setMethodName("addAddress");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> inputMap) {
        inputMap.put("uid", uid);
        inputMap.put("sessionid", sessionid);
        inputMap.put("consignee", consignee);
        inputMap.put("telephone", telephone);
        // address and address_detail travel under two separate keys, and whatever split the caller
        // makes between them is passed through unchanged; telephone is not checked here either.
        inputMap.put("address", address);
        inputMap.put("address_detail", address_detail);
        return inputMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String s) {
        return JSON.parseObject(s,AnnounceDetailResponse.class);
    }

}
