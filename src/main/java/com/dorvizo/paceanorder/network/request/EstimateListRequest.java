/*
 * Fetches the evaluations for one order: only order_id is sent, with no uid or sessionid, and the
 * reply is parsed as a JSON array of EstimateListBean items that are wrapped in a new
 * EstimateListResponse.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.domain.EstimateListBean;
import com.dorvizo.paceanorder.network.response.EstimateListResponse;

import java.util.HashMap;
import java.util.List;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 评价
 */
public class EstimateListRequest extends JavaCommonRequest {

    public String order_id;//String	订单编号

    public EstimateListRequest() {
        setMethodName("estimateList");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> map) {
        map.put("order_id", order_id);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseString) {
        EstimateListResponse response = new EstimateListResponse();
        // The list from parseArray is handed to setItemList as it is; no filtering or null check
        // happens here.
        List<EstimateListBean> list = JSON.parseArray(responseString,
                EstimateListBean.class);
        response.setItemList(list);
        return response;
    }
}
