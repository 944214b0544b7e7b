/*
 * Fetches a list of orders from the "confirmOrderList" POST call, sending a flag string along with
 * uid and sessionid, and wraps the parsed array in a ConfirmOrderListResponse.
 */
package com.dorvizo.paceanorder.network.request;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.domain.ConfirmOrderListBean;
import com.dorvizo.paceanorder.network.response.ConfirmOrderListResponse;

import java.util.HashMap;
import java.util.List;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ConfirmOrderListRequest extends JavaCommonRequest {
    public String uid;
    public String sessionid;
    /**
     * flag goes out verbatim as text; nothing here limits which values it may take, and an unset
     * flag is sent as a null entry.
     */
    public String flag;
    public ConfirmOrderListRequest() {
        setMethodName("confirmOrderList");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(@NonNull HashMap<String, Object> inputMap) {

        inputMap.put("uid", uid);
        inputMap.put("sessionid", sessionid);
        inputMap.put("flag", flag);
        return inputMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String s) {
        // the server answers with a bare JSON array
        ConfirmOrderListResponse response = new ConfirmOrderListResponse();
        // Each array element is turned into one ConfirmOrderListBean, and the list becomes the
        // item list of the response built just above.
        List<ConfirmOrderListBean> list = JSON.parseArray(s,ConfirmOrderListBean.class);
        response.setItemList(list);
        return response;
    }

}
