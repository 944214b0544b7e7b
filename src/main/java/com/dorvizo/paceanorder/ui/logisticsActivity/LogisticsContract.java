/*
 * Pairs the logistics screen with its presenter: the presenter takes an order-goods id and the
 * view receives the parsed response.
 */
package com.dorvizo.paceanorder.ui.logisticsActivity;

import com.dorvizo.paceanorder.mvp.BasePresenter;
import com.dorvizo.paceanorder.mvp.BaseView;
import com.dorvizo.paceanorder.network.response.LogisticsResponse;

public class LogisticsContract {
    interface Presenter extends BasePresenter<View> {

        void logistics(String ordergood_id);


    }

    public interface View extends BaseView {

        void logistics(LogisticsResponse data);
    }
}
