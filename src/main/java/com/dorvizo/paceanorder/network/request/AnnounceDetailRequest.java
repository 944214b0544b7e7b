/*
 * Asks the "announceDetail" POST call for one announcement by its id and parses the reply text
 * into an AnnounceDetailResponse.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.response.AnnounceDetailResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class AnnounceDetailRequest extends JavaCommonRequest {
    public String id;
    public AnnounceDetailRequest() {
        setMethodName("announceDetail");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> inputMap) {

        // The id is the only parameter added; it is sent as the raw string, and a null id still
        // produces an "id" key with a null value.
        inputMap.put("id", id);
        return inputMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String s) {
        return JSON.parseObject(s,AnnounceDetailResponse.class);
    }

}
