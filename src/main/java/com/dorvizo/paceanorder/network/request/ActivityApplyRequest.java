/*
 * Builds the "activityApply" POST call: the caller fills the three public string fields,
 * getInputMap copies them into the parameter map it is handed, and getOutputResponse turns the
 * reply text into an AnnounceDetailResponse.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.response.AnnounceDetailResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ActivityApplyRequest extends JavaCommonRequest {
    public String uid;
    public String sessionid;
    public String activity_id;
    public ActivityApplyRequest() {
        setMethodName("activityApply");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> inputMap) {

        // Fields are copied as they stand, so one left unset goes into the map as a null value
        // under its key rather than being left out.
        inputMap.put("uid", uid);
        inputMap.put("sessionid", sessionid);
        inputMap.put("activity_id", activity_id);
        return inputMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String s) {
        return JSON.parseObject(s,AnnounceDetailResponse.class);
    }

}
