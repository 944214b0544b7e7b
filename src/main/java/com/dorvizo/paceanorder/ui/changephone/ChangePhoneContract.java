/*
 * Pairs the phone-change screen with its presenter: the presenter sends the code and change
 * requests, and the view is told when the change succeeds.
 */
package com.dorvizo.paceanorder.ui.changephone;

import com.dorvizo.paceanorder.mvp.BasePresenter;
import com.dorvizo.paceanorder.mvp.BaseView;

public class ChangePhoneContract {
    interface View extends BaseView {
        void getMsgSuccess();
    }

    //暴露的接口
    interface Presenter extends BasePresenter<View> {
        /**
         * 获取验证码
         *
         * @param loginName
         */
        void getVerifyCode(String loginName);
        /**
         * Sends the new number and its SMS code for the session given by uid and sessionid.
         */
        void changePhone(String uid,String sessionid,String telephone,String smscode);
    }
}
