/*
 * Declares the profile screen's two requests, a full user fetch and a photo update, along with the
 * view callbacks that answer each of them.
 */
package com.dorvizo.paceanorder.ui.personalActivity;

import com.dorvizo.paceanorder.mvp.BaseView;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public interface UserInfoContract {
    interface UserInfoPresenter {
        void updateUserInfo(String uid, String sessionid);

        void updateUserPhoto(String uid, String sessionid, String head);

    }

    interface UserInfoView extends BaseView {
        void receiveUser(JavaCommonResponse response);

        void receiveUserPhoto();
    }
}
