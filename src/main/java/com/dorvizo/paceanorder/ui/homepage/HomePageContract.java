/*
 * Declares the home-page contract: six presenter requests and six view callbacks that pair one to
 * one, each callback receiving the typed response for its request. Both inner interfaces are
 * package-private, so only classes in this package can implement them.
 */
package com.dorvizo.paceanorder.ui.homepage;

import com.dorvizo.paceanorder.mvp.BasePresenter;
import com.dorvizo.paceanorder.mvp.BaseView;
import com.dorvizo.paceanorder.network.response.AnnounceDetailResponse;
import com.dorvizo.paceanorder.network.response.AnnounceMainResponse;
import com.dorvizo.paceanorder.network.response.BannerResponse;
import com.dorvizo.paceanorder.network.response.GetIndexGoodsListResponse;
import com.dorvizo.paceanorder.network.response.OperationStatisticsResponse;
import com.dorvizo.paceanorder.network.response.UpdateResponse;

public class HomePageContract {
    interface View extends BaseView {
        void getHomePageBanner(BannerResponse response);
        void getHomePageAnnoun(AnnounceMainResponse response);
        /**
         * Receives the result of getHomePageGood; the name differs from the request, unlike the
         * other pairs.
         */
        void getHomePageGoodSuccess(GetIndexGoodsListResponse response);
        void announceDetail(AnnounceDetailResponse response);
        void operationStatistics(OperationStatisticsResponse response);
        void version(UpdateResponse response);
    }
    interface Presenter extends BasePresenter<View> {
      // 获取主页banner
        void getHomePageBanner();
        // 获取主页通告
        void getHomePageAnnoun();
        // 主页列表
        void getHomePageGood(final String uid, String hospital_id, final  String sessionid);
        // 公告详情
        void announceDetail(String id);
        // 订单统计
        void operationStatistics(final String id);

        /**
         * Takes no arguments; its result arrives in View.version as an UpdateResponse.
         */
        void version();
    }


}
