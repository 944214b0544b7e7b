/*
 * Sends uid and sessionid in a POST request and parses the reply, a JSON array, into GoodsListBean
 * items inside a GoodsListResponse. This is the same result type GoodsListRequest yields, so both
 * lists can be handled alike.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.domain.GoodsListBean;
import com.dorvizo.paceanorder.network.response.GoodsListResponse;

import java.util.HashMap;
import java.util.List;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 获取个人商品列表
 */
public class MyGoodsRequest extends JavaCommonRequest {
    public String sessionid;
    public String uid;

    public MyGoodsRequest() {
        this.setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> inputMap) {
        // Only these two keys are added; no paging or filter parameter is sent.
        inputMap.put("uid", uid);
        inputMap.put("sessionid", sessionid);
        return inputMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseInfo) {
        GoodsListResponse response = new GoodsListResponse();
        // fastjson turns each reply array element into a GoodsListBean; malformed text makes it
        // throw its JSONException.
        List<GoodsListBean> list = JSON.parseArray(responseInfo, GoodsListBean.class);
        response.setItemList(list);
        return response;
    }
}
