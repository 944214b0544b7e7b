/*
 * Sends the "changePassword" POST call with two password values; unlike the public-field requests,
 * its fields are private and filled through setters, and the reply is parsed into a
 * ForPsdResponse.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.response.ForPsdResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

import org.json.JSONException;

public class ChangePasswordRequest extends JavaCommonRequest
{

    /**
     * All four fields start null and stay so until their setters run; getInputMap reads them when
     * it is called, so every setter has to run before that.
     */
    private String uid;
    private String sessionid;
    private String password;
    private String newpassword;
    public ChangePasswordRequest()
    {
        setMethodName("changePassword");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> inputMap)
    {
        inputMap.put("uid", uid);
        inputMap.put("sessionid", sessionid);
        // password and newpassword go under separate keys exactly as set; nothing here compares
        // them or checks their length.
        inputMap.put("password", password);
        inputMap.put("newpassword", newpassword);
        return inputMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String inputString) throws JSONException
    {
        return JSON.parseObject(inputString,ForPsdResponse.class);
    }

    @Override
    public String toString() {
        // Produces one line such as ChangePasswordRequest{uid='7', sessionid='s', password='a',
        // newpassword='b'}; a null field shows as 'null' inside its quotes.
        return "ChangePasswordRequest{" +
                "uid='" + uid + '\'' +
                ", sessionid='" + sessionid + '\'' +
                ", password='" + password + '\'' +
                ", newpassword='" + newpassword + '\'' +
                '}';
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getNewpassword() {
        return newpassword;
    }

    public void setNewpassword(String newpassword) {
        this.newpassword = newpassword;
    }
}
