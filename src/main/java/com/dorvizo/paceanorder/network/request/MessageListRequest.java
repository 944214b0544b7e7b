/*
 * Loads one page of a user's messages through the POST method messageList, sending uid and page,
 * and wraps the parsed MessageListBean array in a MessageListResponse. MessageSystemListRequest
 * has the same shape for system messages.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.dorvizo.paceanorder.network.domain.MessageListBean;
import com.dorvizo.paceanorder.network.response.MessageListResponse;

import java.util.HashMap;
import java.util.List;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 消息列表接口
 */
public class MessageListRequest extends JavaCommonRequest {
    public String uid;
    /**
     * Text, not a number; each request carries exactly one page value, so loading more means a new
     * request with the next page.
     */
    public String page;

    public MessageListRequest() {
        this.setMethodName("messageList");
        this.setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> inputMap) {
        inputMap.put("uid", uid);
        inputMap.put("page", page);
        return inputMap;
    }

    /**
     * The declared JSONException is fastjson's, which parseArray throws on malformed text; it is
     * unchecked, so callers are not forced to catch it.
     */
    @Override
    public JavaCommonResponse getOutputResponse(String responseInfo) throws JSONException {
        MessageListResponse response = new MessageListResponse();
        List<MessageListBean> list = JSON.parseArray(responseInfo, MessageListBean.class);
        response.setItemList(list);
        return response;
    }
}
