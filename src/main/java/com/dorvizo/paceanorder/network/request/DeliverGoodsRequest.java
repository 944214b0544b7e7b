/*
 * Builds the deliverGoods POST call for a whole order: getInputMap sends uid, sessionid, order_id
 * and the two shipping fields, and getOutputResponse parses the reply into an
 * ActivityDetailResponse rather than the UserLoginResponse used by the other order calls.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.response.ActivityDetailResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 寄货
 */
public class DeliverGoodsRequest extends JavaCommonRequest {

    public String uid;
    public String sessionid;
    public String order_id;
    public String express_delivery;//String	物流公司
    public String express_num;//String	物流编号

    public DeliverGoodsRequest() {
        setMethodName("deliverGoods");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> map) {
        map.put("uid", uid);
        map.put("sessionid", sessionid);
        // Uses order_id where the confirm calls use order_good_id.
        map.put("order_id", order_id);
        map.put("express_delivery", express_delivery);
        map.put("express_num", express_num);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseString) {
        return JSON.parseObject(responseString,
                ActivityDetailResponse.class);
    }
}
