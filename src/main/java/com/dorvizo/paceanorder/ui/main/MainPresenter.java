/*
 * Asks the server for version data and passes the reply to the main view. No loading dialog is
 * shown before sending, but both callbacks still call dissmissLoading.
 */
package com.dorvizo.paceanorder.ui.main;

import com.dorvizo.paceanorder.mvp.BasePresenterImpl;
import com.dorvizo.paceanorder.network.request.UpdateRequest;
import com.dorvizo.paceanorder.network.response.UpdateResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class MainPresenter extends BasePresenterImpl<MainContract.View> implements MainContract.Presenter, IJsonResultListener {
    /**
     * Routing tag; onResultSuccess forwards only replies that carry it.
     */
    private static final int VERSION = 16;

    @Override
    public void version() {
        // The request is sent with no fields set apart from its sequence id.
        UpdateRequest updateRequest=new UpdateRequest();
        updateRequest.setRequestSequenceId(VERSION);
        RequestBuilder builder=new RequestBuilder(mView);
        builder.setRequest(updateRequest);
        OkHttpManagement.getInstance().addRequest(builder,this);
    }


    @Override
    public void onResultFailure(JavaCommonResponse result) {
        // A failure shows as a message through showErrMsg only while a view is still attached.
        if (mView != null) {
            mView.dissmissLoading();
            mView.showErrMsg(result.getErrMsg());
        }
    }

    @Override
    public void onResultSuccess(JavaCommonResponse request) {
        if (mView != null) {
            mView.dissmissLoading();
            switch (request.getRequestSequenceId()) {
                case VERSION:
                    mView.version((UpdateResponse) request);
                    break;
            }
        }
    }
}
