/*
 * Sends the "changeTelephone" POST call with a telephone number and an SMS code alongside uid and
 * sessionid; values come in through setters on private fields, and the reply is read as a
 * UserLoginResponse.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.response.UserLoginResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ChangePhoneRequest extends JavaCommonRequest {
    private String uid;
    private String telephone;
    /**
     * smscode is passed through as set; getting the code is left to the caller, and nothing here
     * checks its length or digits.
     */
    private String smscode;
    private String sessionid;

    public ChangePhoneRequest() {
        setMethodName("changeTelephone");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> inputMap) {

        inputMap.put("uid", uid);
        inputMap.put("telephone", telephone);
        inputMap.put("sessionid", sessionid);
        // All four keys are always present, null included, because each field is put whether or
        // not its setter was called.
        inputMap.put("smscode", smscode);
        return inputMap;
    }

    public String getSmscode() {
        return smscode;
    }

    public void setSmscode(String smscode) {
        this.smscode = smscode;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String s) {
        return JSON.parseObject(s,UserLoginResponse.class);
    }

}
