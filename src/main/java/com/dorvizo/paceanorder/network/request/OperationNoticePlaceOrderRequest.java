/*
 * Places an order from an operation notice through the POST method operationNoticePlaceOrder. The
 * caller sets plan, cost, the consumables package, order, patient and type ids, plus uid and
 * sessionid. getInputMap copies each field under its own name, and the reply is parsed as one JSON
 * object into PreciousConsumablePlaceOrderResponse.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.response.PreciousConsumablePlaceOrderResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

//手术通知的下单接口
public class OperationNoticePlaceOrderRequest extends JavaCommonRequest {
    public String uid;
    public String sessionid;
    public String plan;
    /**
     * Cost is a String and is sent exactly as given; no numeric check or rounding happens here.
     */
    public String cost;
    public String consumables_package_id;//耗材包id
    public String order_id;//订单id
    public String patient_id;//病人id
    public String type_id;

    public OperationNoticePlaceOrderRequest() {
        this.setMethodName("operationNoticePlaceOrder");
        this.setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> inputMap) {
        // All eight keys are put unconditionally, so any field left unset appears with a null
        // value.
        inputMap.put("uid", uid);
        inputMap.put("sessionid", sessionid);
        inputMap.put("plan", plan);
        inputMap.put("cost", cost);
        inputMap.put("consumables_package_id", consumables_package_id);
        inputMap.put("order_id", order_id);
        inputMap.put("patient_id", patient_id);
        inputMap.put("type_id", type_id);
        return inputMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseInfo) {
        // fastjson needs a JSON object here and fills only the properties
        // PreciousConsumablePlaceOrderResponse declares.
        PreciousConsumablePlaceOrderResponse response = JSON.parseObject(responseInfo, PreciousConsumablePlaceOrderResponse.class);
        return response;
    }
}
