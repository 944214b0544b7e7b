/*
 * Pairs the login screen's callbacks with the presenter call that starts a login, so the activity
 * and presenter interact only through these two interfaces.
 */
package com.dorvizo.paceanorder.ui.login;

import com.dorvizo.paceanorder.mvp.BasePresenter;
import com.dorvizo.paceanorder.mvp.BaseView;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class LoginContract {

    public interface View extends BaseView{


        /**
         * Receives the server response on success; the activity casts it to UserLoginResponse.
         */
        void getMsgSuccess(JavaCommonResponse response);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * client_id carries the push client id read by the activity.
         */
        void getUserLogin(String loginNum, String passWord, String client_id);
    }
}
