/*
 * Builds the paged "personalLetterList" POST call. The constructor fixes the action and transport,
 * and getInputMap passes uid, sessionid and page. getOutputResponse parses the reply as an array
 * of PersonalLetterListBean and stores it in a new PersonalLetterListResponse, which
 * PersonalLetterDetailRequest complements with single-item lookups.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.domain.PersonalLetterListBean;
import com.dorvizo.paceanorder.network.response.PersonalLetterListResponse;

import java.util.HashMap;
import java.util.List;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class PersonalLetterListRequest extends JavaCommonRequest {


    public String uid;
    public String sessionid;
    public String page;


    public PersonalLetterListRequest() {
        //Action 定义
        this.setMethodName("personalLetterList");
        //设定传送方式
        this.setRequestType(RequestType.POST);
    }

    /**
     * page is a String field, so the caller must set the page number as text, for example "1". It
     * is stored under the key "page" as given.
     */
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> inputParamMap) {
        inputParamMap.put("uid", this.uid);
        inputParamMap.put("sessionid", this.sessionid);
        inputParamMap.put("page", this.page);

        return inputParamMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) {
        PersonalLetterListResponse response = new PersonalLetterListResponse();
        // A reply that is not a JSON array makes fastjson throw JSONException.
        List<PersonalLetterListBean> list = JSON.parseArray(result,PersonalLetterListBean.class);
        response.setItemList(list);
        return response;
    }


}
