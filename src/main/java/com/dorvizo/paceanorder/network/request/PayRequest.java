/*
 * Builds a PUT call that carries paytype, type and trade_no and binds the reply to PayResponse.
 * Apart from that response class, it matches Pay2Request field for field.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.response.PayResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class PayRequest extends JavaCommonRequest {

    public String paytype;
    public String type;
    public String trade_no;


    public PayRequest() {
        //设定传送方式
        this.setRequestType(RequestType.PUT);
    }

    /**
     * Puts the three fields into the caller's map unchanged, with null for any that were not set,
     * and returns that same map.
     */
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> inputParamMap) {
        inputParamMap.put("paytype", this.paytype);
        inputParamMap.put("type", this.type);
        inputParamMap.put("trade_no", this.trade_no);
        return inputParamMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) {
        return JSON.parseObject(result, PayResponse.class);
    }

}
