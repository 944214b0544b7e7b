/*
 * Builds the "packetRecept" POST call for one order_good_id, sent together with the caller's uid
 * and sessionid. Its reply is parsed with the same UserLoginResponse class that the login,
 * user-info, shield and withdraw calls use.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.response.UserLoginResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class PacketReceptRequest extends JavaCommonRequest {

    public String uid;
    public String sessionid;
    public String order_good_id;
    public String cancel_reason;
    public String cont;


    public PacketReceptRequest() {
        //Action 定义
        this.setMethodName("packetRecept");
        //设定传送方式
        this.setRequestType(RequestType.POST);
    }

    /**
     * Writes three entries into the supplied map and returns it.
     */
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> inputParamMap) {
        inputParamMap.put("uid", this.uid);
        inputParamMap.put("sessionid", this.sessionid);
        inputParamMap.put("order_good_id", this.order_good_id);
        return inputParamMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) {
        // The reply is bound to UserLoginResponse, so any field that class lacks is not kept.
        return JSON.parseObject(result, UserLoginResponse.class);
    }

}
