/*
 * Turns the activity's submit into an OperationNoticePlaceOrderRequest and queues it on the shared
 * OkHttpManagement instance, with itself as the result listener. The request is tagged with
 * PLACE_ORDER so that onResultSuccess can tell which call answered. Both callbacks dismiss loading
 * and report through the view only while mView is non-null.
 */
package com.dorvizo.paceanorder.ui.otherorderAcitivity;

import com.dorvizo.paceanorder.mvp.BasePresenterImpl;
import com.dorvizo.paceanorder.network.request.OperationNoticePlaceOrderRequest;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class OtherOrderPresenter extends BasePresenterImpl<OtherOrderContract.UserInfoView> implements OtherOrderContract.UserInfoPresenter, IJsonResultListener {

    static final int PLACE_ORDER = 1001;
    static final int UPLOAD_USER = 1002;


    @Override
    public void operationNoticePlaceOrder(String userid, String sessionid, String notice,
                                          String gouchan, String type_name, String orderid,
                                          String patientid, String type) {
        // Loading is shown before queuing; each result callback dismisses it.
        mView.showLoading();
        OperationNoticePlaceOrderRequest request = new OperationNoticePlaceOrderRequest();
        request.uid = userid;
        request.sessionid = sessionid;
        request.plan = notice;
        request.consumables_package_id = gouchan;
        request.cost = type_name;
        request.order_id = orderid;
        request.patient_id = patientid;
        request.type_id = type;
        // The sequence id travels with the response and is matched in onResultSuccess.
        request.setRequestSequenceId(PLACE_ORDER);
        RequestBuilder requestBuilder = new RequestBuilder(mView);
        requestBuilder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(requestBuilder, this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse responseData) {
        // Skips all UI work when the view has been detached before the response arrived.
        if (null != mView) {
            mView.dissmissLoading();
            mView.showErrMsg(responseData.getErrMsg());
        }
    }

    @Override
    public void onResultSuccess(JavaCommonResponse responseData) {
        if (null != mView) {
            mView.dissmissLoading();
            // Only PLACE_ORDER is handled. Other sequence ids just dismiss the loading dialog.
            switch (responseData.getRequestSequenceId()) {
                case PLACE_ORDER:
                    // The server message is toasted even on success, then the view closes itself.
                    mView.showErrMsg(responseData.getErrMsg());
                    mView.operationNoticePlaceOrder();
                    break;
            }

        }
    }
}
