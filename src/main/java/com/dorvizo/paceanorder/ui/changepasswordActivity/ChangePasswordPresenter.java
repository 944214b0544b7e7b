/*
 * Turns a change-password call into a ChangePasswordRequest tagged with the CHANGE_PASSWORD
 * sequence id and queues it on OkHttpManagement with itself as listener. Both callbacks dismiss
 * loading and then act only on that id, so a reply with any other id just dismisses loading. Once
 * mView is null, replies are ignored.
 */
package com.dorvizo.paceanorder.ui.changepasswordActivity;

import com.dorvizo.paceanorder.mvp.BasePresenterImpl;
import com.dorvizo.paceanorder.network.request.ChangePasswordRequest;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ChangePasswordPresenter extends BasePresenterImpl<ChangePasswordContract.View> implements ChangePasswordContract.Presenter, IJsonResultListener {
    private static final int CHANGE_PASSWORD = 1;

    @Override
    public void changePassword(String userId, String sessionId, String passWord, String newpassword) {
        // mView is dereferenced without a null check, so this must run while a view is attached.
        mView.showLoading();
        ChangePasswordRequest request = new ChangePasswordRequest();
        request.setUid(userId);
        request.setSessionid(sessionId);
        request.setNewpassword(newpassword);
        request.setPassword(passWord);
        request.setRequestSequenceId(CHANGE_PASSWORD);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse javaCommonResponse) {
        if (mView != null) {
            mView.dissmissLoading();
            switch (javaCommonResponse.getRequestSequenceId()) {
                case CHANGE_PASSWORD:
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
                case CHANGE_PASSWORD:
                    mView.getMsgSuccess(javaCommonResponse);
                    break;

            }
        }
    }
}
