/*
 * Submits an evaluation of a service company for one order item: the caller fills uid, sessionid,
 * order_good_id, the seven rating fields and the cont remark, getInputMap copies each of them into
 * the map under the same key names, and the reply is parsed into a UserLoginResponse.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.response.UserLoginResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 评价
 */
public class EstimateServiceCompanyRequest extends JavaCommonRequest {

    public String uid;
    public String sessionid;
    public String order_good_id;
    public String product;//	String	产品
    public String consumables;//String	耗材
    public String tool;//String	工具
    public String dispatch_time;//String	配送时间
    public String dispatch;//String	配送
    public String stage_technology;//	String	技术拍段
    public String service;//String	服务
    public String cont;//String	备注

    public EstimateServiceCompanyRequest() {
        setMethodName("estimateServiceCompany");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> map) {
        map.put("uid", uid);
        map.put("sessionid", sessionid);
        map.put("order_good_id", order_good_id);
        // Each rating is a String and is sent unchanged, so any score range or format is left to
        // the caller; a rating left unset is still put as a null value rather than left out.
        map.put("product", product);
        map.put("consumables", consumables);
        map.put("tool", tool);
        map.put("dispatch_time", dispatch_time);
        map.put("dispatch", dispatch);
        map.put("stage_technology", stage_technology);
        map.put("service", service);
        map.put("cont", cont);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseString) {
        return JSON.parseObject(responseString,
                UserLoginResponse.class);
    }
}
