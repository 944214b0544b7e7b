/*
 * Fetches product lines for a brand: getInputMap sends brand_id and type, and getOutputResponse
 * parses the reply as a JSON array of ProductLineListBean wrapped in a new
 * GetProductLineListResponse.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.domain.ProductLineListBean;
import com.dorvizo.paceanorder.network.response.GetProductLineListResponse;

import java.util.HashMap;
import java.util.List;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetProductLineListRequest extends JavaCommonRequest {

    public String brand_id;
    public String type;
    public String service_company_id;


    public GetProductLineListRequest() {
        setMethodName("getProductLineList");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> map) {
        // brand_id and type are both put as given; either may be null, in which case its key is
        // stored with a null value.
        map.put("brand_id", brand_id);
        map.put("type", type);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseString) {
        GetProductLineListResponse response = new GetProductLineListResponse();
        List<ProductLineListBean> list = JSON.parseArray(responseString,
                ProductLineListBean.class);
        // The list goes to setItemList without any filtering or null check in this class.
        response.setItemList(list);
        return response;
    }
}
