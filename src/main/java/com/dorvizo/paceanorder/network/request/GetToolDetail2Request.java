/*
 * Requests a package's detail through the POST method getPackageDetail, sending a single id, and
 * reads the reply as a JSON array of GetToolDetailBean wrapped in a GetToolDetailResponse. It uses
 * the same bean and response types as GetToolDetailRequest, which differs only in the method name
 * getToolDetail, so both results have the same shape.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.domain.GetToolDetailBean;
import com.dorvizo.paceanorder.network.response.GetToolDetailResponse;

import java.util.HashMap;
import java.util.List;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

import org.json.JSONException;

public class GetToolDetail2Request extends JavaCommonRequest {
    public String id;

    public GetToolDetail2Request() {
        this.setMethodName("getPackageDetail");
        this.setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> inputMap) {
        // The key matches the field name; an unset id is stored as a null value under that key.
        inputMap.put("id", id);
        return inputMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseInfo) throws JSONException {
        GetToolDetailResponse response = new GetToolDetailResponse();
        // fastjson maps each array element onto a GetToolDetailBean, and the resulting list is
        // stored as is on the response.
        List<GetToolDetailBean> itemListBeen = JSON.parseArray(responseInfo, GetToolDetailBean.class);
        response.setItemList(itemListBeen);
        return response;
    }
}
