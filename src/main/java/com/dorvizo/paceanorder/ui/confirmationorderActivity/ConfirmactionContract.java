/*
 * Defines the order-confirmation screen's contract: the presenter loads addresses, submits an
 * order and starts two kinds of payment, and the view receives each typed response.
 */
package com.dorvizo.paceanorder.ui.confirmationorderActivity;

import com.dorvizo.paceanorder.mvp.BasePresenter;
import com.dorvizo.paceanorder.mvp.BaseView;
import com.dorvizo.paceanorder.network.response.MyAddressResponse;
import com.dorvizo.paceanorder.network.response.OrderSubmitResponse;
import com.dorvizo.paceanorder.network.response.Pay2Response;
import com.dorvizo.paceanorder.network.response.PayResponse;

public class ConfirmactionContract {
    public interface View extends BaseView {
        void myAddress(MyAddressResponse myAddressResponse);

        void orderSubmit(OrderSubmitResponse orderSubmitResponse);

        /**
         * pay and pay2 receive different response types, even though their requests are built from
         * the same three arguments.
         */
        void pay(PayResponse payResponse);

        void pay2(Pay2Response pay2Response);
    }

    //暴露的接口
    interface Presenter extends BasePresenter<View> {
        void myAddress(String uid, String sessionid);
        /**
         * Submitting an order names the goods and the delivery address by id, along with the
         * user's session.
         */
        void orderSubmit(String uid, String sessionid,String goods_id,String address_id);
        void pay(String paytype, String type, String trade_no);

        void pay2(String paytype, String type, String trade_no);
    }
}
