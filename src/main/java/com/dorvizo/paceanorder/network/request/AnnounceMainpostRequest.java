/*
 * Loads announcements from the "announceMain" POST call, which takes no parameters, and wraps the
 * parsed array in an AnnounceMainResponse.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.domain.AnnounceMainBean;
import com.dorvizo.paceanorder.network.response.AnnounceMainResponse;

import java.util.HashMap;
import java.util.List;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class AnnounceMainpostRequest extends JavaCommonRequest {

    public AnnounceMainpostRequest() {
        setMethodName("announceMain");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> inputMap) {

        // With no fields to add, the map handed in is returned untouched, so the call carries only
        // what the caller already put there.
        return inputMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String s) {
        // the server answers with a bare JSON array
        AnnounceMainResponse response = new AnnounceMainResponse();
        // Each element becomes one AnnounceMainBean, and the list is stored with setData on the
        // response created just above.
        List<AnnounceMainBean> list = JSON.parseArray(s,AnnounceMainBean.class);
        response.setData(list);
        return response;
    }

}
