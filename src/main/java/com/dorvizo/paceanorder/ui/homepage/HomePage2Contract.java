/*
 * Pairs the order presenter calls (fetch a page of orders, cancel an order with a reason and
 * explanation) with the view callbacks that receive their results; every parameter is passed as a
 * string.
 */
package com.dorvizo.paceanorder.ui.homepage;

import com.dorvizo.paceanorder.mvp.BasePresenter;
import com.dorvizo.paceanorder.mvp.BaseView;
import com.dorvizo.paceanorder.network.response.OrderListResponse;

public class HomePage2Contract {
  interface Presenter extends BasePresenter<View> {
    void getOrderlist(final String uid, String hospital_id, final  String sessionid, String status, String page);
    void cancelAllOrder(final String uid, final String sessionid, String orderID, String reason, String explain);
  }

  public interface View extends BaseView {
    void getOrderlist(OrderListResponse list);
    void cancelAllOrder();

  }


}
