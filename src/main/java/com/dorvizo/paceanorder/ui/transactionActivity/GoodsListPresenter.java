/*
 * Sends goods list, category and add-goods requests and routes their replies back to the view.
 * Each request method shows loading, fills a request object, tags it with a sequence id, and
 * queues it on the shared OkHttpManagement instance with this presenter as listener. On reply,
 * both callbacks hide loading. The success callback switches on the returned sequence id to cast
 * the response and call the matching view method. Neither callback does anything when mView is
 * null.
 */
package com.dorvizo.paceanorder.ui.transactionActivity;

import com.dorvizo.paceanorder.mvp.BasePresenterImpl;
import com.dorvizo.paceanorder.network.request.AddGoodsRequest;
import com.dorvizo.paceanorder.network.request.GetGoodsClassRequest;
import com.dorvizo.paceanorder.network.request.GoodsListRequest;
import com.dorvizo.paceanorder.network.response.GetGoodsClassResponse;
import com.dorvizo.paceanorder.network.response.GoodsListResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GoodsListPresenter extends BasePresenterImpl<GoodsListContract.View> implements GoodsListContract.Presenter, IJsonResultListener {

    /**
     * These ids are the only link from a reply to its handler, so each one must stay distinct.
     */
    static  final int GOODS_LIST = 1001;
    static  final int GOODS_CLASS = 1002;
    static  final int ADD_GOODS = 1003;

    @Override
    public void goodsList(String classs, String goods_name, String page) {
        mView.showLoading();
        GoodsListRequest Request=new GoodsListRequest();
        Request.classs=classs;
        Request.goods_name=goods_name;
        Request.page=page;
        Request.setRequestSequenceId(GOODS_LIST);
        // The builder is given the view as well as the request.
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(Request), this);

    }

    @Override
    public void getGoodsClass() {
        mView.showLoading();
        GetGoodsClassRequest Request=new GetGoodsClassRequest();
        Request.setRequestSequenceId(GOODS_CLASS);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(Request), this);
    }

    @Override
    public void addGoods(String uid, String sessionid, String name, String img, String class_id, String content, String goods_img, String price) {
        mView.showLoading();
        AddGoodsRequest Request=new AddGoodsRequest();
        Request.uid=uid;
        Request.sessionid=sessionid;
        Request.name=name;
        Request.img=img;
        Request.class_id=class_id;
        Request.content=content;
        Request.goods_img=goods_img;
        Request.price=price;
        Request.setRequestSequenceId(ADD_GOODS);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(Request), this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse javaCommonResponse) {
        // After the view is gone, mView is null and failures are dropped without touching the UI.
        if (mView != null) {
            mView.dissmissLoading();
            mView.showErrMsg(javaCommonResponse.getErrMsg());
        }
    }

    @Override
    public void onResultSuccess(JavaCommonResponse javaCommonResponse) {
        if (mView != null) {
            mView.dissmissLoading();
            // A sequence id that matches no case still dismisses loading but calls no view method.
            switch (javaCommonResponse.getRequestSequenceId()) {
                case GOODS_LIST:
                    mView.goodsList((GoodsListResponse)javaCommonResponse);
                    break;
                case GOODS_CLASS:
                    mView.getGoodsClass( (GetGoodsClassResponse)javaCommonResponse);
                    break;
                case ADD_GOODS:
                    // Add success shows the server's message first, then lets the view close
                    // itself.
                    mView.showErrMsg(javaCommonResponse.getErrMsg());
                    mView.addGoods();
                    break;

            }
        }
    }
}
