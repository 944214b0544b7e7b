/*
 * Describes the "activityDetail" POST call, which sends a user id and an activity id and reads the
 * reply as an ActivityDetailResponse.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.response.ActivityDetailResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ActivityDetailRequest extends JavaCommonRequest {
    public String uid;
    public String activity_id;
    public ActivityDetailRequest() {
        setMethodName("activityDetail");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> inputMap) {

        // The map passed in is the one returned, so entries with other keys already in it stay; an
        // existing uid or activity_id entry is overwritten.
        inputMap.put("uid", uid);
        inputMap.put("activity_id", activity_id);
        return inputMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String s) {
        return JSON.parseObject(s,ActivityDetailResponse.class);
    }

}
