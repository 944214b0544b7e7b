/*
 * Submits a new goods entry through the "addGoods" POST call, sending user and session plus the
 * item's name, class id, content, two image fields and price, and parses the reply as a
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

public class AddGoodsRequest extends JavaCommonRequest {

    public String uid;
    public String sessionid;
    public String name;
    public String class_id;
    public String content;
    public String img;
    public String goods_img;
    /**
     * Price is a string and goes out as given, so "19.90" stays "19.90"; no parsing or rounding
     * happens on this side.
     */
    public String price;
    public AddGoodsRequest() {
        setMethodName("addGoods");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> inputMap) {
        inputMap.put("uid", uid);
        inputMap.put("sessionid", sessionid);
        inputMap.put("name", name);
        inputMap.put("class_id", class_id);
        inputMap.put("content", content);
        // img and goods_img are separate keys, each sent as set, so filling one does not fill the
        // other.
        inputMap.put("img", img);
        inputMap.put("goods_img", goods_img);
        inputMap.put("price", price);
        return inputMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String s) {
        return JSON.parseObject(s,UserLoginResponse.class);
    }

}
