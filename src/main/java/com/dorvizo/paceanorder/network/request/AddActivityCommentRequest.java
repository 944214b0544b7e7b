/*
 * Posts a comment on an activity through the "addActivityComment" POST call, sending user,
 * session, activity id and the comment text, and parses the reply into an AnnounceDetailResponse.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.response.AnnounceDetailResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class AddActivityCommentRequest extends JavaCommonRequest {
    public String uid;
    public String sessionid;
    public String activity_id;
    public String content;
    public AddActivityCommentRequest() {
        setMethodName("addActivityComment");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> inputMap) {

        inputMap.put("uid", uid);
        inputMap.put("sessionid", sessionid);
        inputMap.put("activity_id", activity_id);
        // The content string is sent exactly as set, with no trimming or length check here, so an
        // empty comment goes out as an empty value.
        inputMap.put("content", content);
        return inputMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String s) {
        return JSON.parseObject(s,AnnounceDetailResponse.class);
    }

}
