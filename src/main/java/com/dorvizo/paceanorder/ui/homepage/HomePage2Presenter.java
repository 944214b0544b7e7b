/*
 * Fetches a page of orders and cancels an order through the shared OkHttpManagement instance, then
 * hands results to the HomePage2Contract view. Each call shows loading, stamps its request with
 * ORDER_LIST or CANCEL_ALL_ORDER, and registers this presenter as the listener. onResultSuccess
 * switches on the echoed sequence id to choose the view callback. Failures hide loading and show
 * the server's error message.
 */
package com.dorvizo.paceanorder.ui.homepage;

import com.dorvizo.paceanorder.mvp.BasePresenterImpl;
import com.dorvizo.paceanorder.network.request.CancelAllOrderRequest;
import com.dorvizo.paceanorder.network.request.OrderListRequest;
import com.dorvizo.paceanorder.network.response.OrderListResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class HomePage2Presenter extends BasePresenterImpl<HomePage2Contract.View> implements HomePage2Contract.Presenter, IJsonResultListener {


    /**
     * Sequence ids echoed back in the response; these two values are the only ones handled in
     * onResultSuccess.
     */
    private static final int ORDER_LIST = 10;
    private static final int CANCEL_ALL_ORDER = 11;

    /** 订单列表*/
    @Override
    public void getOrderlist(String userID, String hospital_id, String sessionid, String status, String page) {
        mView.showLoading();
        OrderListRequest request = new OrderListRequest();
        request.setRequestSequenceId(ORDER_LIST);
        request.uid = userID;
        request.hospital_id = hospital_id;
        request.sessionid = sessionid;
        request.status = status;
        request.page = page;
        RequestBuilder builder = new RequestBuilder(mView).setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }
    /** 取消订单*/
    @Override
    public void cancelAllOrder(String userID, String sessionid, String orderID, String reason, String explain) {
        mView.showLoading();
        CancelAllOrderRequest request = new CancelAllOrderRequest();
        request.setRequestSequenceId(CANCEL_ALL_ORDER);
        request.uid = userID;
        request.sessionid = sessionid;
        // The chosen reason goes into cancel_reason while the free-text explanation goes into
        // cont.
        request.cancel_reason = reason;
        request.order_id = orderID;
        request.cont = explain;
        RequestBuilder builder = new RequestBuilder(mView).setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse javaCommonResponse) {
        // Skips UI work if the view detached while the request was in flight.
        if(mView!=null){
            mView.dissmissLoading();
            mView.showErrMsg(javaCommonResponse.getErrMsg());
        }

    }

    @Override
    public void onResultSuccess(JavaCommonResponse javaCommonResponse) {
        if(mView!=null){
            mView.dissmissLoading();
            switch (javaCommonResponse.getRequestSequenceId()) {
                case ORDER_LIST:
                    mView.getOrderlist((OrderListResponse) javaCommonResponse);
                    break;
                case CANCEL_ALL_ORDER:
                    // On a successful cancel the response's message is still shown through
                    // showErrMsg before the view's cancelAllOrder callback runs.
                    mView.showErrMsg(javaCommonResponse.getErrMsg());
                    mView.cancelAllOrder();
                    break;

            }
        }
    }
}
