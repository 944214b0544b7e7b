/*
 * Builds the "getPatientList" POST call, filtered by hospital_id and patient_name.
 * getOutputResponse parses the reply as an array of PatientListBean and hands that list to a new
 * PatientListResponse, so callers read the patients through the response's item list.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.domain.PatientListBean;
import com.dorvizo.paceanorder.network.response.PatientListResponse;

import java.util.HashMap;
import java.util.List;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class PatientListRequest extends JavaCommonRequest {

    public String hospital_id;
    public String patient_name;


    public PatientListRequest() {
        //Action 定义
        this.setMethodName("getPatientList");
        //设定传送方式
        this.setRequestType(RequestType.POST);
    }

    /**
     * Only two keys are set, and no uid or sessionid is sent with this call. A null patient_name
     * is still stored under its key.
     */
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> inputParamMap) {
        inputParamMap.put("hospital_id", this.hospital_id);
        inputParamMap.put("patient_name", this.patient_name);

        return inputParamMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) {
        PatientListResponse response = new PatientListResponse();
        // Throws fastjson's JSONException when the reply is not a JSON array.
        List<PatientListBean> list = JSON.parseArray(result,PatientListBean.class);
        response.setItemList(list);
        return response;
    }
}
