/*
 * Pairs the order-list presenter call, which takes a user id, a session id and a flag, with the
 * view callback that receives the ConfirmOrderListResponse.
 */
package com.dorvizo.paceanorder.ui.perfectorderActivity;

import com.dorvizo.paceanorder.mvp.BaseView;
import com.dorvizo.paceanorder.network.response.ConfirmOrderListResponse;

public interface PerfectorderContract {
    interface UserInfoPresenter {

        void confirmOrderList(String uid, String sessionid, String flag);

    }

    interface UserInfoView extends BaseView {
        void confirmOrderList(ConfirmOrderListResponse response);
    }
}
