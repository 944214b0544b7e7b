/*
 * Sends the verification-code and phone-change requests through the shared OkHttp queue and
 * receives both replies in this same listener. Each request carries a sequence id so the callbacks
 * can tell which call answered. Every call shows the loading dialog first, and both callbacks
 * dismiss it. Only a successful phone change reaches the view, while a failure of either request
 * shows the server's error message.
 */
package com.dorvizo.paceanorder.ui.changephone;

import com.dorvizo.paceanorder.mvp.BasePresenterImpl;
import com.dorvizo.paceanorder.network.request.ChangePhoneRequest;
import com.dorvizo.paceanorder.network.request.VerifyCodePostRequest;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ChangePhonePresenter extends BasePresenterImpl<ChangePhoneContract.View> implements ChangePhoneContract.Presenter, IJsonResultListener {
    /**
     * Sequence ids only need to differ within this listener, because the presenter registers
     * itself for its own requests.
     */
    static final int GET_VERIFY_CODE = 101;
 private static final int CHANGE_PHONE = 1;
    public ChangePhonePresenter() {
    }
    @Override
    public void getVerifyCode(String loginName) {
        // Loading is shown before queuing and closed in whichever callback the response reaches.
        mView.showLoading();
        VerifyCodePostRequest codeRequest = new VerifyCodePostRequest();
        codeRequest.setLoginName(loginName);
        codeRequest.setRequestSequenceId(GET_VERIFY_CODE);
        RequestBuilder builder = new RequestBuilder(mView).setRequest(codeRequest);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void changePhone(String uid, String sessionid, String telephone, String smscode) {
        mView.showLoading();
        ChangePhoneRequest changeRequest = new ChangePhoneRequest();
        changeRequest.setUid(uid);
        changeRequest.setSessionid(sessionid);
        changeRequest.setTelephone(telephone);
        changeRequest.setSmscode(smscode);
        changeRequest.setRequestSequenceId(CHANGE_PHONE);
        RequestBuilder builder = new RequestBuilder(mView).setRequest(changeRequest);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse javaCommonResponse) {
        // The view may be detached by the time the response arrives, so nothing is touched when
        // mView is null.
        if (mView != null) {
            mView.dissmissLoading();
            switch (javaCommonResponse.getRequestSequenceId()) {
                case GET_VERIFY_CODE:
                case CHANGE_PHONE:
                    mView.showErrMsg(javaCommonResponse.getErrMsg());
                    break;

            }
        }
    }

    @Override
    public void onResultSuccess(JavaCommonResponse javaCommonResponse) {
        if (mView != null) {
            mView.dissmissLoading();
            // A successful code request has no case here, so it only closes the loading dialog.
            switch (javaCommonResponse.getRequestSequenceId()) {
                case CHANGE_PHONE:
                    mView.getMsgSuccess() ;
                    break;

            }
        }
    }


}
