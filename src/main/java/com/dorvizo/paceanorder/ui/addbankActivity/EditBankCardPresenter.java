/*
 * Sends the save and load bank card requests through the shared OkHttp request queue and routes
 * both results back to the view. Each request is tagged with a sequence id, and onResultSuccess
 * switches on that id to either finish the screen or fill the form. A failure on either request
 * dismisses the loading dialog and toasts the error. Callbacks do nothing when mView is null.
 */
package com.dorvizo.paceanorder.ui.addbankActivity;

import com.dorvizo.paceanorder.mvp.BasePresenterImpl;
import com.dorvizo.paceanorder.network.request.BankCardDetailRequest;
import com.dorvizo.paceanorder.network.request.EditBankCardRequest;
import com.dorvizo.paceanorder.network.response.BankCardDetailResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class EditBankCardPresenter extends BasePresenterImpl<EditBankCardContract.View>
        implements EditBankCardContract.Presenter,IJsonResultListener {

    private static final int EDIT_BANK_CARD = 10;
    /**
     * Sequence id for the detail request. It must differ from EDIT_BANK_CARD, or responses would be
     * routed to the wrong handler.
     */
    private static final int BANK_CARD_DETAIL = 11;


    @Override
    public void onResultFailure(JavaCommonResponse javaCommonResponse) {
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
                case EDIT_BANK_CARD:
                    // On a successful save, the server's message text is toasted before the screen
                    // closes.
                    mView.showErrMsg(javaCommonResponse.getErrMsg());
                    mView.editBankCard();
                    break;
                case BANK_CARD_DETAIL:
                    // The cast holds because only the BANK_CARD_DETAIL request is sent with this id.
                    mView.bankCardDetail((BankCardDetailResponse) javaCommonResponse);
                    break;
            }
        }
    }

    @Override
    public void editBankCard(String uid, String sessionid, String bankname, String uname, String sub_bank, String bankno, String id_card) {
        // mView is used here without a null check, so this must only be called while the view is
        // attached.
        mView.showLoading();
        EditBankCardRequest request = new EditBankCardRequest();
        request.setRequestSequenceId(EDIT_BANK_CARD);
        request.uid = uid;
        request.sessionid = sessionid;
        request.bankname = bankname;
        request.uname = uname;
        request.sub_bank = sub_bank;
        request.bankno = bankno;
        request.id_card = id_card;
        // The builder gets the view, and this presenter is registered as the listener that
        // receives the response tagged with the sequence id.
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void bankCardDetail(String uid, String sessionid) {
        mView.showLoading();
        BankCardDetailRequest request = new BankCardDetailRequest();
        request.uid = uid;
        request.sessionid = sessionid;
        request.setRequestSequenceId(BANK_CARD_DETAIL);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

}
