/*
 * Issues the confirmation screen's four network calls (address list, order submit and two payment
 * requests) through the shared OkHttp queue, with itself as the listener. Each method shows the
 * loading dialog, fills the public fields of a request object, tags it with a sequence id and
 * queues it. The callbacks dismiss the dialog, then use that id to cast the common response to the
 * matching subclass and pass it to the view.
 */
package com.dorvizo.paceanorder.ui.confirmationorderActivity;

import com.dorvizo.paceanorder.mvp.BasePresenterImpl;
import com.dorvizo.paceanorder.network.request.MyAddressRequest;
import com.dorvizo.paceanorder.network.request.OrderSubmitRequest;
import com.dorvizo.paceanorder.network.request.Pay2Request;
import com.dorvizo.paceanorder.network.request.PayRequest;
import com.dorvizo.paceanorder.network.response.MyAddressResponse;
import com.dorvizo.paceanorder.network.response.OrderSubmitResponse;
import com.dorvizo.paceanorder.network.response.Pay2Response;
import com.dorvizo.paceanorder.network.response.PayResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ConfirmactionPresenter extends BasePresenterImpl<ConfirmactionContract.View> implements ConfirmactionContract.Presenter, IJsonResultListener {
    /**
     * The ids 101, 102, 103 and 10 must stay distinct, because the success callback switches on
     * them to choose the response type.
     */
    private static final int ORDER_SUBMIT = 101;
    private static final int PAY = 102;
    private static final int PAY2 = 103;
    private static final int MY_ADDRESS = 10;

    @Override
    public void myAddress(String uid, String sessionid) {
        mView.showLoading();
        MyAddressRequest addressRequest = new MyAddressRequest();
        addressRequest.setRequestSequenceId(MY_ADDRESS);
        addressRequest.uid = uid;
        addressRequest.sessionid = sessionid;
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(addressRequest);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void orderSubmit(String uid, String sessionid,String goods_id,String address_id) {
        mView.showLoading();
        OrderSubmitRequest ordersubmitRequest = new OrderSubmitRequest();
        ordersubmitRequest.setRequestSequenceId(ORDER_SUBMIT);
        ordersubmitRequest.uid = uid;
        ordersubmitRequest.sessionid = sessionid;
        // goods_id and address_id are passed through as given; this method does not check whether
        // either is empty.
        ordersubmitRequest.goods_id = goods_id;
        ordersubmitRequest.address_id = address_id;
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(ordersubmitRequest);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void pay(String paytype, String type, String trade_no) {
        mView.showLoading();
        PayRequest payRequest = new PayRequest();
        payRequest.setRequestSequenceId(PAY);
        // pay and pay2 fill identical fields and differ only in request class and sequence id,
        // which decides the view callback that later gets the answer.
        payRequest.paytype = paytype;
        payRequest.type = type;
        payRequest.trade_no = trade_no;
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(payRequest);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void pay2(String paytype, String type, String trade_no) {
        mView.showLoading();
        Pay2Request pay2Request = new Pay2Request();
        pay2Request.setRequestSequenceId(PAY2);
        pay2Request.paytype = paytype;
        pay2Request.type = type;
        pay2Request.trade_no = trade_no;
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(pay2Request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse javaCommonResponse) {
        if (mView != null) {
            mView.dissmissLoading();
            // Only an address failure shows its error message; a failed submit or payment just
            // closes the loading dialog.
            switch (javaCommonResponse.getRequestSequenceId()) {
                case MY_ADDRESS:
                    mView.showErrMsg(javaCommonResponse.getErrMsg());
                    break;
            }
        }
    }

    @Override
    public void onResultSuccess(JavaCommonResponse javaCommonResponse) {
        // mView is checked because the screen may be gone when the response comes back.
        if (mView != null) {
            mView.dissmissLoading();
            // Each cast assumes the network layer returns the response subclass that belongs to
            // the request with this id; otherwise it throws ClassCastException. For example, id
            // PAY (102) is cast to PayResponse and passed to view.pay.
            switch (javaCommonResponse.getRequestSequenceId()) {
                case MY_ADDRESS:
                    mView.myAddress((MyAddressResponse) javaCommonResponse);
                    break;

                case ORDER_SUBMIT:
                    mView.orderSubmit((OrderSubmitResponse) javaCommonResponse);
                    break;
                case PAY:
                    mView.pay((PayResponse) javaCommonResponse);
                    break;
                case PAY2:
                    mView.pay2((Pay2Response) javaCommonResponse);
                    break;

            }
        }
    }
}
