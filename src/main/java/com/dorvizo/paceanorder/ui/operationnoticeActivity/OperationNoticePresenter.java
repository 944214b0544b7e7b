/*
 * Builds and queues backend requests for the operation-notice screens, then routes each reply back
 * to the attached view. Every request method follows the same steps: it shows the loading
 * indicator, fills a request object, and tags it with a sequence id. It then hands the request to
 * the shared OkHttpManagement instance with this presenter as listener. When a reply arrives, the
 * failure callback shows the server message. The success callback switches on the echoed sequence
 * id, casts the reply to the matching response class and calls the same-named View method. The
 * only shared state is the attached view and the fixed id table.
 */
package com.dorvizo.paceanorder.ui.operationnoticeActivity;

import com.dorvizo.paceanorder.mvp.BasePresenterImpl;
import com.dorvizo.paceanorder.network.domain.Orderinfo1Bean;
import com.dorvizo.paceanorder.network.domain.OrderinfoBean;
import com.dorvizo.paceanorder.network.request.GeneralPlaceOrderRequest;
import com.dorvizo.paceanorder.network.request.GetBrandListRequest;
import com.dorvizo.paceanorder.network.request.GetConsumablesPackageListRequest;
import com.dorvizo.paceanorder.network.request.GetProductLineListRequest;
import com.dorvizo.paceanorder.network.request.GetProductListByLineRequest;
import com.dorvizo.paceanorder.network.request.GetServiceCompanyListRequest;
import com.dorvizo.paceanorder.network.request.GetToolPackageListRequest;
import com.dorvizo.paceanorder.network.request.PreciousConsumablePlaceOrderRequest;
import com.dorvizo.paceanorder.network.response.GeToolPackageListResponse;
import com.dorvizo.paceanorder.network.response.GetBrandListResponse;
import com.dorvizo.paceanorder.network.response.GetConsumablesPackageListResponse;
import com.dorvizo.paceanorder.network.response.GetProductLineListResponse;
import com.dorvizo.paceanorder.network.response.GetServiceCompanyListResponse;
import com.dorvizo.paceanorder.network.response.PreciousConsumablePlaceOrderResponse;
import com.dorvizo.paceanorder.network.response.ProductResponse;

import java.util.ArrayList;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * Acting as the IJsonResultListener for all of its requests, one instance receives every reply and
 * must tell them apart by sequence id alone.
 */
public class OperationNoticePresenter extends BasePresenterImpl<OperationNoticeContract.View> implements OperationNoticeContract.Presenter, IJsonResultListener {
    /**
     * These ids are the only link between a request and its reply, so each must stay distinct. For
     * example, getBrandList tags its request 11, and onResultSuccess matches 11 to BRAND_LIST and
     * casts to GetBrandListResponse.
     */
    private static final int SERVICE_COMPANY_LIST = 10;
    private static final int BRAND_LIST = 11;
    private static final int PRODUCT_LINE_LIST = 12;
    private static final int CONSUMABLES_PACKAGE_LIST = 13;
    private static final int TOOL_PACKAGE_LIST = 14;
    private static final int PRECIOUS_CONSUMABLE_PLACE_ORDER = 15;
    private static final int GENERAL_PLACE_ORDER = 16;
    private static final int PRODUCT_LIST_BY_LINE = 17;


