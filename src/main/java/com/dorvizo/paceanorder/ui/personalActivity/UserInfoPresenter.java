/*
 * Sends the profile screen's two requests and routes each reply back by its sequence id. Both send
 * methods show the loading dialog first, then queue the request with this presenter as listener.
 * Both result callbacks dismiss the dialog while the view is attached, then report the error or
 * call the matching view method. The view chains the two requests, since a successful photo update
 * leads it to call updateUserInfo.
 */
package com.dorvizo.paceanorder.ui.personalActivity;

import com.dorvizo.paceanorder.mvp.BasePresenterImpl;
import com.dorvizo.paceanorder.network.request.UpdateUserPhotoRequest;
import com.dorvizo.paceanorder.network.request.UserInfoRequest;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class UserInfoPresenter extends BasePresenterImpl<UserInfoContract.UserInfoView> implements UserInfoContract.UserInfoPresenter, IJsonResultListener {

    /**
     * UPDATE_USER_PHOTO tags the photo update and USER_INFO the user fetch. Changing either value
     * means updating the matching case in onResultSuccess.
     */
    static final int UPDATE_USER_PHOTO = 1001;
    static final int USER_INFO = 1002;


    public String userId;


    @Override
    public void updateUserInfo(String uid, String sessionid) {
        // The dialog is shown before the request is queued, so it is already up however fast the
        // reply comes; every reply path dismisses it while the view is attached.
        mView.showLoading();
        UserInfoRequest userRequest = new UserInfoRequest();
        userRequest.uid=uid;
        userRequest.sessionid=sessionid;
        userRequest.setRequestSequenceId(USER_INFO);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(userRequest), this);

    }
    @Override
    public void updateUserPhoto(String uid, String sessionid, String head_img) {
        mView.showLoading();
        UpdateUserPhotoRequest userPhotoRequest = new UpdateUserPhotoRequest();
        userPhotoRequest.uid=uid;
        userPhotoRequest.sessionid=sessionid;
        userPhotoRequest.head_img=head_img;
        userPhotoRequest.setRequestSequenceId(UPDATE_USER_PHOTO);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(userPhotoRequest), this);

    }


    @Override
    public void onResultFailure(JavaCommonResponse javaCommonResponse) {
        // A null view means the screen is gone, and the reply, success or failure, is dropped.
        if (mView != null) {
            mView.dissmissLoading();
            mView.showErrMsg(javaCommonResponse.getErrMsg());
        }
    }

    @Override
    public void onResultSuccess(JavaCommonResponse javaCommonResponse) {
        if (mView != null) {
            mView.dissmissLoading();
            // An id that matches neither constant is ignored once the dialog closes. USER_INFO
            // passes the response uncast, and the view does the cast.
            switch (javaCommonResponse.getRequestSequenceId()) {
                case UPDATE_USER_PHOTO:
                    mView.receiveUserPhoto();
                    break;
                case USER_INFO:
                    mView.receiveUser(javaCommonResponse);
                    break;
            }
        }
    }
}
