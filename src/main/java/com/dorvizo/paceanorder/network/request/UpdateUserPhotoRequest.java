/*
 * Builds the "changeHead" POST call that sends uid, sessionid and head_img. The reply is bound to
 * an UpdateUserPhotoReponse object.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.response.UpdateUserPhotoReponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 *
 * 更换头像
 */
public class UpdateUserPhotoRequest extends JavaCommonRequest {

    public String uid;
    public String sessionid;
    public String head_img;

    public UpdateUserPhotoRequest() {
        //Action 定义
        this.setMethodName("changeHead");
        //设定传送方式
        this.setRequestType(RequestType.POST);
    }

    /**
     * head_img is a String field, so the image is passed as whatever text the caller sets. This
     * method does not encode or check it.
     */
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> inputParamMap) {
        inputParamMap.put("uid", this.uid);
        inputParamMap.put("sessionid", this.sessionid);
        inputParamMap.put("head_img", this.head_img);
        return inputParamMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) {
        // Parses the reply as a single object into UpdateUserPhotoReponse.
        return JSON.parseObject(result,UpdateUserPhotoReponse.class);
    }
}
