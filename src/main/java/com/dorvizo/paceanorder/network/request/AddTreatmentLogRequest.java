/*
 * Creates a treatment log entry through the "addTreatmentLog" POST call with a title, content and
 * image string alongside uid and sessionid, and reads the reply as a UserLoginResponse.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.response.UserLoginResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class AddTreatmentLogRequest extends JavaCommonRequest {
    public String sessionid;
    public String uid;
    public String title;
    public String content;
    public String img;
    public AddTreatmentLogRequest() {
        setMethodName("addTreatmentLog");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> inputMap) {

        // Entries are put in a different order from the field declarations, which has no effect
        // because a HashMap keeps no insertion order.
        inputMap.put("uid", uid);
        inputMap.put("sessionid", sessionid);
        inputMap.put("title", title);
        inputMap.put("content", content);
        inputMap.put("img", img);
        return inputMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String s) {
        return JSON.parseObject(s,UserLoginResponse.class);
    }

}
