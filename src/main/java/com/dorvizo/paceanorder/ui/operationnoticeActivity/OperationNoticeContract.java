/*
 * Declares the two halves of one screen's request and response contract. Presenter methods start
 * backend calls from plain string filters or order lists. The View method with the same name
 * receives the parsed response for that call. Both order-placing callbacks take the same response
 * type.
 */
package com.dorvizo.paceanorder.ui.operationnoticeActivity;

import com.dorvizo.paceanorder.mvp.BasePresenter;
import com.dorvizo.paceanorder.mvp.BaseView;
import com.dorvizo.paceanorder.network.domain.Orderinfo1Bean;
import com.dorvizo.paceanorder.network.domain.OrderinfoBean;
import com.dorvizo.paceanorder.network.response.GeToolPackageListResponse;
import com.dorvizo.paceanorder.network.response.GetBrandListResponse;
import com.dorvizo.paceanorder.network.response.GetConsumablesPackageListResponse;
import com.dorvizo.paceanorder.network.response.GetProductLineListResponse;
import com.dorvizo.paceanorder.network.response.GetServiceCompanyListResponse;
import com.dorvizo.paceanorder.network.response.PreciousConsumablePlaceOrderResponse;
import com.dorvizo.paceanorder.network.response.ProductResponse;

import java.util.ArrayList;

public class OperationNoticeContract {

    /**
     * Package-private, so only types in this package can name the presenter side.
     */
    interface Presenter extends BasePresenter<View> {


        void getMessagelist(String brand_id);


        void getBrandList();


        void getProductLineList(String brand_id, String service_company_id, String type);


        void getConsumablesPackageList(String service_company_id, String product_line_id);


        void getToolPackageList(String service_company_id, String product_line_id);


        /**
         * Takes OrderinfoBean items, while generalPlaceOrder below takes Orderinfo1Bean items.
         */
        void preciousConsumablePlaceOrder(String uid, String sessionid, String type, ArrayList<OrderinfoBean> orderinfo);


        void generalPlaceOrder(String uid, String sessionid, String type, ArrayList<Orderinfo1Bean> orderinfo);

        void getProductListByLine(String id, String key);
    }
    public interface View extends BaseView {
        /**
         * Delivers a service-company list response, which is what the presenter requests under
         * this name.
         */
        void getMessagelist(GetServiceCompanyListResponse getServiceCompanyResponse);
        void getBrandList(GetBrandListResponse getBrandListResponse);
        void getProductLineList(GetProductLineListResponse getProductLineListResponse);
        void getConsumablesPackageList(GetConsumablesPackageListResponse getConsumablesPackageListResponse);
        void getToolPackageList(GeToolPackageListResponse getToolPackageListResponse);
        void preciousConsumablePlaceOrder(PreciousConsumablePlaceOrderResponse preciousConsumablePlaceOrderResponse);
        /**
         * Reuses PreciousConsumablePlaceOrderResponse, so both order flows are parsed into one
         * response type.
         */
        void generalPlaceOrder(PreciousConsumablePlaceOrderResponse generalPlaceOrderResponse);

        void getProductListByLine(ProductResponse productResponse);
    }
}
