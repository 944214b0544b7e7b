/*
 * Fetches the goods classification with no parameters of its own: getInputMap returns the supplied
 * map untouched, and getOutputResponse parses the reply array into GetGoodsClassBean items.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.domain.GetGoodsClassBean;
import com.dorvizo.paceanorder.network.response.GetGoodsClassResponse;

import java.util.HashMap;
import java.util.List;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 商品分类
 */
public class GetGoodsClassRequest extends JavaCommonRequest {


    public GetGoodsClassRequest() {
        setMethodName("getGoodsClass");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> map) {
        // Nothing is added, so the map holds only what was already in it when it was passed in.
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseString) {

        GetGoodsClassResponse response = new GetGoodsClassResponse();
        // The parsed list is stored through setData rather than the setItemList used by the other
        // list requests here.
        List<GetGoodsClassBean> list = JSON.parseArray(responseString,
                GetGoodsClassBean.class);
        response.setData(list);
        return response;
    }
}
