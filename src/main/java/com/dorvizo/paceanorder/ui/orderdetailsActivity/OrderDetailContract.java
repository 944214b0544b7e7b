package com.dorvizo.paceanorder.ui.orderdetailsActivity;

import com.dorvizo.paceanorder.mvp.BaseView;
import com.dorvizo.paceanorder.network.response.OrderDetailResponse;

/**
 * Contract for the order detail screen: the view renders one order and its goods rows, and the
 * presenter performs the per-row actions.
 */
public interface OrderDetailContract {
    /**
     * cancelOrder is called after any row action succeeds, not only after a cancel, so it serves
     * as a "refresh now" signal.
     */
    interface View extends BaseView {
        //订单详情
        void orderDetail(OrderDetailResponse response);

        //取消订单
        void cancelOrder();
    }

    interface Presenter {
        /**
         *订单详情
         * @param order_id 订单id
         * @param uid      用户id
         */
        void orderDetail(String order_id, String uid);

        /**
         * cancel_reason is the reason chosen in the cancel dialog, and cont is the extra text
         * entered there.
         */
        void cancelOrder(String uid, String sessionid, String order_good_id,String cancel_reason,String cont);

        //确认订单
        void confirmOrder(String uid, String sessionid, String order_good_id);

        /**
         * 消毒清点
         * @param uid
         * @param sessionid
         * @param order_good_id
         * @param invalid_time
         */
        void disinfectComplete(String uid, String sessionid, String order_good_id,String invalid_time);

        /**
         * 上台清点
         * @param uid
         * @param sessionid
         * @param order_good_id
         */
        void packetRecept(String uid, String sessionid, String order_good_id);

        /**
         * 手术完成
         * @param uid
         * @param sessionid
         * @param order_good_id
         */
        void LeaveOperatingRoomRequest(String uid,String sessionid,String order_good_id);

        /**
         * 确认收货
         * @param uid
         * @param sessionid
         * @param order_good_id
         */
        void confirmReceipt(String uid,String sessionid,String order_good_id);

        /**
         *回款确认
         * @param uid
         * @param sessionid
         * @param order_good_id
         * @param name
         */
        void confirmReturn(String uid,String sessionid,String order_good_id,String name);
    }
}
