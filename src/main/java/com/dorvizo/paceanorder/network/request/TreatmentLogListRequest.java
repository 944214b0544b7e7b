/*
 * Builds the paged "treatmentLogList" POST call for one uid. getOutputResponse parses the reply as
 * an array of TreatmentLogListBean and wraps it in a new TreatmentLogListResponse, so the caller
 * reads entries through its item list.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.domain.TreatmentLogListBean;
import com.dorvizo.paceanorder.network.response.TreatmentLogListResponse;

import java.util.HashMap;
import java.util.List;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 诊疗记录
 */
public class TreatmentLogListRequest extends JavaCommonRequest {

    public String uid;
    public String page;


    public TreatmentLogListRequest() {
        //Action 定义
        this.setMethodName("treatmentLogList");
        //设定传送方式
        this.setRequestType(RequestType.POST);
    }

    /**
     * Only uid and page are sent. page is text, so the caller sets values such as "1" for the
     * first page.
     */
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> inputParamMap) {
        inputParamMap.put("uid", this.uid);
        inputParamMap.put("page", this.page);
        return inputParamMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) {
        TreatmentLogListResponse response = new TreatmentLogListResponse();
        // A reply that is not a JSON array makes fastjson throw JSONException. An empty array
        // gives an empty list.
        List<TreatmentLogListBean> list = JSON.parseArray(result,TreatmentLogListBean.class);
        response.setItemList(list);
        return response;
    }
}
