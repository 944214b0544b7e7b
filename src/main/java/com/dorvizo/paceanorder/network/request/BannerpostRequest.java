/*
 * Fetches banner items from the parameterless "banner" POST call and wraps the parsed array in a
 * BannerResponse.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.domain.BannerBean;
import com.dorvizo.paceanorder.network.response.BannerResponse;

import java.util.HashMap;
import java.util.List;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class BannerpostRequest extends JavaCommonRequest {

    public BannerpostRequest() {
        setMethodName("banner");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> inputMap) {

        // With no fields to add, the incoming map is passed back unchanged.
        return inputMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String s) {
        // the server answers with a bare JSON array
        BannerResponse response = new BannerResponse();
        // Each array element is mapped to one BannerBean in the order received, and that list
        // becomes the item list of the freshly built response.
        List<BannerBean> list = JSON.parseArray(s,BannerBean.class);
        response.setItemList(list);
        return response;
    }

}
