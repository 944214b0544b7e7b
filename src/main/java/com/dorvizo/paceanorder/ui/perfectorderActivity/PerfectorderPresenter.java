/*
 * Sends the order-list request and routes its result back to the view. confirmOrderList shows the
 * loading dialog, tags the request with CONFIRM_ORDER_LIST and queues it with this presenter as
 * listener. Both result callbacks dismiss the dialog. They then either report the error message or
 * hand the cast response to the view.
 */
package com.dorvizo.paceanorder.ui.perfectorderActivity;

import com.dorvizo.paceanorder.mvp.BasePresenterImpl;
import com.dorvizo.paceanorder.network.request.ConfirmOrderListRequest;
import com.dorvizo.paceanorder.network.response.ConfirmOrderListResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class PerfectorderPresenter extends BasePresenterImpl<PerfectorderContract.UserInfoView> implements PerfectorderContract.UserInfoPresenter, IJsonResultListener {

    /**
     * CONFIRM_ORDER_LIST is the sequence id of the order-list request, and onResultSuccess switches on
     * it. UPLOAD_USER is never sent from here.
     */
    static final int CONFIRM_ORDER_LIST = 1001;
    static final int UPLOAD_USER = 1002;

    @Override
    public void confirmOrderList(String uid, String sessionid, String flag) {
        mView.showLoading();
        ConfirmOrderListRequest request = new ConfirmOrderListRequest();
        request.uid = uid;
        request.sessionid = sessionid;
        request.flag = flag;
        request.setRequestSequenceId(CONFIRM_ORDER_LIST);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse javaCommonResponse) {
        // The view may be gone by the time the reply arrives; with a null view the result is
        // dropped.
        if (mView != null) {
            mView.dissmissLoading();
            mView.showErrMsg(javaCommonResponse.getErrMsg());
        }
    }

    @Override
    public void onResultSuccess(JavaCommonResponse javaCommonResponse) {
        if (mView != null) {
            mView.dissmissLoading();
            // Sequence ids are matched only against this presenter's own constants, so any other
            // id just closes the dialog. The cast assumes that the reply for this id is a
            // ConfirmOrderListResponse.
            switch (javaCommonResponse.getRequestSequenceId()) {
                case CONFIRM_ORDER_LIST:
                    mView.confirmOrderList((ConfirmOrderListResponse) javaCommonResponse);
                    break;
            }
        }
    }
}
