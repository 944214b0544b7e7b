/*
 * Pairs the withdrawal screen with its presenter: both presenter calls take a user id and session
 * id, and results come back through getMsgSuccess after a withdraw or bankCardDetail with the
 * loaded card.
 */
package com.dorvizo.paceanorder.ui.cashwithdrawalActivity;

import com.dorvizo.paceanorder.mvp.BasePresenter;
import com.dorvizo.paceanorder.mvp.BaseView;
import com.dorvizo.paceanorder.network.response.BankCardDetailResponse;

public class WithdrawContract {
    interface View extends BaseView {

        void getMsgSuccess();

        void bankCardDetail(BankCardDetailResponse responses);
    }

    interface Presenter extends BasePresenter<View> {
        void withdraw(String userid, String sessionid, String money);

        void bankCardDetail(String userid, String sessionid);
    }
}
