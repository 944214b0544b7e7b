/*
 * Turns the message screen's calls into network requests and routes the replies back to its view.
 * Each request shows the loading dialog, is tagged with a sequence id, and is queued on the shared
 * OkHttpManagement with this presenter as listener. When a reply comes, the loading dialog is
 * dismissed. On success, the tag given to the request decides which view method gets the reply.
 */
package com.dorvizo.paceanorder.ui.messageActivity;

import com.dorvizo.paceanorder.mvp.BasePresenterImpl;
import com.dorvizo.paceanorder.network.request.MessageListRequest;
import com.dorvizo.paceanorder.network.request.ShieldRequest;
import com.dorvizo.paceanorder.network.response.MessageListResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class MessagePresenter extends BasePresenterImpl<MessageContract.View> implements MessageContract.Presenter, IJsonResultListener {


    /**
     * Sequence ids tag each request so onResultSuccess can tell the two replies apart, so the two
     * values must differ.
     */
    private static final int MESSAGE_LIST = 10;              //消息列表
    private static final int SHIELD = 11;              //消息设置


    @Override
    public void getMessagelist(String uid,String page) {
        mView.showLoading();
        MessageListRequest request = new MessageListRequest();
        request.setRequestSequenceId(MESSAGE_LIST);
        request.uid = uid;
        request.page =page;
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void getshield(String uid,String manufacturer_id,String status) {
        mView.showLoading();
        ShieldRequest request = new ShieldRequest();
        request.setRequestSequenceId(SHIELD);
        request.uid = uid;
        request.manufacturer_id = manufacturer_id;
        request.status =status;
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse javaCommonResponse) {
        // A failure reply is shown as a toast through showErrMsg, whichever request failed.
        if (mView != null) {
            mView.dissmissLoading();
            mView.showErrMsg(javaCommonResponse.getErrMsg());
        }

    }

    @Override
    public void onResultSuccess(JavaCommonResponse javaCommonResponse) {
        if (mView != null) {
            mView.dissmissLoading();

            switch (javaCommonResponse.getRequestSequenceId()) {
                case MESSAGE_LIST:
                    // The cast assumes any response tagged MESSAGE_LIST is a MessageListResponse.
                    mView.getMessagelist((MessageListResponse) javaCommonResponse);
                    break;
                case SHIELD:
                    // A shield reply only shows its message text; the list is not reloaded.
                    mView.showErrMsg(javaCommonResponse.getErrMsg());
                    break;

            }
        }
    }
}
