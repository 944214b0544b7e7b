/*
 * Builds a login request from the number, password and push client id, tags it with a sequence id,
 * and hands it to the shared HTTP manager with itself as the listener. The manager's callbacks
 * come back here. Each callback hides the loading dialog and routes by sequence id, showing the
 * error text on failure or passing the response to the view on success.
 */
package com.dorvizo.paceanorder.ui.login;

import com.dorvizo.paceanorder.mvp.BasePresenterImpl;
import com.dorvizo.paceanorder.network.request.UserLoginRequest;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class LoginPresenter extends BasePresenterImpl<LoginContract.View> implements LoginContract.Presenter, IJsonResultListener {
    /**
     * Tags the request and is matched in both callbacks. A response with any other id only has its
     * loading dialog dismissed.
     */
    private static final int USER_LOGIN = 1;

    @Override
    public void getUserLogin(String loginNum, String passWord, String client_id) {
        mView.showLoading();
        UserLoginRequest ulr=new UserLoginRequest();
        ulr.setLoginName(loginNum);
        ulr.setClient_id(client_id);
        ulr.setPassword(passWord);

        ulr.setRequestSequenceId(USER_LOGIN);

        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(ulr), this);

    }

    @Override
    public void onResultFailure(JavaCommonResponse javaCommonResponse) {
        // Skips all work when no view is attached, including dismissing the loading dialog.
        if (mView != null) {
            mView.dissmissLoading();
            switch (javaCommonResponse.getRequestSequenceId()) {
                case USER_LOGIN://失败
                    mView.showErrMsg(javaCommonResponse.getErrMsg());
                    break;
            }
        }
    }

    @Override
    public void onResultSuccess(JavaCommonResponse javaCommonResponse) {
        // Same guard as the failure path. The response object goes to the view unchanged, and the
        // view does the cast.
        if (mView != null) {
            mView.dissmissLoading();
            switch (javaCommonResponse.getRequestSequenceId()) {
                case USER_LOGIN://成功
                    mView.getMsgSuccess(javaCommonResponse);
                    break;

            }
        }

    }
}
