/*
 * Declares the two halves of the password-reset screen: the presenter sends the get-code and reset
 * requests, and the view receives their results, with loading and error display coming from
 * BaseView.
 */
package com.dorvizo.paceanorder.ui.forgetPsdActivity;

import com.dorvizo.paceanorder.mvp.BasePresenter;
import com.dorvizo.paceanorder.mvp.BaseView;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public interface ForgetPsdContract {
    interface view extends BaseView {
        void getMsgSuccess(JavaCommonResponse response);

        void getVerifyCodeSuccess();
    }

    interface presenter extends BasePresenter<view> {
        void resetPassWord(String loginName, String verifyCode, String password);

        void getVerifyCode(String loginName);
    }
}
