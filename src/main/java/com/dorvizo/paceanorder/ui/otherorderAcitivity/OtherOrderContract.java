/*
 * Pairs the view callback that closes the screen after a successful notice submission with the
 * presenter call that takes the eight submission strings.
 */
package com.dorvizo.paceanorder.ui.otherorderAcitivity;

import com.dorvizo.paceanorder.mvp.BaseView;

public interface OtherOrderContract {
    interface UserInfoView extends BaseView {

        public void operationNoticePlaceOrder();
    }

    interface UserInfoPresenter {

        public void operationNoticePlaceOrder(String userid, String sessionid, String notice,
                                              String gouchan, String type_name, String orderid,
                                              String patientid, String type);
    }

}
