/*
 * Builds the "login" POST call. Unlike most requests here, its data is held in private fields set
 * through setters. getInputMap sends loginName under the key "phone" together with the password,
 * client_id and a fixed client_phone value. The reply is parsed into UserLoginResponse, the type
 * that the user-info, shield, withdraw and packetRecept calls also use.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.response.UserLoginResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class UserLoginRequest extends JavaCommonRequest {
    private String client_id;

    private String loginName;
    private String password;

    public UserLoginRequest() {
        //Action 定义
        this.setMethodName("login");
        //设定传送方式
        this.setRequestType(RequestType.POST);
    }

    /**
     * The wire keys differ from the field names. loginName is sent as "phone", and "client_phone"
     * is always the literal "android" whatever the fields hold.
     */
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> inputParamMap) {
        inputParamMap.put("phone", this.loginName);
        inputParamMap.put("password", this.password);
        inputParamMap.put("client_id", this.client_id);
        inputParamMap.put("client_phone", "android");
        return inputParamMap;
    }

    /**
     * The getters and setters only read and write the private fields. Whatever was last set is
     * what getInputMap sends.
     */
    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) {
        // The whole reply is bound to one UserLoginResponse object.
        return JSON.parseObject(result, UserLoginResponse.class);
    }

    @Override
    public String toString() {
        return "UserLoginRequest{" +
                "client_id='" + client_id + '\'' +
                ", loginName='" + loginName + '\'' +
                ", password='" + password + '\'' +
                '}';
    }
}
