/*
 * Pairs the log list screen with its presenter: the presenter fetches one page of a user's
 * treatment logs and the view receives it.
 */
package com.dorvizo.paceanorder.ui.logmanagementActivity;

import com.dorvizo.paceanorder.mvp.BaseView;
import com.dorvizo.paceanorder.network.response.TreatmentLogListResponse;

public interface LogManagementContract {
    interface Presenter{
        void treatmentLogList(String uid, String page);
    }

    interface View extends BaseView {
        void feedbackList(TreatmentLogListResponse data);
    }

}
