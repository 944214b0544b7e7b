/*
 * Fetches one page of treatment logs and hands the reply to the view. It shows the loading dialog
 * before queueing the request, and either callback closes it; success routing uses the sequence id
 * set on the request.
 */
package com.dorvizo.paceanorder.ui.logmanagementActivity;

import com.dorvizo.paceanorder.mvp.BasePresenterImpl;
import com.dorvizo.paceanorder.network.request.TreatmentLogListRequest;
import com.dorvizo.paceanorder.network.response.TreatmentLogListResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class LogManagementPresenter extends BasePresenterImpl<LogManagementContract.View> implements LogManagementContract.Presenter, IJsonResultListener {
    /**
     * The tag onResultSuccess switches on; replies with any other id only close the dialog.
     */
    final static int TREATMENT_LOG_LIST = 1;



    @Override
    public void treatmentLogList(String uid,String page) {
        mView.showLoading();
        TreatmentLogListRequest request = new TreatmentLogListRequest();
        request.uid = uid;
        // uid and page are sent as given, without checks; the activity supplies page as a decimal
        // string starting at "1".
        request.page = page;
        request.setRequestSequenceId(TREATMENT_LOG_LIST);
        RequestBuilder builder = new RequestBuilder(mView).setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse result) {
        // If the view is detached, the reply is dropped without any message.
        if (mView != null) {
            mView.dissmissLoading();
            mView.showErrMsg(result.getErrMsg());
        }
    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        if (mView != null) {
            mView.dissmissLoading();
            switch (response.getRequestSequenceId()) {
                case TREATMENT_LOG_LIST:
                    mView.feedbackList((TreatmentLogListResponse) response);
                    break;
            }
        }
    }

}
