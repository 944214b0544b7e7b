/*
 * Pairs a view that receives a recovery list reply with a presenter that requests one page of
 * records for a user id.
 */
package com.dorvizo.paceanorder.ui.recoveryActivity;

import com.dorvizo.paceanorder.mvp.BasePresenter;
import com.dorvizo.paceanorder.mvp.BaseView;
import com.dorvizo.paceanorder.network.response.RecoveryListResponse;

public class RecoveryContract {
    //View
    interface View extends BaseView{
        void recoveryList(RecoveryListResponse response);
    }
    //Presenter
    interface Presenter extends BasePresenter<View> {
        void recoveryList(String uid,String page);
    }
}
