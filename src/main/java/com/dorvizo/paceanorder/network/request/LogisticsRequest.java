/*
 * Looks up logistics entries for one order item through the POST method logistics, with
 * order_good_id as the only parameter. The reply must be a JSON array, and its LogisticsBean items
 * are stored through setData on a LogisticsResponse, not through setItemList as in the other list
 * requests here.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.domain.LogisticsBean;
import com.dorvizo.paceanorder.network.response.LogisticsResponse;

import java.util.HashMap;
import java.util.List;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class LogisticsRequest extends JavaCommonRequest {
    public String order_good_id;

    public LogisticsRequest() {
        this.setMethodName("logistics");
        this.setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> inputMap) {
        inputMap.put("order_good_id", order_good_id);
        return inputMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseInfo) {
        LogisticsResponse response = new LogisticsResponse();
        // Each element of the array becomes a LogisticsBean; fastjson throws its JSONException on
        // malformed text.
        List<LogisticsBean> itemsBeanList = JSON.parseArray(responseInfo, LogisticsBean.class);
        response.setData(itemsBeanList);
        return response;
    }
}
