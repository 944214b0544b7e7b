/*
 * Queries goods by class and name, one page at a time, through the POST method goodsList. The JSON
 * array reply is parsed into GoodsListBean items inside a GoodsListResponse, the same result type
 * MyGoodsRequest produces.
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

public class GoodsListRequest extends JavaCommonRequest {
    /**
     * Its value is sent under class_id, so the field name and the parameter key differ.
     */
    public String classs;
    public String goods_name;
    /**
     * Held as a String and put into the map unchanged, so the caller must supply the page number
     * as text.
     */
    public String page;

    public GoodsListRequest() {
        this.setMethodName("goodsList");
        this.setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> inputMap) {
        inputMap.put("class_id", classs);
        inputMap.put("goods_name", goods_name);
        inputMap.put("page", page);
        return inputMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseInfo) {
        GoodsListResponse response = new GoodsListResponse();
        // The reply must be a JSON array of goods; fastjson builds one GoodsListBean per element.
        List<GoodsListBean> itemListBeen = JSON.parseArray(responseInfo, GoodsListBean.class);
        response.setItemList(itemListBeen);
        return response;
    }
}
