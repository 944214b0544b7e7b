/*
 * Fetches the help list through the POST method helpList and parses the reply, a JSON array, into
 * HelpListBean items held by a HelpListResponse. OperationNoticePlaceOrderDetailRequest reads its
 * reply with the same two types.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.domain.HelpListBean;
import com.dorvizo.paceanorder.network.response.HelpListResponse;

import java.util.HashMap;
import java.util.List;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 帮助列表接口
 */
public class HelpListRequest extends JavaCommonRequest {
    public String order_id;
    public String uid;
    public String sessionid;
    public String cancel_reason;
    public String cont;

    public HelpListRequest() {
        this.setMethodName("helpList");
        this.setRequestType(RequestType.POST);
    }

    /**
     * Adds no parameters of its own; the map passed in is returned untouched.
     */
    @Override
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> inputMap) {
        return inputMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseInfo) {
        HelpListResponse response = new HelpListResponse();
        // fastjson turns each element of the reply array into a HelpListBean, and malformed text
        // raises its JSONException.
        List<HelpListBean> list = JSON.parseArray(responseInfo, HelpListBean.class);
        response.setItemList(list);
        return response;
    }
}
