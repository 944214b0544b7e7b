/*
 * Searches products within one product line: getInputMap sends product_line_id and the keyword the
 * caller set, and getOutputResponse parses the reply array into ProductBean items held by a new
 * ProductResponse.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.domain.ProductBean;
import com.dorvizo.paceanorder.network.response.ProductResponse;

import java.util.HashMap;
import java.util.List;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 获得产品
 */
public class GetProductListByLineRequest extends JavaCommonRequest {

    //产品线ID
    public String  product_line_id;
    //产品名称关键字
    public String keyword;

    public GetProductListByLineRequest() {
        setMethodName("getProductListByLine");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> map) {
        map.put("product_line_id", product_line_id);
        // keyword is sent even when null or empty; this class does no trimming, so the caller's
        // exact text goes into the map.
        map.put("keyword", keyword);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseString) {
        // A new ProductResponse is made for each reply, so results from earlier searches are not
        // kept.
        ProductResponse response = new ProductResponse();
        List<ProductBean> list = JSON.parseArray(responseString,
                ProductBean.class);
        response.setItemList(list);
        return response;
    }
}
