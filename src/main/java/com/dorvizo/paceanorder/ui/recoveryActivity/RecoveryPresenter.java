/*
 * Requests one page of a user's recovery records through the shared HTTP manager and routes the
 * reply to the attached view. recoveryList shows the loading dialog and queues the request with
 * this presenter as the listener. Each callback first dismisses the dialog, then either shows the
 * error text or hands the cast reply to the view.
 */
package com.dorvizo.paceanorder.ui.recoveryActivity;

import com.dorvizo.paceanorder.mvp.BasePresenterImpl;
import com.dorvizo.paceanorder.network.request.RecoveryListRequest;
import com.dorvizo.paceanorder.network.response.RecoveryListResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class RecoveryPresenter extends BasePresenterImpl<RecoveryContract.View> implements RecoveryContract.Presenter, IJsonResultListener {

    private static final int RECOVERY_LIST = 4;


    @Override
    public void recoveryList(String uid,String page) {
        mView.showLoading();
        RecoveryListRequest request = new RecoveryListRequest();
        request.uid=uid;
        request.page=page;
        // The sequence id tags the reply so onResultSuccess can tell it apart. Only RECOVERY_LIST
        // is handled.
        request.setRequestSequenceId(RECOVERY_LIST);
        OkHttpManagement.getInstance()
                .addRequest(new RequestBuilder(mView).setRequest(request), this);
    }


    @Override
    public void onResultFailure(JavaCommonResponse response) {
        // When mView is null, the reply is dropped and the dialog is left as it is.
        if (mView != null) {
            mView.dissmissLoading();
            mView.showErrMsg(response.getErrMsg());
        }
    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        if (mView != null) {
            mView.dissmissLoading();
            switch (response.getRequestSequenceId()) {
                case RECOVERY_LIST:
                    // The cast relies on replies tagged RECOVERY_LIST being built as
                    // RecoveryListResponse.
                    mView.recoveryList((RecoveryListResponse) response);
                    break;
                default:
                    break;
            }
        }
    }
}
