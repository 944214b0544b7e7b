/*
 * Lists tool packages filtered by product line and service company through the POST method
 * getToolPackageList. Both filter fields go into the parameter map, and the reply, a JSON array,
 * is parsed into ToolPackageListBean items held by a GeToolPackageListResponse.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.domain.ToolPackageListBean;
import com.dorvizo.paceanorder.network.response.GeToolPackageListResponse;

import java.util.HashMap;
import java.util.List;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetToolPackageListRequest extends JavaCommonRequest {
    /**
     * Sent under product_line_id, the same key that GetServiceCompanyListRequest fills from its
     * brand_id.
     */
    public String product_line_id;
    public String service_company_id;

    public GetToolPackageListRequest() {
        this.setMethodName("getToolPackageList");
        this.setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> inputMap) {
        // Both keys are always put, so an unset filter is present in the map with a null value
        // rather than absent.
        inputMap.put("service_company_id", service_company_id);
        inputMap.put("product_line_id", product_line_id);
        return inputMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseInfo) {
        GeToolPackageListResponse response = new GeToolPackageListResponse();
        // Each array element becomes a ToolPackageListBean, and the list is handed to the response
        // unchanged.
        List<ToolPackageListBean> itemListBeen = JSON.parseArray(responseInfo, ToolPackageListBean.class);
        response.setItemList(itemListBeen);
        return response;
    }
}
