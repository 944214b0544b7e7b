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

/**
 * Every request is tagged with a sequence id, and onResultSuccess switches on it. Each id must
 * stay distinct among these five and must match the response type it is cast to.
 */
public class ActivityListPresenter extends BasePresenterImpl<ActivityListContract.View> implements ActivityListContract.Presenter, IJsonResultListener {
    /**
     * Ids by request: 1001 list, 1002 detail, 1003 apply, 1004 add comment, 1005 comment list.
     */
    static final int UPLOAD_LOGO = 1001;
    static final int UPLOAD_LOGOS = 1002;
    static final int UPLOAD_LOGOSS= 1003;
    static final int UPLOAD_LOGOSSS= 1004;
    static final int UPLOAD_LOGOSSSS= 1005;

    @Override
    public void activityList(String uid) {
        // Loading is shown before each request is queued, and both result callbacks dismiss it.
        mView.showLoading();
        ActivityListRequest Request = new ActivityListRequest();
        Request.uid=uid;
        Request.setRequestSequenceId(UPLOAD_LOGO);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(Request), this);
    }

    @Override
    public void commentList(String activity_id) {
        mView.showLoading();
        CommentListRequest Request = new CommentListRequest();
        Request.activity_id=activity_id;
        Request.setRequestSequenceId(UPLOAD_LOGOSSSS);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(Request), this);
    }

    @Override
    public void activityDetail(String uid,String activity_id) {
        mView.showLoading();
        ActivityDetailRequest Request = new ActivityDetailRequest();
        Request.uid=uid;
        Request.activity_id=activity_id;
        Request.setRequestSequenceId(UPLOAD_LOGOS);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(Request), this);
    }

    @Override
    public void activityApply(String uid,String sessionid,String activity_id) {
        mView.showLoading();
        ActivityApplyRequest Request = new ActivityApplyRequest();
        Request.uid=uid;
        Request.sessionid=sessionid;
        Request.activity_id=activity_id;
        Request.setRequestSequenceId(UPLOAD_LOGOSS);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(Request), this);
    }

    @Override
    public void addActivityComment(String uid, String sessionid, String activity_id, String content) {
        mView.showLoading();
        AddActivityCommentRequest Request = new AddActivityCommentRequest();
        Request.uid=uid;
        Request.sessionid=sessionid;
        Request.activity_id=activity_id;
        Request.content=content;
        Request.setRequestSequenceId(UPLOAD_LOGOSSS);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(Request), this);

    }

    @Override
    public void onResultFailure(JavaCommonResponse javaCommonResponse) {
        // mView is checked because a result can arrive when no view is attached. The result is
        // then dropped.
        if (mView != null) {
            mView.dissmissLoading();
            mView.showErrMsg(javaCommonResponse.getErrMsg());
        }
    }

    @Override
    public void onResultSuccess(JavaCommonResponse javaCommonResponse) {
        if (mView != null) {
            mView.dissmissLoading();
            // The cast in each case depends on the id set when sending, so reusing an id for
            // another request type would throw ClassCastException. An id with no case only
            // dismisses the loading.
            switch (javaCommonResponse.getRequestSequenceId()) {
                case UPLOAD_LOGO:
                    mView.activityList((ActivityListResponse) javaCommonResponse);
                    break;
                case UPLOAD_LOGOS:
                    mView.activityDetail((ActivityDetailResponse) javaCommonResponse);
                    break;
                // Apply and add-comment return nothing to display. The response message is shown
                // even on success, before the view updates.
                case UPLOAD_LOGOSS:
                    mView.showErrMsg(javaCommonResponse.getErrMsg());
                    mView.activityApply();
                    break;
                case UPLOAD_LOGOSSSS:
                    mView.commentList((CommentListResponse) javaCommonResponse);
                    break;
                case UPLOAD_LOGOSSS:
                    mView.showErrMsg(javaCommonResponse.getErrMsg());
                    mView.addActivityComment();
                    break;

            }
        }
    }
}
