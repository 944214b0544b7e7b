package com.dorvizo.paceanorder.ui.evaluateActivity;

import com.dorvizo.paceanorder.mvp.BasePresenter;
import com.dorvizo.paceanorder.mvp.BaseView;
import com.dorvizo.paceanorder.network.response.EstimateListResponse;

/**
 * Presenter loads the order items to evaluate and sends one evaluation; View receives the list
 * and is told when the evaluation was accepted.
 */
public class EvaluateContract {
    interface Presenter extends BasePresenter<View> {

        void getEvaluatelist(String order_id);

        void getEstimateServiceCompany(String uid, String sessionid, String order_good_id, String product, String consumables, String tool, String dispatch_time, String dispatch, String stage_technology, String service, String cont);
    }

    public interface View extends BaseView {

        void getEvaluatelist(EstimateListResponse response);

        void getEstimateServiceCompany();
    }
}
