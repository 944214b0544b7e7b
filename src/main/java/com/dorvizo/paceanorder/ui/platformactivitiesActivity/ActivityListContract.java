/*
 * Defines the contract between the platform-activity screens and their presenter. The presenter
 * takes user, session and activity ids to start each network call. The view gets one callback per
 * call.
 */
package com.dorvizo.paceanorder.ui.platformactivitiesActivity;

import com.dorvizo.paceanorder.mvp.BaseView;
import com.dorvizo.paceanorder.network.response.ActivityDetailResponse;
import com.dorvizo.paceanorder.network.response.ActivityListResponse;
import com.dorvizo.paceanorder.network.response.CommentListResponse;

public interface ActivityListContract {
    interface View extends BaseView {
        void activityList(ActivityListResponse response);
        void commentList(CommentListResponse response);
        void activityDetail(ActivityDetailResponse response);
        /**
         * The apply and comment callbacks carry no data; the presenter shows the server's message
         * before calling them.
         */
        void activityApply();
        void addActivityComment();

    }

    interface Presenter {
        void activityList(String uid);
        void commentList(String activity_id);
        void activityDetail(String uid,String activity_id);
        void activityApply(String uid ,String sessionid,String activity_id);
        void addActivityComment(String uid,String sessionid ,String activity_id,String content);

    }
}
