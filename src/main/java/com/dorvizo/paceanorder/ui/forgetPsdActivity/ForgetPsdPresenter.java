/*
 * Sends the get-code and password-reset requests and passes their results back to the view. Each
 * request is tagged with a sequence id and queued on the OkHttpManagement singleton with this
 * presenter as the listener. The response carries the id back, and the callbacks switch on it.
 * Loading is shown before each request and dismissed in both result callbacks.
 */
package com.dorvizo.paceanorder.ui.forgetPsdActivity;

import com.dorvizo.paceanorder.mvp.BasePresenterImpl;
import com.dorvizo.paceanorder.network.request.ForpostPsdRequest;
import com.dorvizo.paceanorder.network.request.VerifyCodePostRequest;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ForgetPsdPresenter extends BasePresenterImpl<ForgetPsdContract.view> implements ForgetPsdContract
        .presenter, IJsonResultListener {
    /**
     * The ids are echoed back through getRequestSequenceId. VERIFY_LOGIN_NAME is matched only in
     * onResultSuccess.
     */
    static final int GET_VERIFY_CODE = 101;
    static final int LOGIN_PASSWORD_RESET = 102;
    static final int VERIFY_LOGIN_NAME = 103;

    @Override
    public void getVerifyCode(String loginName) {
        mView.showLoading();
        VerifyCodePostRequest post = new VerifyCodePostRequest();
        post.setLoginName(loginName);
        post.setRequestSequenceId(GET_VERIFY_CODE);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).
                setRequest(post), this);
    }

    @Override
    public void resetPassWord(String loginName, String verifyCode, String password) {
        mView.showLoading();
        ForpostPsdRequest request=new ForpostPsdRequest();
        // The login name is sent as the phone field of the reset request.
        request.setPhone(loginName);
        request.setSmscode(verifyCode);
        request.setPassword(password);
        request.setRequestSequenceId(LOGIN_PASSWORD_RESET);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request),this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse javaCommonResponse) {
        // UI work is skipped completely when mView is null when the result arrives.
        if (mView != null) {
            mView.dissmissLoading();
            switch (javaCommonResponse.getRequestSequenceId()) {
                case LOGIN_PASSWORD_RESET:
                case GET_VERIFY_CODE:
                    // Both ids show the server's error message. A failure with any other id only
                    // dismisses the loading dialog.
                    mView.showErrMsg(javaCommonResponse.getErrMsg());
                    break;
            }
        }
    }

    @Override
    public void onResultSuccess(JavaCommonResponse javaCommonResponse) {
        if (mView != null) {
            mView.dissmissLoading();
            switch (javaCommonResponse.getRequestSequenceId()) {
                case VERIFY_LOGIN_NAME:
                    mView.showErrMsg("手机号不存在");
                    break;
                // Both request ids call getMsgSuccess with the whole response, and the view uses
                // its sequence id to choose between a toast and the success dialog.
                case GET_VERIFY_CODE:
                    mView.getMsgSuccess(javaCommonResponse);
                    break;
                case LOGIN_PASSWORD_RESET:
                    mView.getMsgSuccess(javaCommonResponse);
                    break;
            }
        }
    }
}
