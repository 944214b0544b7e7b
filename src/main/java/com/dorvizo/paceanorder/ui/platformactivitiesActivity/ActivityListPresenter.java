/*
 * Turns each view request into a typed request object, tags it with a sequence id, and queues it
 * on the shared OkHttpManagement instance with this presenter as the result listener. When a
 * result comes back, the sequence id read from the response selects which view callback receives
 * it. Each constant must therefore stay unique and match between the sending method and the
 * switch. Every request first shows the loading indicator, and every result, success or failure,
 * dismisses it while a view is attached.
 */
package com.dorvizo.paceanorder.ui.platformactivitiesActivity;

import com.dorvizo.paceanorder.mvp.BasePresenterImpl;
import com.dorvizo.paceanorder.network.request.ActivityApplyRequest;
import com.dorvizo.paceanorder.network.request.ActivityDetailRequest;
import com.dorvizo.paceanorder.network.request.ActivityListRequest;
import com.dorvizo.paceanorder.network.request.AddActivityCommentRequest;
import com.dorvizo.paceanorder.network.request.CommentListRequest;
import com.dorvizo.paceanorder.network.response.ActivityDetailResponse;
import com.dorvizo.paceanorder.network.response.ActivityListResponse;
import com.dorvizo.paceanorder.network.response.CommentListResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ActivityListPresenter extends BasePresenterImpl<ActivityListContract.View> implements ActivityListContract.Presenter, IJsonResultListener {
    /**
     * Sequence ids pair a queued request with its response. For example, activityDetail tags its
     * request 1002, and a successful response carrying 1002 is cast to ActivityDetailResponse and
     * handed to the view's activityDetail.
     */
    static final int ACTIVITY_LIST = 1001;
    static final int ACTIVITY_DETAIL = 1002;
    static final int ACTIVITY_APPLY= 1003;
    static final int ADD_COMMENT= 1004;
    static final int COMMENT_LIST= 1005;

    @Override
    public void activityList(String uid) {
        // mView is dereferenced here without a null check, so these request methods must only run
        // while the view is attached.
        mView.showLoading();
        ActivityListRequest request = new ActivityListRequest();
        request.uid=uid;
        request.setRequestSequenceId(ACTIVITY_LIST);
        // The builder gets the view as well as the request; this presenter is the listener that
        // later receives onResultSuccess or onResultFailure.
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void commentList(String activity_id) {
        mView.showLoading();
        CommentListRequest request = new CommentListRequest();
        request.activity_id=activity_id;
        request.setRequestSequenceId(COMMENT_LIST);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void activityDetail(String uid,String activity_id) {
        mView.showLoading();
        ActivityDetailRequest request = new ActivityDetailRequest();
        request.uid=uid;
        request.activity_id=activity_id;
        request.setRequestSequenceId(ACTIVITY_DETAIL);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void activityApply(String uid,String sessionid,String activity_id) {
        mView.showLoading();
        ActivityApplyRequest request = new ActivityApplyRequest();
        request.uid=uid;
        request.sessionid=sessionid;
        request.activity_id=activity_id;
        request.setRequestSequenceId(ACTIVITY_APPLY);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void addActivityComment(String uid, String sessionid, String activity_id, String content) {
        mView.showLoading();
        AddActivityCommentRequest request = new AddActivityCommentRequest();
        request.uid=uid;
        request.sessionid=sessionid;
        request.activity_id=activity_id;
        request.content=content;
        request.setRequestSequenceId(ADD_COMMENT);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);

    }

    @Override
    public void onResultFailure(JavaCommonResponse javaCommonResponse) {
        // The null check skips all UI work if the view was detached before the response arrived.
        if (mView != null) {
            mView.dissmissLoading();
            mView.showErrMsg(javaCommonResponse.getErrMsg());
        }
    }

    @Override
    public void onResultSuccess(JavaCommonResponse javaCommonResponse) {
        if (mView != null) {
            mView.dissmissLoading();
            // A sequence id not listed below only dismisses the loading indicator. The casts rely
            // on the response object being the subtype that matches its id.
            switch (javaCommonResponse.getRequestSequenceId()) {
                case ACTIVITY_LIST:
                    mView.activityList((ActivityListResponse) javaCommonResponse);
                    break;
                case ACTIVITY_DETAIL:
                    mView.activityDetail((ActivityDetailResponse) javaCommonResponse);
                    break;
                case ACTIVITY_APPLY:
                    // Apply and add-comment have no payload for the view, so the server's message
                    // is passed to showErrMsg before the view updates its own state.
                    mView.showErrMsg(javaCommonResponse.getErrMsg());
                    mView.activityApply();
                    break;
                case COMMENT_LIST:
                    mView.commentList((CommentListResponse) javaCommonResponse);
                    break;
                case ADD_COMMENT:
                    mView.showErrMsg(javaCommonResponse.getErrMsg());
                    mView.addActivityComment();
                    break;

            }
        }
    }
}
