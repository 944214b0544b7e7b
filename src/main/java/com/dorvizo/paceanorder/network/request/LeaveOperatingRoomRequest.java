/*
 * Reports leaving the operating room for one order item through the POST method
 * leaveOperatingRoom, sending uid, sessionid and order_good_id. The reply is parsed as a single
 * JSON object into UserLoginResponse, so only the properties that class declares are read from it.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.response.UserLoginResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 离开手术室接口
 */
public class LeaveOperatingRoomRequest extends JavaCommonRequest {
    public String uid;
    public String sessionid;
    /**
     * Identifies the order item; it is put under the key order_good_id without change.
     */
    public String order_good_id;

    public LeaveOperatingRoomRequest() {
        this.setMethodName("leaveOperatingRoom");
        this.setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> inputMap) {
        inputMap.put("uid", uid);
        inputMap.put("sessionid", sessionid);
        inputMap.put("order_good_id", order_good_id);
        return inputMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseInfo) {
        // The reply must be a JSON object; fastjson maps its keys onto UserLoginResponse
        // properties by name.
        UserLoginResponse response = JSON.parseObject(responseInfo, UserLoginResponse.class);
        return response;
    }
}
