/*
 * Lists the comments on one activity through the "commentList" POST call, sending only activity_id
 * and wrapping the parsed array in a CommentListResponse.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.domain.CommentListBean;
import com.dorvizo.paceanorder.network.response.CommentListResponse;

import java.util.HashMap;
import java.util.List;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class CommentListRequest extends JavaCommonRequest {
    public String activity_id;
    public CommentListRequest() {
        setMethodName("commentList");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> inputMap) {
        // No uid, session or page key is sent, so each call asks for the comments of the given
        // activity without paging parameters.
        inputMap.put("activity_id", activity_id);
        return inputMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String s) {
        // the server answers with a bare JSON array
        CommentListResponse response = new CommentListResponse();
        // Each element becomes one CommentListBean in server order, and the list is attached as
        // the response's item list.
        List<CommentListBean> list = JSON.parseArray(s,CommentListBean.class);
        response.setItemList(list);
        return response;
    }

}
