/*
 * The view learns only that saving succeeded, while the presenter takes the user's credentials and
 * the four address fields to send.
 */
package com.dorvizo.paceanorder.ui.addaddressActivity;

import com.dorvizo.paceanorder.mvp.BasePresenter;
import com.dorvizo.paceanorder.mvp.BaseView;

public class AddAddressContract {

    public interface View extends BaseView {
        void addAddress();

    }

    interface Presenter extends BasePresenter<View> {
        void addAddress(String uid, String sessionid, String consignee, String telephone, String address, String address_detail);
    }
}
