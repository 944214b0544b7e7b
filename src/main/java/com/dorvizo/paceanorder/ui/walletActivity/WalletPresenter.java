/*
 * Sends the wallet income and spending request and routes its result back to the view. goodsList
 * shows the loading dialog, fills an IncomeAndOutgoingRequest and tags it with INCOME_AND_OUTGOING
 * before queuing it. Both result callbacks dismiss the loading dialog. On success, the tag picks
 * which view method gets the response.
 */
package com.dorvizo.paceanorder.ui.walletActivity;

import com.dorvizo.paceanorder.mvp.BasePresenterImpl;
import com.dorvizo.paceanorder.network.request.IncomeAndOutgoingRequest;
import com.dorvizo.paceanorder.network.response.IncomeAndOutgoingResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class WalletPresenter extends BasePresenterImpl<WalletContract.View> implements WalletContract.Presenter, IJsonResultListener {
    /**
     * Sequence id set on the request and matched again in onResultSuccess. A successful response
     * with any other id only dismisses the loading dialog.
     */
    static final int INCOME_AND_OUTGOING = 1001;

    @Override
    public void goodsList(String uid, String sessionid, String month, String type) {
        mView.showLoading();
        IncomeAndOutgoingRequest request = new IncomeAndOutgoingRequest();
        request.uid = uid;
        request.sessionid = sessionid;
        request.month = month;
        request.type = type;
        request.setRequestSequenceId(INCOME_AND_OUTGOING);
        OkHttpManagement.getInstance().addRequest(
                new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse javaCommonResponse) {
        // Both result callbacks do nothing when mView is null.
        if (mView != null) {
            mView.dissmissLoading();
            mView.showErrMsg(javaCommonResponse.getErrMsg());
        }
    }

    @Override
    public void onResultSuccess(JavaCommonResponse javaCommonResponse) {
        if (mView != null) {
            mView.dissmissLoading();
            switch (javaCommonResponse.getRequestSequenceId()) {
                case INCOME_AND_OUTGOING:
                    // The cast relies on the response for this sequence id being an
                    // IncomeAndOutgoingResponse.
                    mView.goodsList((IncomeAndOutgoingResponse) javaCommonResponse);
                    break;

                default:
                    break;
            }
        }
    }

}
