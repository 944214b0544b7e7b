/*
 * Declares the two halves of the goods-list screen. The View receives either a list response or a
 * completion signal for delete, deliver or confirm. The Presenter sends the matching requests,
 * each carrying the user id and session id.
 */
package com.dorvizo.paceanorder.ui.MyRelease;

import com.dorvizo.paceanorder.mvp.BaseView;
import com.dorvizo.paceanorder.network.response.GoodsListResponse;

public interface MyGoodsContract {
    interface View extends BaseView {
        void myGoods(GoodsListResponse response);
        void deleteGoods();
        void deliverGoods();
        void confirmGoods();

    }

    interface Presenter {
        /**
         * type is the list type "1", "2" or "3".
         */
        void myGoods(String uid, String sessionid, String type);
        void deleteGoods(String uid, String sessionid, String goods_id);
        void deliverGoods(String uid, String sessionid, String order_id,String express_delivery,String express_num);
        void confirmGoods(String uid, String sessionid, String order_id);
    }
}
