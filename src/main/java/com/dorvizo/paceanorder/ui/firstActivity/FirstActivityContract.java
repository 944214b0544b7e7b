/*
 * Defines how the launch screen and its presenter work together: the presenter sends login
 * requests, and the view receives the outcome through loginSuccess or loginFailure.
 */
package com.dorvizo.paceanorder.ui.firstActivity;

import com.dorvizo.paceanorder.mvp.BasePresenter;
import com.dorvizo.paceanorder.mvp.BaseView;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class FirstActivityContract {
    interface View extends BaseView {

        void loginSuccess(JavaCommonResponse response);

        void loginFailure();
    }

    interface Presenter extends BasePresenter<View> {


        void login(String userName, String passWord);

        void getUserLogin(String loginNum,String passWord,String unionId,String type);

    }
}
