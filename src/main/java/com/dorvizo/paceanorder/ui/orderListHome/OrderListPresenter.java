/*
 * Requests one page of index goods for the view and routes the result back. getHomePageGood tags
 * the request with sequence id 10 and queues it with OkHttpManagement, passing this object as the
 * listener for onResultSuccess or onResultFailure. Both callbacks hide the loading indicator and
 * do nothing if mView is null.
 */
package com.dorvizo.paceanorder.ui.orderListHome;

import com.dorvizo.paceanorder.config.AssistpoorConfig;
import com.dorvizo.paceanorder.mvp.BasePresenterImpl;
import com.dorvizo.paceanorder.network.request.GetIndexGoodsListRequest;
import com.dorvizo.paceanorder.network.response.GetIndexGoodsListResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class OrderListPresenter extends BasePresenterImpl<OrderListContract.View> implements OrderListContract.Presenter, IJsonResultListener {

    /**
     * The tag onResultSuccess matches to tell which request a response belongs to; a response with
     * any other id only hides loading.
     */
    private static final int GET_HOME_PAGE = 10;

    @Override
    public void getHomePageGood(String userId, String pageNo) {
        GetIndexGoodsListRequest request = new GetIndexGoodsListRequest();
        request.setPageNo(pageNo);
        request.setRequestSequenceId(GET_HOME_PAGE);
        RequestBuilder requestBuilder = new RequestBuilder(mView);
        requestBuilder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(requestBuilder, this);

    }

    @Override
    public void onResultFailure(JavaCommonResponse javaCommonResponse) {
        if (mView != null) {
            mView.dissmissLoading();
            // The shown message is whatever AssistpoorConfig.exceptionCode maps the response's
            // error code to.
            mView.showErrMsg(AssistpoorConfig.exceptionCode.get(javaCommonResponse.getErrCode()));
        }
    }

    @Override
    public void onResultSuccess(JavaCommonResponse javaCommonResponse) {
        if (mView != null) {
            mView.dissmissLoading();
            switch (javaCommonResponse.getRequestSequenceId()) {
                case GET_HOME_PAGE:
                    // The cast assumes that any response carrying this tag is a
                    // GetIndexGoodsListResponse.
                    mView.getHomePageGoodSuccess((GetIndexGoodsListResponse) javaCommonResponse);

                    break;
            }
        }
    }
}
