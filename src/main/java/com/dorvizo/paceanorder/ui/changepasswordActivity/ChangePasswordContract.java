/*
 * Pairs the change-password screen with its presenter: changePassword takes the user id, session
 * id, current value and new value, and the view receives the raw JavaCommonResponse through
 * getMsgSuccess.
 */
package com.dorvizo.paceanorder.ui.changepasswordActivity;

import com.dorvizo.paceanorder.mvp.BasePresenter;
import com.dorvizo.paceanorder.mvp.BaseView;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ChangePasswordContract {
    interface View extends BaseView {

        void getMsgSuccess(JavaCommonResponse data);
    }

    interface Presenter extends BasePresenter<ChangePasswordContract.View> {
        void changePassword(String userId, String sessionId, String passWord, String newpassword);
    }
}
