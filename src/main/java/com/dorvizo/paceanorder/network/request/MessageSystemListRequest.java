package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.domain.MessageSystemListBean;
import com.dorvizo.paceanorder.network.response.MessageSystemListResponse;

import java.util.HashMap;
import java.util.List;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 系统消息列表接口
 */
public class MessageSystemListRequest extends JavaCommonRequest {
    /**
     * Sent under the key uid; the request keeps no other user state besides this and page.
     */
    public String uid;
    /**
     * Passed as text; every call asks for one page, so paging means building a new request with
     * the next value.
     */
    public String page;

    public MessageSystemListRequest() {
        this.setMethodName("messageSystemList");
        this.setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> inputMap) {
        inputMap.put("uid", uid);
        inputMap.put("page", page);
        return inputMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseInfo) {
        MessageSystemListResponse response = new MessageSystemListResponse();
        // The reply must be a JSON array; fastjson makes one MessageSystemListBean per element and
        // the list goes onto the response as is.
        List<MessageSystemListBean> list = JSON.parseArray(responseInfo, MessageSystemListBean.class);
        response.setItemList(list);
        return response;
    }
}
