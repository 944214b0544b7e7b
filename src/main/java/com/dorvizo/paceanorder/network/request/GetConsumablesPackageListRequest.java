/*
 * Fetches consumables packages for a service company and a product line: getInputMap sends
 * service_company_id and product_line_id, and getOutputResponse parses the reply as a JSON array
 * of ConsumablesPackageListBean wrapped in a new GetConsumablesPackageListResponse.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.domain.ConsumablesPackageListBean;
import com.dorvizo.paceanorder.network.response.GetConsumablesPackageListResponse;

import java.util.HashMap;
import java.util.List;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetConsumablesPackageListRequest extends JavaCommonRequest {

    public String product_line_id;
    public String service_company_id;
    public String type;

    public GetConsumablesPackageListRequest() {
        setMethodName("getConsumablesPackageList");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> map) {
        // Both ids are put as the caller's strings; a null id is stored as a null value rather
        // than left out.
        map.put("service_company_id", service_company_id);
        map.put("product_line_id", product_line_id);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseString) {
        // Each call builds a new response, so the returned list belongs to this reply alone.
        GetConsumablesPackageListResponse response = new GetConsumablesPackageListResponse();
        List<ConsumablesPackageListBean> list = JSON.parseArray(responseString,
                ConsumablesPackageListBean.class);
        response.setItemList(list);
        return response;
    }
}
