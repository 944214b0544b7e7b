/*
 * Sends the two requests behind the evaluation screens: fetching the evaluation list for an order,
 * and submitting one service evaluation. Results go back to whichever view is attached. Each
 * request carries a sequence id so that the single success callback can tell which reply it got.
 * Both requests open a loading dialog first, and the matching reply closes it.
 */
package com.dorvizo.paceanorder.ui.evaluateActivity;

import com.dorvizo.paceanorder.mvp.BasePresenterImpl;
import com.dorvizo.paceanorder.network.request.EstimateListRequest;
import com.dorvizo.paceanorder.network.request.EstimateServiceCompanyRequest;
import com.dorvizo.paceanorder.network.response.EstimateListResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class EvaluatePresenter extends BasePresenterImpl<EvaluateContract.View> implements
        EvaluateContract.Presenter, IJsonResultListener {
    /**
     * Sequence ids that tag the two request kinds. They must stay distinct because onResultSuccess
     * switches on them.
     */
    private static final int ESTIMATE_LIST = 10;
    private static final int ESTIMATE_SERVICE_COMPANY = 11;


    @Override
    public void getEvaluatelist(String order_id) {
        mView.showLoading();
        EstimateListRequest request = new EstimateListRequest();
        request.setRequestSequenceId(ESTIMATE_LIST);
        request.order_id = order_id;
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void getEstimateServiceCompany(String uid, String sessionid, String order_good_id, String product, String consumables, String tool, String dispatch_time, String dispatch, String stage_technology, String service, String cont) {
        mView.showLoading();
        EstimateServiceCompanyRequest request = new EstimateServiceCompanyRequest();
        request.setRequestSequenceId(ESTIMATE_SERVICE_COMPANY);
        request.uid = uid;
        request.sessionid = sessionid;
        request.order_good_id = order_good_id;
        request.product = product;
        request.consumables = consumables;
        request.dispatch_time = dispatch_time;
        request.dispatch = dispatch;
        request.tool = tool;
        request.stage_technology = stage_technology;
        request.service = service;
        request.cont = cont;
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse javaCommonResponse) {
        // Skips all view work when no view is attached. Otherwise it closes the loading dialog and
        // passes the server's message to showErrMsg.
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
                case ESTIMATE_LIST:
                    mView.getEvaluatelist((EstimateListResponse) javaCommonResponse);
                    break;
                // A successful submission first shows the server message as a toast, then tells
                // the view it is done; in ValuateDetailsActivity that closes the screen.
                case ESTIMATE_SERVICE_COMPANY:
                    mView.showErrMsg(javaCommonResponse.getErrMsg());
                    mView.getEstimateServiceCompany();
                    break;
            }
        }
    }
}
