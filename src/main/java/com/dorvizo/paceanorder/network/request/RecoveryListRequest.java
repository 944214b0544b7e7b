/*
 * Builds the paged "recoveryList" POST call for one uid. The reply is parsed as an array of
 * RecoveryListBean and wrapped in a new RecoveryListResponse through setItemList.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.domain.RecoveryListBean;
import com.dorvizo.paceanorder.network.response.RecoveryListResponse;

import java.util.HashMap;
import java.util.List;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

//收坏物列表
public class RecoveryListRequest extends JavaCommonRequest {
    public String uid;
    public String page;


    public RecoveryListRequest() {
        //Action 定义
        this.setMethodName("recoveryList");
        //设定传送方式
        this.setRequestType(RequestType.POST);
    }

    /**
     * Sends uid and page only, with no sessionid. Both are strings, so page is passed as text, for
     * example "2".
     */
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> inputParamMap) {
        inputParamMap.put("uid", this.uid);
        inputParamMap.put("page", this.page);
        return inputParamMap;
    }


    @Override
    public JavaCommonResponse getOutputResponse(String result) {
        RecoveryListResponse response = new RecoveryListResponse();
        // A non-array reply makes fastjson throw JSONException. Otherwise the parsed list is
        // placed unchanged into the response.
        List<RecoveryListBean> list = JSON.parseArray(result,RecoveryListBean.class);
        response.setItemList(list);
        return response;
    }
}
