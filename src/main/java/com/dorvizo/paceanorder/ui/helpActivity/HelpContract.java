/*
 * Contract between the help screens and their presenter. The presenter has three requests, and
 * each one matches a view callback: addLog is answered by receiveaddLog, feedbackList by
 * feedbackList, and helplist by helplist.
 */
package com.dorvizo.paceanorder.ui.helpActivity;

import com.dorvizo.paceanorder.mvp.BaseView;
import com.dorvizo.paceanorder.network.response.FeedbackListResponse;
import com.dorvizo.paceanorder.network.response.HelpListResponse;

public interface HelpContract {
    interface UserInfoView extends BaseView {
        void receiveaddLog();

        void feedbackList(FeedbackListResponse response);

        void helplist(HelpListResponse response);
    }

    interface UserInfoPresenter {
        void addLog(String uid, String sid, String content);

        void feedbackList(String uid);

        void helplist();
    }
}
