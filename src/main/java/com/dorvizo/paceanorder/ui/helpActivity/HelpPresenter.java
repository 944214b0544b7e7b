/*
 * Sends three help-screen requests (add feedback, fetch the feedback list, fetch the help list)
 * through the shared OkHttpManagement instance and routes each reply back to the view. Each
 * request method shows the loading indicator, stamps its request with a sequence id and registers
 * this presenter as the result listener. onResultSuccess then switches on the id echoed in the
 * response to pick the view callback and the response type to cast to. Both result callbacks skip
 * all UI work when mView is null.
 */
package com.dorvizo.paceanorder.ui.helpActivity;

import com.dorvizo.paceanorder.mvp.BasePresenterImpl;
import com.dorvizo.paceanorder.network.request.FeedbackListRequest;
import com.dorvizo.paceanorder.network.request.FeedbackRequest;
import com.dorvizo.paceanorder.network.request.HelpListRequest;
import com.dorvizo.paceanorder.network.response.FeedbackListResponse;
import com.dorvizo.paceanorder.network.response.HelpListResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class HelpPresenter extends BasePresenterImpl<HelpContract.UserInfoView> implements HelpContract.UserInfoPresenter , IJsonResultListener{

    /**
     * Sequence ids stamped on each request and read back in onResultSuccess; they must stay
     * distinct for the switch to route replies correctly.
     */
    static final int ADD_FEEDBACK = 1;
    static final int FEEDBACK_LIST = 2;
    static final int HELP_LIST = 3;


    @Override
    public void addLog(final String uid,final String sessionid,final String cont) {
        // showLoading is called without a null check, so these methods need an attached view; the
        // matching dissmissLoading happens in either result callback.
        mView.showLoading();
        FeedbackRequest userRequest = new FeedbackRequest();
        userRequest.uid= uid;
        userRequest.sessionid= sessionid;
        userRequest.cont= cont;
        userRequest.setRequestSequenceId(ADD_FEEDBACK);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(userRequest), this);
    }

    @Override
    public void feedbackList(final String  uid) {
        mView.showLoading();
        FeedbackListRequest userRequest = new FeedbackListRequest();
        userRequest.uid= uid;
        userRequest.setRequestSequenceId(FEEDBACK_LIST);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(userRequest), this);

    }

    @Override
    public void helplist() {
        mView.showLoading();
        HelpListRequest userRequest = new HelpListRequest();
        userRequest.setRequestSequenceId(HELP_LIST);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(userRequest), this);
    }


    @Override
    public void onResultFailure(JavaCommonResponse javaCommonResponse) {
        // The view may detach while a request is in flight, so nothing is touched once mView is
        // null.
        if (mView != null) {
            mView.dissmissLoading();
            mView.showErrMsg(javaCommonResponse.getErrMsg());
        }
    }

    @Override
    public void onResultSuccess(JavaCommonResponse javaCommonResponse) {
        if (mView != null) {
            mView.dissmissLoading();
            // An id outside the three cases falls through silently, after loading has already been
            // hidden.
            switch (javaCommonResponse.getRequestSequenceId()) {
                case ADD_FEEDBACK:
                    // Adding feedback passes no response data to the view; only success is
                    // reported.
                    mView.receiveaddLog();
                    break;
                case FEEDBACK_LIST:
                    // This cast depends on FEEDBACK_LIST requests always being answered with a
                    // FeedbackListResponse.
                    mView.feedbackList((FeedbackListResponse) javaCommonResponse);
                    break;
                case HELP_LIST:
                    mView.helplist((HelpListResponse) javaCommonResponse);
                    break;
            }
        }
    }
}