    /**
     * Every request method uses mView without a null check, so a view must be attached before any
     * of them is called.
     */
    @Override
    public void getMessagelist(String brand_id) {
        mView.showLoading();
        GetServiceCompanyListRequest request = new GetServiceCompanyListRequest();
        // The brand filter travels as brand_id on a service-company list request, and the reply
        // comes back through View.getMessagelist.
        request.brand_id = brand_id;
        request.setRequestSequenceId(SERVICE_COMPANY_LIST);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void getBrandList() {
        mView.showLoading();
        GetBrandListRequest request = new GetBrandListRequest();
        request.setRequestSequenceId(BRAND_LIST);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void getProductLineList(String brand_id, String service_company_id, String type) {
        mView.showLoading();
        GetProductLineListRequest request = new GetProductLineListRequest();
        request.brand_id = brand_id;
        request.service_company_id = service_company_id;
        request.type = type;
        request.setRequestSequenceId(PRODUCT_LINE_LIST);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }


    @Override
    public void getConsumablesPackageList(String service_company_id, String product_line_id) {
        mView.showLoading();
        GetConsumablesPackageListRequest request = new GetConsumablesPackageListRequest();
        request.service_company_id = service_company_id;
        request.product_line_id = product_line_id;
        request.setRequestSequenceId(CONSUMABLES_PACKAGE_LIST);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void getToolPackageList(String service_company_id, String product_line_id) {
        mView.showLoading();
        GetToolPackageListRequest request = new GetToolPackageListRequest();
        request.service_company_id = service_company_id;
        request.product_line_id = product_line_id;
        request.setRequestSequenceId(TOOL_PACKAGE_LIST);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void preciousConsumablePlaceOrder(String uid, String sessionid, String type, ArrayList<OrderinfoBean> orderinfo) {
        mView.showLoading();
        PreciousConsumablePlaceOrderRequest request = new PreciousConsumablePlaceOrderRequest();
        request.uid = uid;
        request.sessionid = sessionid;
        request.type = type;
        request.orderinfo = orderinfo;
        request.setRequestSequenceId(PRECIOUS_CONSUMABLE_PLACE_ORDER);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void generalPlaceOrder(String uid, String sessionid, String type, ArrayList<Orderinfo1Bean> orderinfo) {
        mView.showLoading();
        GeneralPlaceOrderRequest request = new GeneralPlaceOrderRequest();
        request.uid = uid;
        request.sessionid = sessionid;
        request.type = type;
        request.orderinfo = orderinfo;
        // This tag sends the reply through the GENERAL_PLACE_ORDER branch, which casts it to
        // PreciousConsumablePlaceOrderResponse.
        request.setRequestSequenceId(GENERAL_PLACE_ORDER);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void getProductListByLine(String product_line_id, String key) {
        mView.showLoading();
        GetProductListByLineRequest request = new GetProductListByLineRequest();
        request.product_line_id = product_line_id;
        request.keyword = key;
        request.setRequestSequenceId(PRODUCT_LIST_BY_LINE);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse javaCommonResponse) {
        if (mView != null) {
            mView.dissmissLoading();
            mView.showErrMsg(javaCommonResponse.getErrMsg());
        }
    }

    @Override
    public void onResultSuccess(JavaCommonResponse javaCommonResponse) {
        if (mView != null) {
            mView.dissmissLoading();
            switch (javaCommonResponse.getRequestSequenceId()) {
                case SERVICE_COMPANY_LIST:
                    mView.getMessagelist((GetServiceCompanyListResponse) javaCommonResponse);
                    break;
                case BRAND_LIST:
                    mView.getBrandList((GetBrandListResponse) javaCommonResponse);
                    break;
                case PRODUCT_LINE_LIST:
                    mView.getProductLineList((GetProductLineListResponse) javaCommonResponse);
                    break;
                case CONSUMABLES_PACKAGE_LIST:
                    mView.getConsumablesPackageList((GetConsumablesPackageListResponse) javaCommonResponse);
                    break;
                case TOOL_PACKAGE_LIST:
                    mView.getToolPackageList((GeToolPackageListResponse) javaCommonResponse);
                    break;
                case PRECIOUS_CONSUMABLE_PLACE_ORDER:
                    // On success, the server's message text is shown as well before the response
                    // is forwarded, so the user sees the order result message.
                    mView.showErrMsg(javaCommonResponse.getErrMsg());
                    mView.preciousConsumablePlaceOrder((PreciousConsumablePlaceOrderResponse) javaCommonResponse);
                    break;
                case GENERAL_PLACE_ORDER:
                    mView.showErrMsg(javaCommonResponse.getErrMsg());
                    // This cast must agree with what a GeneralPlaceOrderRequest reply is parsed
                    // into, since it shares the precious-consumable response class.
                    mView.generalPlaceOrder((PreciousConsumablePlaceOrderResponse) javaCommonResponse);
                    break;

                case PRODUCT_LIST_BY_LINE:
                    mView.getProductListByLine((ProductResponse) javaCommonResponse);
                    break;
            }

        }
    }


}
