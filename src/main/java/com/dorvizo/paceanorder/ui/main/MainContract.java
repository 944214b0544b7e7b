/*
 * Pairs the main screen with its presenter: the presenter requests version data and the view
 * receives the update reply.
 */
package com.dorvizo.paceanorder.ui.main;

import com.dorvizo.paceanorder.mvp.BasePresenter;
import com.dorvizo.paceanorder.mvp.BaseView;
import com.dorvizo.paceanorder.network.response.UpdateResponse;

public class MainContract {
    interface Presenter extends BasePresenter<View> {
        void version();

    }

    interface View extends BaseView {

        void version(UpdateResponse data);
    }
}
