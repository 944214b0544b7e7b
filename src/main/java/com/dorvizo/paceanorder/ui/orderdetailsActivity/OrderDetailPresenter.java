/*
 * Sends each order-detail action to the server as a typed request and routes the reply back to the
 * view. Each method shows the loading dialog, fills its request, tags it with a sequence id and
 * queues it on the shared OkHttpManagement instance with this presenter as the listener. Both
 * callbacks therefore dismiss that dialog. The detail fetch is tagged ORDER_DETAIL, while all
 * seven order-goods actions share ITEM_ACTION, so any of them that succeeds is handled the same
 * way: the message is shown and the view is told to reload. ConfirmReturnRequest covers several
 * kinds of confirmation, using a server method name supplied by its caller.
 */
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

public class OrderDetailPresenter extends BasePresenterImpl<OrderDetailContract.View> implements OrderDetailContract.Presenter, IJsonResultListener {
    /**
     * Sequence ids carried by each request and echoed back in the response, where onResultSuccess
     * switches on them; a reply tagged with any other id only gets its loading dialog dismissed.
     */
    static final int ORDER_DETAIL = 1001;
    /**
     * Shared by every action call, so on success their replies cannot be told apart and all take
     * the same path.
     */
    static final int ITEM_ACTION = 1002;

    @Override
    public void orderDetail(String order_id, String uid) {
        mView.showLoading();
        OrderDetailRequest request = new OrderDetailRequest();
        request.order_id = order_id;
        request.uid = uid;
        // This tag sends the success reply to the view's orderDetail instead of the action path.
        request.setRequestSequenceId(ORDER_DETAIL);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void cancelOrder(String uid, String sessionid, String order_good_id,String cancel_reason,String cont) {
        mView.showLoading();
        CancelOrderRequest request = new CancelOrderRequest();
        request.uid = uid;
        request.sessionid = sessionid;
        request.order_good_id = order_good_id;
        request.cancel_reason = cancel_reason;
        request.cont = cont;
        request.setRequestSequenceId(ITEM_ACTION);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void confirmOrder(String uid, String sessionid, String order_good_id) {
        mView.showLoading();
        ConfirmOrderRequest request = new ConfirmOrderRequest();
        request.uid = uid;
        request.sessionid = sessionid;
        request.order_good_id = order_good_id;
        request.setRequestSequenceId(ITEM_ACTION);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void disinfectComplete(String uid, String sessionid, String order_good_id,String invalid_time) {
        mView.showLoading();
        DisinfectCompleteRequest request = new DisinfectCompleteRequest();
        request.uid = uid;
        request.sessionid = sessionid;
        request.order_good_id = order_good_id;
        request.invalid_time = invalid_time;
        request.setRequestSequenceId(ITEM_ACTION);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void packetRecept(String uid, String sessionid, String order_good_id) {
        mView.showLoading();
        PacketReceptRequest request = new PacketReceptRequest();
        request.uid = uid;
        request.sessionid = sessionid;
        request.order_good_id = order_good_id;
        request.setRequestSequenceId(ITEM_ACTION);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void LeaveOperatingRoomRequest(String uid, String sessionid, String order_good_id) {
        mView.showLoading();
        LeaveOperatingRoomRequest request = new LeaveOperatingRoomRequest();
        request.uid = uid;
        request.sessionid = sessionid;
        request.order_good_id = order_good_id;
        request.setRequestSequenceId(ITEM_ACTION);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void confirmReceipt(String uid, String sessionid, String order_good_id) {
        mView.showLoading();
        ConfirmReceiptRequest request = new ConfirmReceiptRequest();
        request.uid = uid;
        request.sessionid = sessionid;
        request.order_good_id = order_good_id;
        request.setRequestSequenceId(ITEM_ACTION);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void confirmReturn(String uid, String sessionid, String order_good_id, String name) {
        mView.showLoading();
        ConfirmReturnRequest request = new ConfirmReturnRequest();
        request.uid = uid;
        request.sessionid = sessionid;
        request.order_good_id = order_good_id;
        // The name travels as the request's method name rather than as a field, which picks the
        // server operation; callers pass names such as payMoney or openInvoice to reuse this one
        // call.
        request.setMethodName(name);
        request.setRequestSequenceId(ITEM_ACTION);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse javaCommonResponse) {
        // When mView is null nothing happens: the dialog is not dismissed and the failure's error
        // message is dropped.
        if (mView != null) {
            mView.dissmissLoading();
            mView.showErrMsg(javaCommonResponse.getErrMsg());
        }

    }


    @Override
    public void onResultSuccess(JavaCommonResponse javaCommonResponse) {
        if (mView != null) {
            mView.dissmissLoading();
            // Loading is dismissed before the switch, so it closes even for an id with no case
            // below.
            switch (javaCommonResponse.getRequestSequenceId()) {
                case ORDER_DETAIL:
                    // This cast holds only because ORDER_DETAIL is set by orderDetail alone.
                    mView.orderDetail((OrderDetailResponse) javaCommonResponse);
                    break;
                case ITEM_ACTION:
                    // On a successful action the response's error-message text is still shown. The
                    // view's cancelOrder is then called, which reloads the whole order detail.
                    mView.showErrMsg(javaCommonResponse.getErrMsg());
                    mView.cancelOrder();
                    break;

            }
        }

    }
}
