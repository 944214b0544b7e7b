/*
 * Fetches the feedback list for a user: getInputMap adds only uid to the map, and
 * getOutputResponse parses the reply as a JSON array of FeedbackListBean items, wrapped in a new
 * FeedbackListResponse through setItemList.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.domain.FeedbackListBean;
import com.dorvizo.paceanorder.network.response.FeedbackListResponse;

import java.util.HashMap;
import java.util.List;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 意见反馈列表
 */
public class FeedbackListRequest extends JavaCommonRequest {

    public String uid;

    public String order_id;
    public String cancel_reason;
    public String cont;
    public String sessionid;

    public FeedbackListRequest() {
        setMethodName("feedbackList");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> map) {
        map.put("uid", uid);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseString) {
        // A fresh response object is built on each call, so no list is carried over between calls
        // to getOutputResponse.
        FeedbackListResponse response = new FeedbackListResponse();
        List<FeedbackListBean> list = JSON.parseArray(responseString,
                FeedbackListBean.class);
        response.setItemList(list);
        return response;
    }
}
