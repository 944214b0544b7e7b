/*
 * Builds a PUT call that carries paytype, type and trade_no and reads the reply as a Pay2Response.
 * Its fields and map-building match PayRequest, and the two differ only in the response class they
 * parse into.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.response.Pay2Response;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class Pay2Request extends JavaCommonRequest {

    public String paytype;
    public String type;
    public String trade_no;


    public Pay2Request() {
        //设定传送方式
        this.setRequestType(RequestType.PUT);
    }

    /**
     * Copies the three public fields into the given map. Unset fields become null values, and the
     * same map is returned.
     */
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> inputParamMap) {
        inputParamMap.put("paytype", this.paytype);
        inputParamMap.put("type", this.type);
        inputParamMap.put("trade_no", this.trade_no);
        return inputParamMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) {
        return JSON.parseObject(result, Pay2Response.class);
    }

}
