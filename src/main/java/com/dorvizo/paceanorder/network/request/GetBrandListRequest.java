/*
 * Fetches brands filtered by a name keyword: the constructor sets the getBrandList method and
 * POST, getInputMap sends only name, and getOutputResponse parses the reply array into
 * BrandListBean items held by a new GetBrandListResponse.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.domain.BrandListBean;
import com.dorvizo.paceanorder.network.response.GetBrandListResponse;

import java.util.HashMap;
import java.util.List;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetBrandListRequest extends JavaCommonRequest {

    //过滤关键字
    public String name;

    public GetBrandListRequest() {
        setMethodName("getBrandList");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> map) {
        // name is put even when null or empty; how it filters the list is decided outside this
        // class.
        map.put("name", name);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseString) {
        GetBrandListResponse response = new GetBrandListResponse();
        List<BrandListBean> list = JSON.parseArray(responseString,
                BrandListBean.class);
        response.setItemList(list);
        return response;
    }
}
