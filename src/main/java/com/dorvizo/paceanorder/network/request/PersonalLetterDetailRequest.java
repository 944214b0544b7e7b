/*
 * Builds the "personalLetterDetail" POST call that fetches one item by id for the user named by
 * uid and sessionid. The reply is bound directly to a PersonalLetterListdetaResponse object.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.response.PersonalLetterListdetaResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 请求个人信息详情
 */
public class PersonalLetterDetailRequest extends JavaCommonRequest {

    public String uid;
    public String sessionid;
    public String id;


    public PersonalLetterDetailRequest() {
        //Action 定义
        this.setMethodName("personalLetterDetail");
        //设定传送方式
        this.setRequestType(RequestType.POST);
    }

    /**
     * Adds uid, sessionid and id to the supplied map and returns it. Values are sent exactly as
     * the caller set them on the public fields.
     */
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> inputParamMap) {
        inputParamMap.put("uid", this.uid);
        inputParamMap.put("sessionid", this.sessionid);
        inputParamMap.put("id", this.id);

        return inputParamMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) {
        // Unlike PersonalLetterListRequest, which parses an array, this call parses one JSON
        // object.
        return JSON.parseObject(result, PersonalLetterListdetaResponse.class);
    }
}
