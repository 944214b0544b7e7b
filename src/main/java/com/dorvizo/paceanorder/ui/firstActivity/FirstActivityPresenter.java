/*
 * Sends login requests through the shared OkHttp request manager and passes their results to the
 * attached launch view. Both login methods tag their request with USER_LOGIN. The two result
 * callbacks can therefore tell login replies apart by sequence id and ignore replies with any
 * other id.
 */
package com.dorvizo.paceanorder.ui.firstActivity;

import com.dorvizo.paceanorder.config.AssistpoorConfig;
import com.dorvizo.paceanorder.mvp.BasePresenterImpl;
import com.dorvizo.paceanorder.network.request.UserLoginRequest;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class FirstActivityPresenter extends BasePresenterImpl<FirstActivityContract.View>
        implements FirstActivityContract.Presenter, IJsonResultListener {

    //用户登录
    static final int USER_LOGIN = 99;

    @Override
    public void login(String userName, String passWord) {
        UserLoginRequest cr = new UserLoginRequest();
        cr.setLoginName(userName);
        cr.setPassword(passWord);
        cr.setRequestSequenceId(USER_LOGIN);
        // The builder is given the view, and this presenter is registered as the listener that
        // receives onResultSuccess or onResultFailure.
        OkHttpManagement.getInstance()
                .addRequest(new RequestBuilder(mView).setRequest(cr), this);
    }

    @Override
    public void getUserLogin(String loginNum,String passWord,String unionId, String type) {
        UserLoginRequest ulr = new UserLoginRequest();
        ulr.setLoginName(loginNum);
        ulr.setPassword(passWord);
        ulr.setRequestSequenceId(USER_LOGIN);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(ulr),this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse response) {
        // Results that arrive while mView is null are dropped, so no view method is called.
        if (mView!=null){
            mView.dissmissLoading();
            switch (response.getRequestSequenceId()){
                case USER_LOGIN:
                    // The error code is looked up in exceptionCode to get the message shown before
                    // the failure callback runs.
                    mView.showErrMsg(AssistpoorConfig.exceptionCode.get(response.getErrCode()));
                    mView.loginFailure();
                    break;
            }
        }
    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        if (mView!=null){
            mView.dissmissLoading();
            switch (response.getRequestSequenceId()){
                case USER_LOGIN:
                    mView.loginSuccess(response);
                    break;
            }
        }
    }
}
