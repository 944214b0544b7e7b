/*
 * Builds the "preciousConsumablePlaceOrder" POST call. Alongside uid, sessionid and type, it sends
 * a list of OrderinfoBean line items, and the reply is bound to one
 * PreciousConsumablePlaceOrderResponse.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.domain.OrderinfoBean;
import com.dorvizo.paceanorder.network.response.PreciousConsumablePlaceOrderResponse;

import java.util.ArrayList;
import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class PreciousConsumablePlaceOrderRequest extends JavaCommonRequest {

    public String uid;
    public String sessionid;
    public String type;
    public ArrayList<OrderinfoBean> orderinfo;


    public PreciousConsumablePlaceOrderRequest() {
        //Action 定义
        this.setMethodName("preciousConsumablePlaceOrder");
        //设定传送方式
        this.setRequestType(RequestType.POST);
    }

    /**
     * Unlike the string fields, orderinfo is placed in the map as the list object itself.
     */
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> inputParamMap) {
        inputParamMap.put("uid", this.uid);
        inputParamMap.put("sessionid", this.sessionid);
        inputParamMap.put("type", this.type);
        // The map holds the same list reference, not a copy, so items added to orderinfo after
        // this call still show up in the map.
        inputParamMap.put("orderinfo", this.orderinfo);

        return inputParamMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) {
        return JSON.parseObject(result,PreciousConsumablePlaceOrderResponse.class);
    }
}
