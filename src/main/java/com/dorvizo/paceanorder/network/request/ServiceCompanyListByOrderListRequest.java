/*
 * Builds the POST call whose action name is "ServiceCompanyListByOrder", starting with a capital S
 * unlike the other actions here. It sends just one order_id. The reply is parsed as an array of
 * ServiceCompanyListBean and stored in a GetServiceCompanyListResponse.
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

//获取服务公司列表
public class ServiceCompanyListByOrderListRequest extends JavaCommonRequest {

    public String order_id;


    public ServiceCompanyListByOrderListRequest() {
        //Action 定义
        this.setMethodName("ServiceCompanyListByOrder");
        //设定传送方式
        this.setRequestType(RequestType.POST);
    }

    /**
     * order_id is the only key, and it is stored as null if the field was never set.
     */
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> inputParamMap) {
        inputParamMap.put("order_id", this.order_id);
        return inputParamMap;
    }


    @Override
    public JavaCommonResponse getOutputResponse(String result) {
        GetServiceCompanyListResponse response = new GetServiceCompanyListResponse();
        // Throws JSONException when the reply is not a JSON array. The list is handed to the
        // response without any filtering.
        List<ServiceCompanyListBean> list = JSON.parseArray(result,ServiceCompanyListBean.class);
        response.setItemList(list);
        return response;
    }
}
