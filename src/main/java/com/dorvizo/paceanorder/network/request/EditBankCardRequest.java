/*
 * Builds the editBankCard POST call: the caller fills the two session fields plus the five
 * card-holder fields, getInputMap copies all seven into the parameter map under their field names,
 * and getOutputResponse parses the reply into an AnnounceDetailResponse.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.response.AnnounceDetailResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 编辑银行卡号
 */
public class EditBankCardRequest extends JavaCommonRequest {

    public String uid;
    public String sessionid;
    public String bankname;//String	银行名称
    public String uname;//String	开户人姓名
    public String sub_bank;//String	开户行支行
    public String bankno;//String	银行卡号
    public String id_card;//String	身份证号

    public EditBankCardRequest() {
        setMethodName("editBankCard");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> map) {
        // Values go into the map as given, with no trimming or validation of the card or identity
        // numbers anywhere in this class.
        map.put("uid", uid);
        map.put("sessionid", sessionid);
        map.put("bankname", bankname);
        map.put("uname", uname);
        map.put("sub_bank", sub_bank);
        map.put("bankno", bankno);
        map.put("id_card", id_card);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseString) {
        return JSON.parseObject(responseString,
                AnnounceDetailResponse.class);
    }
}
