/*
 * Fetches operation statistics for one user through the POST method operationStatistics. It sends
 * uid as the only parameter and parses the reply as a single JSON object into
 * OperationStatisticsResponse.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.response.OperationStatisticsResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 手术统计接口
 */
public class OperationStatisticsRequest extends JavaCommonRequest {
    public String uid;

    public OperationStatisticsRequest() {
        this.setMethodName("operationStatistics");
        this.setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> inputMap) {
        // No sessionid is added, unlike several other requests here; the map carries uid alone.
        inputMap.put("uid", uid);
        return inputMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseInfo) {
        // The reply must be a JSON object; keys are matched to OperationStatisticsResponse
        // properties by name.
        OperationStatisticsResponse response = JSON.parseObject(responseInfo, OperationStatisticsResponse.class);
        return response;
    }
}
