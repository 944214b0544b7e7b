/*
 * Places an order for consumables: the caller sets uid, sessionid, type and a list of
 * Orderinfo1Bean lines, getInputMap puts all four into the map, and the reply is parsed into a
 * PreciousConsumablePlaceOrderResponse.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.domain.Orderinfo1Bean;
import com.dorvizo.paceanorder.network.response.PreciousConsumablePlaceOrderResponse;

import java.util.ArrayList;
import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 耗材订单
 */
public class GeneralPlaceOrderRequest extends JavaCommonRequest {


    public String uid;
    public String sessionid;
    public ArrayList<Orderinfo1Bean> orderinfo;
    public String type;

    public GeneralPlaceOrderRequest() {
        setMethodName("generalPlaceOrder");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> map) {
        map.put("uid", uid);
        map.put("sessionid", sessionid);
        map.put("type", type);
        // Unlike the other entries, orderinfo goes in as the list object itself rather than a
        // string, and it is the same reference, so changes made to the list before the map is
        // serialised are seen.
        map.put("orderinfo", orderinfo);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseString) {
        return JSON.parseObject(responseString,
                PreciousConsumablePlaceOrderResponse.class);
    }
}
