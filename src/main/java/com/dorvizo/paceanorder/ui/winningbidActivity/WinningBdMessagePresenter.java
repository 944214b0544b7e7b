/*
 * Presenter for the message screens. Each request method shows the loading dialog, fills a request
 * object, tags it with a sequence id and queues it on the shared OkHttpManagement with this
 * presenter as listener. Results come back through onResultFailure or onResultSuccess. Both first
 * dismiss the loading dialog. onResultSuccess then uses the sequence id to cast the response and
 * pass it to the matching view callback.
 */
package com.dorvizo.paceanorder.ui.winningbidActivity;

import com.dorvizo.paceanorder.mvp.BasePresenterImpl;
import com.dorvizo.paceanorder.network.request.MessageSystemListRequest;
import com.dorvizo.paceanorder.network.request.PersonalLetterDetailRequest;
import com.dorvizo.paceanorder.network.request.PersonalLetterListRequest;
import com.dorvizo.paceanorder.network.response.MessageSystemListResponse;
import com.dorvizo.paceanorder.network.response.PersonalLetterListResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class WinningBdMessagePresenter extends BasePresenterImpl<WinningBdMessageContract.View> implements WinningBdMessageContract.Presenter, IJsonResultListener {

    /**
     * One listener serves every request, so these ids are the only way onResultSuccess can tell
     * the responses apart; each must stay unique.
     */
    static final int SYSTEM_MESSAGE_LIST = 1001;
    static final int PERSONAL_LETTER_LIST = 1002;
    static final int PERSONAL_LETTER_DETAIL = 1003;

    /**
     * Page is passed as a string, as the request object expects, for example "1" after a refresh.
     */
    @Override
    public void messageSystemList(String uid, String page) {
        mView.showLoading();
        MessageSystemListRequest request = new MessageSystemListRequest();
        request.uid = uid;
        request.page = page;
        request.setRequestSequenceId(SYSTEM_MESSAGE_LIST);

        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView)
                .setRequest(request), this);
    }


    @Override
    public void personalLetterList(String uid, String sessionid, String page) {
        mView.showLoading();
        PersonalLetterListRequest request = new PersonalLetterListRequest();
        request.uid = uid;
        request.sessionid = sessionid;
        request.page = page;
        request.setRequestSequenceId(PERSONAL_LETTER_LIST);

        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView)
                .setRequest(request), this);
    }

    /**
     * Its result reaches the default branch of onResultSuccess, so a success only dismisses the
     * loading dialog.
     */
    @Override
    public void personalLetterDetail(String uid, String sessionid, String id) {
        mView.showLoading();
        PersonalLetterDetailRequest request = new PersonalLetterDetailRequest();
        request.uid = uid;
        request.sessionid = sessionid;
        request.id = id;
        request.setRequestSequenceId(PERSONAL_LETTER_DETAIL);

        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView)
                .setRequest(request), this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse javaCommonResponse) {
        // Callbacks can arrive after the view has detached; the null check skips every UI call in
        // that case.
        if (mView != null) {
            mView.dissmissLoading();
            // Failures for all three requests end up here and are shown to the user through
            // showErrMsg.
            mView.showErrMsg(javaCommonResponse.getErrMsg());
        }
    }

    @Override
    public void onResultSuccess(JavaCommonResponse javaCommonResponse) {
        if (mView != null) {
            mView.dissmissLoading();
            // The cast below depends on the id set in the request method; a mismatched id would
            // make the cast fail.
            switch (javaCommonResponse.getRequestSequenceId()) {
                case SYSTEM_MESSAGE_LIST:
                    mView.messageSystemList((MessageSystemListResponse) javaCommonResponse);
                    break;
                case PERSONAL_LETTER_LIST:
                    mView.personalLetterList((PersonalLetterListResponse) javaCommonResponse);
                    break;
                default:
                    break;
            }
        }
    }

}
