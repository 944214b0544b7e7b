/*
 * Builds withdraw and bank card requests from the view's arguments, tags each with a sequence id
 * and queues it on the shared OkHttpManagement instance with itself as listener. Replies come back
 * through onResultSuccess or onResultFailure, which both dismiss loading and do nothing once mView
 * is null. Successes are routed by sequence id; failures are not, so the view decides from its own
 * state how to show them.
 */
package com.dorvizo.paceanorder.ui.cashwithdrawalActivity;

import com.dorvizo.paceanorder.mvp.BasePresenterImpl;
import com.dorvizo.paceanorder.network.request.BankCardDetailRequest;
import com.dorvizo.paceanorder.network.request.WithdrawRequest;
import com.dorvizo.paceanorder.network.response.BankCardDetailResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class WithdrawPresenter extends BasePresenterImpl<WithdrawContract.View> implements WithdrawContract.Presenter, IJsonResultListener {
    /**
     * Sequence ids tag each request so onResultSuccess can tell the replies apart.
     */
    private static final int WITHDRAW = 1;
    private static final int BANK_CARD_DETAIL = 2;

    @Override
    public void withdraw(String userid, String sessionid, String money) {
        // mView is dereferenced without a null check here, so both request methods must be called
        // while a view is attached.
        mView.showLoading();
        WithdrawRequest request = new WithdrawRequest();
        request.uid = userid;
        request.sessionid = sessionid;
        request.money = money;
        request.setRequestSequenceId(WITHDRAW);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void bankCardDetail(String userid, String sessionid) {
        mView.showLoading();
        BankCardDetailRequest request = new BankCardDetailRequest();
        request.uid = userid;
        request.sessionid = sessionid;
        request.setRequestSequenceId(BANK_CARD_DETAIL);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse javaCommonResponse) {
        // Errors from both requests arrive here without being told apart; the activity's type
        // field decides how the message is shown.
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
                case WITHDRAW:
                    // The server message is shown before getMsgSuccess, because getMsgSuccess
                    // finishes the activity.
                    mView.showErrMsg(javaCommonResponse.getErrMsg());
                    mView.getMsgSuccess();
                    break;
                case BANK_CARD_DETAIL:
                    // The cast relies on the bank card request producing a BankCardDetailResponse.
                    mView.bankCardDetail((BankCardDetailResponse) javaCommonResponse);
                    break;
            }
        }
    }
}
