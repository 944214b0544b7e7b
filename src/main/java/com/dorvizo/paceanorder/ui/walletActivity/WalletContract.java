/*
 * Pairs the wallet screen with its presenter. The presenter's goodsList takes user, session, month
 * and type, and the view's goodsList receives the response.
 */
package com.dorvizo.paceanorder.ui.walletActivity;

import com.dorvizo.paceanorder.mvp.BaseView;
import com.dorvizo.paceanorder.network.response.IncomeAndOutgoingResponse;

public interface WalletContract {
    interface View extends BaseView {
        void goodsList(IncomeAndOutgoingResponse response);

    }

    interface Presenter {
         void goodsList(String  uid,String  sessionid,String  month,String  type);

    }
}
