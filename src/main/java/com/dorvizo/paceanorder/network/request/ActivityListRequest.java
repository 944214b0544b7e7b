/*
 * Fetches one page of activities through the "activityList" POST call and wraps the parsed list in
 * an ActivityListResponse.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.domain.ActivityListBean;
import com.dorvizo.paceanorder.network.response.ActivityListResponse;

import java.util.HashMap;
import java.util.List;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ActivityListRequest extends JavaCommonRequest {
    public String uid;
    /**
     * The page number is kept as text and sent unchanged, so "2" goes out as the string "2";
     * nothing here checks that it is numeric.
     */
    public String page;
    public ActivityListRequest() {
        setMethodName("activityList");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> inputMap) {
        inputMap.put("uid", uid);
        inputMap.put("page", page);
        return inputMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String s) {
        // the server answers with a bare JSON array
        ActivityListResponse response = new ActivityListResponse();
        // Each array element becomes one ActivityListBean in server order; the response object is
        // created here, so only its item list is filled from the reply.
        List<ActivityListBean> list = JSON.parseArray(s,ActivityListBean.class);
        response.setItemList(list);
        return response;
    }

}
