/*
 * Pairs the goods screen's view callbacks with the presenter's request methods. Each presenter
 * method starts one request, and the view method of the same name receives its reply.
 */
package com.dorvizo.paceanorder.ui.transactionActivity;

import com.dorvizo.paceanorder.mvp.BaseView;
import com.dorvizo.paceanorder.network.response.GetGoodsClassResponse;
import com.dorvizo.paceanorder.network.response.GoodsListResponse;

public interface GoodsListContract {
    interface View extends BaseView {
        void goodsList(GoodsListResponse response);

        void getGoodsClass(GetGoodsClassResponse response);

        void addGoods();

    }

    interface Presenter {
        void goodsList(String classs, String name, String page);

        void getGoodsClass();

        /**
         * img and goods_img are separate fields; the edit screen sends img empty and puts the
         * comma-joined upload URLs in goods_img.
         */
        void addGoods(String uid, String sessionid, String name, String img, String class_id, String content, String goods_img, String price);
    }
}
