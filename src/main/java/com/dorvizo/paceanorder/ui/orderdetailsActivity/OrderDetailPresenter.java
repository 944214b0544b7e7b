package com.dorvizo.paceanorder.ui.orderdetailsActivity;

import com.dorvizo.paceanorder.mvp.BasePresenterImpl;
import com.dorvizo.paceanorder.network.request.CancelOrderRequest;
import com.dorvizo.paceanorder.network.request.ConfirmOrderRequest;
import com.dorvizo.paceanorder.network.request.ConfirmReceiptRequest;
import com.dorvizo.paceanorder.network.request.ConfirmReturnRequest;
import com.dorvizo.paceanorder.network.request.DisinfectCompleteRequest;
import com.dorvizo.paceanorder.network.request.LeaveOperatingRoomRequest;
import com.dorvizo.paceanorder.network.request.OrderDetailRequest;
import com.dorvizo.paceanorder.network.request.PacketReceptRequest;
import com.dorvizo.paceanorder.network.response.OrderDetailResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * The presenter is also its own network listener, so every request it sends reports back to
 * onResultSuccess or onResultFailure below.
 */
public class OrderDetailPresenter extends BasePresenterImpl<OrderDetailContract.View> implements OrderDetailContract.Presenter, IJsonResultListener {
    /**
     * Tags only the order detail fetch. Its successful reply is cast to OrderDetailResponse, so no
     * other request may reuse this id.
     */
    static final int UPLOAD_LOGO = 1001;
    /**
     * Shared by every write action, so success handling cannot tell which action finished.
     */
    static final int UPLOAD_CONMT = 1002;

    @Override
    public void orderDetail(String order_id, String uid) {
        // Each request opens the loading dialog first. Both reply callbacks close it, but only
        // while mView is non-null.
        mView.showLoading();
        OrderDetailRequest Request = new OrderDetailRequest();
        Request.order_id = order_id;
        Request.uid = uid;
        Request.setRequestSequenceId(UPLOAD_LOGO);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(Request), this);
    }

    @Override
    public void cancelOrder(String uid, String sessionid, String order_good_id,String cancel_reason,String cont) {
        mView.showLoading();
        CancelOrderRequest Request = new CancelOrderRequest();
        Request.uid = uid;
        Request.sessionid = sessionid;
        Request.order_good_id = order_good_id;
        Request.cancel_reason = cancel_reason;
        Request.cont = cont;
        Request.setRequestSequenceId(UPLOAD_CONMT);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(Request), this);
    }

    @Override
    public void confirmOrder(String uid, String sessionid, String order_good_id) {
        mView.showLoading();
        ConfirmOrderRequest Request = new ConfirmOrderRequest();
        Request.uid = uid;
        Request.sessionid = sessionid;
        Request.order_good_id = order_good_id;
        Request.setRequestSequenceId(UPLOAD_CONMT);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(Request), this);
    }

    @Override
    public void disinfectComplete(String uid, String sessionid, String order_good_id,String invalid_time) {
        mView.showLoading();
        DisinfectCompleteRequest Request = new DisinfectCompleteRequest();
        Request.uid = uid;
        Request.sessionid = sessionid;
        Request.order_good_id = order_good_id;
        Request.invalid_time = invalid_time;
        Request.setRequestSequenceId(UPLOAD_CONMT);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(Request), this);
    }

    @Override
    public void packetRecept(String uid, String sessionid, String order_good_id) {
        mView.showLoading();
        PacketReceptRequest Request = new PacketReceptRequest();
        Request.uid = uid;
        Request.sessionid = sessionid;
        Request.order_good_id = order_good_id;
        Request.setRequestSequenceId(UPLOAD_CONMT);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(Request), this);
    }

    @Override
    public void LeaveOperatingRoomRequest(String uid, String sessionid, String order_good_id) {
        mView.showLoading();
        LeaveOperatingRoomRequest Request = new LeaveOperatingRoomRequest();
        Request.uid = uid;
        Request.sessionid = sessionid;
        Request.order_good_id = order_good_id;
        Request.setRequestSequenceId(UPLOAD_CONMT);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(Request), this);
    }

    @Override
    public void confirmReceipt(String uid, String sessionid, String order_good_id) {
        mView.showLoading();
        ConfirmReceiptRequest Request = new ConfirmReceiptRequest();
        Request.uid = uid;
        Request.sessionid = sessionid;
        Request.order_good_id = order_good_id;
        Request.setRequestSequenceId(UPLOAD_CONMT);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(Request), this);
    }

    @Override
    public void confirmReturn(String uid, String sessionid, String order_good_id, String name) {
        mView.showLoading();
        ConfirmReturnRequest Request = new ConfirmReturnRequest();
        Request.uid = uid;
        Request.sessionid = sessionid;
        Request.order_good_id = order_good_id;
        // A single request class serves several confirmations. The server method is chosen by
        // name, and the activity passes payMoney, receiveMoney, openInvoice, receiveInvoice or
        // confirmReturn.
        Request.setMethodName(name);
        Request.setRequestSequenceId(UPLOAD_CONMT);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(Request), this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse javaCommonResponse) {
        // A reply that arrives with no view attached is dropped, and the loading dialog is left as
        // it was.
        if (mView != null) {
            mView.dissmissLoading();
            mView.showErrMsg(javaCommonResponse.getErrMsg());
        }

    }


    @Override
    public void onResultSuccess(JavaCommonResponse javaCommonResponse) {
        if (mView != null) {
            mView.dissmissLoading();
            // Routing relies only on the sequence id set before sending. Any other id is ignored
            // after the loading dialog closes.
            switch (javaCommonResponse.getRequestSequenceId()) {
                case UPLOAD_LOGO:
                    // This cast holds only because UPLOAD_LOGO is set by orderDetail alone.
                    mView.orderDetail((OrderDetailResponse) javaCommonResponse);
                    break;
                case UPLOAD_CONMT:
                    // The server message is shown as a toast even on success. The view is then
                    // told to reload the order so row buttons reflect the new state.
                    mView.showErrMsg(javaCommonResponse.getErrMsg());
                    mView.cancelOrder();
                    break;

            }
        }

    }
}
