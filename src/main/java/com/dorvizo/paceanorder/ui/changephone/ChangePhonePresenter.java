package com.dorvizo.paceanorder.ui.changephone;

import com.dorvizo.paceanorder.mvp.BasePresenterImpl;
import com.dorvizo.paceanorder.network.request.ChangePhoneRequest;
import com.dorvizo.paceanorder.network.request.VerifyCodePostRequest;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * Both requests report back to this listener. Replies are told apart only by their request
 * sequence id.
 */
public class ChangePhonePresenter extends BasePresenterImpl<ChangePhoneContract.View> implements ChangePhoneContract.Presenter, IJsonResultListener {
    /**
     * These ids must stay distinct, or a reply would be routed to the wrong case.
     */
    static final int GET_VERIFY_CODE = 101;
 private static final int USER_LOGIN = 1;
    public ChangePhonePresenter() {
    }
    @Override
    public void getVerifyCode(String loginName) {
        // mView is used without a null check, so a view must be attached before this is called.
        mView.showLoading();
        VerifyCodePostRequest codeRequest = new VerifyCodePostRequest();
        codeRequest.setLoginName(loginName);
        codeRequest.setRequestSequenceId(GET_VERIFY_CODE);
        RequestBuilder Builder = new RequestBuilder(mView).setRequest(codeRequest);
        OkHttpManagement.getInstance().addRequest(Builder, this);
    }

    @Override
    public void getUserLogin(String uid, String sessionid, String telephone, String smscode) {
        mView.showLoading();
        ChangePhoneRequest loginRequest = new ChangePhoneRequest();
        loginRequest.setUid(uid);
        loginRequest.setSessionid(sessionid);
        loginRequest.setTelephone(telephone);
        loginRequest.setSmscode(smscode);
        loginRequest.setRequestSequenceId(USER_LOGIN);
        RequestBuilder Builder = new RequestBuilder(mView).setRequest(loginRequest);
        OkHttpManagement.getInstance().addRequest(Builder, this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse javaCommonResponse) {
        // Replies that arrive with no view attached are dropped.
        if (mView != null) {
            mView.dissmissLoading();
            switch (javaCommonResponse.getRequestSequenceId()) {
                case GET_VERIFY_CODE:
                case USER_LOGIN:
                    mView.showErrMsg(javaCommonResponse.getErrMsg());
                    break;

            }
        }
    }

    @Override
    public void onResultSuccess(JavaCommonResponse javaCommonResponse) {
        if (mView != null) {
            mView.dissmissLoading();
            // Verify-code success has no case, so it only dismisses the loading dialog.
            switch (javaCommonResponse.getRequestSequenceId()) {
                case USER_LOGIN:
                    mView.getMsgSuccess() ;
                    break;

            }
        }
    }


}
