/*
 * Loads one page of the home order list through the mainOrderList method: the caller sets uid,
 * hospital_id and sessionid and calls setPageNo, getInputMap sends these with the page under the
 * key page, and getOutputResponse parses the reply array into IndexItemGoodsListNewBean items
 * inside a new GetIndexGoodsListResponse.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.dorvizo.paceanorder.network.domain.IndexItemGoodsListNewBean;
import com.dorvizo.paceanorder.network.response.GetIndexGoodsListResponse;

import java.util.HashMap;
import java.util.List;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 首页订单列表
 */
public class GetIndexGoodsListRequest extends JavaCommonRequest {

    public String uid;
    public String hospital_id;
    public String sessionid;
    /**
     * Private and set only through setPageNo; if that is never called, the page key is put with a
     * null value.
     */
    private String pageNo;

    public GetIndexGoodsListRequest() {
        setMethodName("mainOrderList");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> map) {
        map.put("uid", uid);
        map.put("hospital_id", hospital_id);
        map.put("sessionid", sessionid);
        map.put("page", pageNo);
        return map;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseString) throws JSONException {
        GetIndexGoodsListResponse response = new GetIndexGoodsListResponse();

        List<IndexItemGoodsListNewBean> list = JSON.parseArray(responseString,
                IndexItemGoodsListNewBean.class);

        response.setItemList(list);

        return response;
    }
}
