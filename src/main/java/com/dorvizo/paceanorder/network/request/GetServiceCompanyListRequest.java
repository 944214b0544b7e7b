/*
 * Builds the POST call named getServiceCompanyList and turns its reply into a typed list.
 * getInputMap adds the brand_id value to the parameter map it is given, and getOutputResponse
 * parses the reply text as a JSON array of ServiceCompanyListBean held in a
 * GetServiceCompanyListResponse.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.domain.ServiceCompanyListBean;
import com.dorvizo.paceanorder.network.response.GetServiceCompanyListResponse;

import java.util.HashMap;
import java.util.List;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 获取售后公司列表的接口
 */
public class GetServiceCompanyListRequest extends JavaCommonRequest {

    /**
     * Sent under the key product_line_id, not brand_id; if it is never set, HashMap still stores
     * the key with a null value.
     */
    public String brand_id;

    public GetServiceCompanyListRequest() {
        this.setMethodName("getServiceCompanyList");
        this.setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> inputMap) {
        inputMap.put("product_line_id", brand_id);
        return inputMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseInfo) {
        GetServiceCompanyListResponse response = new GetServiceCompanyListResponse();
        // The reply text must be a JSON array; fastjson builds one ServiceCompanyListBean per
        // element and throws its JSONException on malformed text.
        List<ServiceCompanyListBean> list = JSON.parseArray(responseInfo, ServiceCompanyListBean.class);
        response.setItemList(list);
        return response;
    }
}
