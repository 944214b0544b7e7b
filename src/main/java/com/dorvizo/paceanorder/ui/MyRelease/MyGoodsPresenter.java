/*
 * Turns each user action into one network request and routes the result back to the attached view.
 * Every public method shows the loading dialog, fills a request object with uid, sessionid and its
 * own fields, tags it with a sequence id, and queues it on the shared OkHttpManagement instance
 * with this presenter as listener. Both callbacks dismiss the loading dialog. onResultSuccess
 * picks the view method by the sequence id carried back on the response, so each id here must stay
 * distinct.
 */
package com.dorvizo.paceanorder.ui.MyRelease;

import com.dorvizo.paceanorder.mvp.BasePresenterImpl;
import com.dorvizo.paceanorder.network.request.ConfirmGoodsRequest;
import com.dorvizo.paceanorder.network.request.DeleteGoodsRequest;
import com.dorvizo.paceanorder.network.request.DeliverGoodsRequest;
import com.dorvizo.paceanorder.network.request.MyGoodsRequest;
import com.dorvizo.paceanorder.network.response.GoodsListResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class MyGoodsPresenter extends BasePresenterImpl<MyGoodsContract.View> implements MyGoodsContract.Presenter, IJsonResultListener {

    /**
     * These sequence ids come back on the response and select the branch taken in onResultSuccess.
     */
    static final int MY_GOODS = 1001;
    static final int DELETE_GOODS = 1002;
    static final int DELIVER_GOODS = 1003;
    static final int CONFIRM_GOODS = 1004;

    @Override
    public void myGoods(String uid, String sessionid, String type) {
        mView.showLoading();
        MyGoodsRequest request = new MyGoodsRequest();
        request.uid = uid;
        request.sessionid = sessionid;
        // The type string picks the server method: "1" lists the user's own goods, "2" sold goods
        // and "3" bought goods. All three share MY_GOODS, so the view gets the same myGoods
        // callback for each list.
        if (type.equals("1")) {
            request.setMethodName("myGoods");
        } else if (type.equals("2")) {
            request.setMethodName("mySoldGoods");
        }else if (type.equals("3")){
            request.setMethodName("myBoughtGoods");
        }
        request.setRequestSequenceId(MY_GOODS);
        // This presenter is passed as the listener that receives the success or failure result for
        // the queued request.
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void deleteGoods(String uid, String sessionid, String goods_id) {
            mView.showLoading();
            DeleteGoodsRequest request = new DeleteGoodsRequest();
            request.uid = uid;
            request.sessionid = sessionid;
            request.goods_id = goods_id;
            request.setRequestSequenceId(DELETE_GOODS);
            OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void deliverGoods(String uid, String sessionid, String order_id, String express_delivery, String express_num) {
        mView.showLoading();
        DeliverGoodsRequest request = new DeliverGoodsRequest();
        request.uid = uid;
        request.sessionid = sessionid;
        request.order_id = order_id;
        request.express_delivery = express_delivery;
        request.express_num = express_num;
        request.setRequestSequenceId(DELIVER_GOODS);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void confirmGoods(String uid, String sessionid, String order_id) {
        mView.showLoading();
        ConfirmGoodsRequest request = new ConfirmGoodsRequest();
        request.uid = uid;
        request.sessionid = sessionid;
        request.order_id = order_id;
        request.setRequestSequenceId(CONFIRM_GOODS);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse javaCommonResponse) {
        // The null check means a result arriving while no view is attached does nothing.
        if (mView != null) {
            mView.dissmissLoading();
            mView.showErrMsg(javaCommonResponse.getErrMsg());
        }
    }

    @Override
    public void onResultSuccess(JavaCommonResponse javaCommonResponse) {
        if (mView != null) {
            mView.dissmissLoading();
            // For MY_GOODS the response is cast to GoodsListResponse, so that request must produce
            // that response type. The other three branches pass the server's message to showErrMsg
            // even on success, then call the view's completion method.
            switch (javaCommonResponse.getRequestSequenceId()) {
                case MY_GOODS:
                    mView.myGoods((GoodsListResponse) javaCommonResponse);
                    break;
                case DELETE_GOODS:
                    mView.showErrMsg(javaCommonResponse.getErrMsg());
                    mView.deleteGoods();
                    break;
                    case DELIVER_GOODS:
                    mView.showErrMsg(javaCommonResponse.getErrMsg());
                    mView.deliverGoods();
                    break;
                case CONFIRM_GOODS:
                    mView.showErrMsg(javaCommonResponse.getErrMsg());
                    mView.confirmGoods();
                    break;
            }
        }
    }
}
