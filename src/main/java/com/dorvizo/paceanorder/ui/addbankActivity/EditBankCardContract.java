/*
 * Pairs the bank card screen with its presenter. The presenter takes session credentials, plus
 * card fields when saving. The view gets either a bare success signal or the loaded card details.
 */
package com.dorvizo.paceanorder.ui.addbankActivity;

import com.dorvizo.paceanorder.mvp.BasePresenter;
import com.dorvizo.paceanorder.mvp.BaseView;
import com.dorvizo.paceanorder.network.response.BankCardDetailResponse;

public class EditBankCardContract {
    public interface View extends BaseView {
        void editBankCard();
        void bankCardDetail(BankCardDetailResponse response);
    }

    interface Presenter extends BasePresenter<View> {
        void editBankCard(String uid,String sessionid,String bankname,String uname,String sub_bank,String bankno,String id_card);
        void bankCardDetail(String uid,String sessionid);
    }
}
