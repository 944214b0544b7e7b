/*
 * Pairs a view that receives a GetIndexGoodsListResponse with a presenter that requests one page
 * for a user id and a page number.
 */
package com.dorvizo.paceanorder.ui.orderListHome;

import com.dorvizo.paceanorder.mvp.BasePresenter;
import com.dorvizo.paceanorder.mvp.BaseView;
import com.dorvizo.paceanorder.network.response.GetIndexGoodsListResponse;

public class OrderListContract {
    interface View extends BaseView {
        void getHomePageGoodSuccess(GetIndexGoodsListResponse response);
    }

    interface Presenter extends BasePresenter<View> {
        void getHomePageGood(String userId,String pageNo);
    }

}
