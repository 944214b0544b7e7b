/*
 * Links the log screen to its presenter: addLog sends the entry, and receiveaddLog signals
 * success.
 */
package com.dorvizo.paceanorder.ui.addlogActivity;

import com.dorvizo.paceanorder.mvp.BaseView;

public interface AddLogContract {
    interface Presenter {
        void addLog(String uid,String sessionid,String title,String content,String img);
    }

    interface View extends BaseView {
           void receiveaddLog();
    }
}
