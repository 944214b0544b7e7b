/*
 * Sends the logistics request and routes the reply back to the view. The request is tagged with a
 * sequence id, and onResultSuccess uses that id to choose which view callback gets the cast
 * response.
 */
package com.dorvizo.paceanorder.ui.logisticsActivity;

import com.dorvizo.paceanorder.mvp.BasePresenterImpl;
import com.dorvizo.paceanorder.network.request.LogisticsRequest;
import com.dorvizo.paceanorder.network.response.LogisticsResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class LogisticsPresenter extends BasePresenterImpl<LogisticsContract.View> implements LogisticsContract.Presenter, IJsonResultListener {

    /**
     * Tag carried by the request so onResultSuccess can recognise its reply; a reply with any
     * other id only closes the loading dialog.
     */
    private static final int LOGISTICS = 10;

    @Override
    public void logistics(String order_good_id) {
        mView.showLoading();
        LogisticsRequest request = new LogisticsRequest();
        request.setRequestSequenceId(LOGISTICS);
        request.order_good_id = order_good_id;
        RequestBuilder requestBuilder = new RequestBuilder(mView);
        requestBuilder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(requestBuilder, this);
    }


    @Override
    public void onResultFailure(JavaCommonResponse javaCommonResponse) {
        // The view may be detached by the time the reply arrives, so both callbacks check it
        // before touching the UI.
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
                case LOGISTICS:
                    mView.logistics((LogisticsResponse) javaCommonResponse);
                    break;

            }

        }
    }
}
