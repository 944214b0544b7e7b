/*
 * Handles network requests for the home page and passes their results back to the view. Each
 * request method calls mView.showLoading(), builds a request tagged with its own sequence id and
 * queues it on the OkHttpManagement singleton, with this presenter as the listener. When a result
 * arrives, the loading indicator is dismissed. On success, the switch in onResultSuccess uses the
 * same id to pick the response type and the view callback. Both callbacks do nothing once mView is
 * null.
 */
package com.dorvizo.paceanorder.ui.homepage;

import com.dorvizo.paceanorder.mvp.BasePresenterImpl;
import com.dorvizo.paceanorder.network.request.AnnounceDetailRequest;
import com.dorvizo.paceanorder.network.request.AnnounceMainpostRequest;
import com.dorvizo.paceanorder.network.request.BannerpostRequest;
import com.dorvizo.paceanorder.network.request.GetIndexGoodsListRequest;
import com.dorvizo.paceanorder.network.request.OperationStatisticsRequest;
import com.dorvizo.paceanorder.network.request.UpdateRequest;
import com.dorvizo.paceanorder.network.response.AnnounceDetailResponse;
import com.dorvizo.paceanorder.network.response.AnnounceMainResponse;
import com.dorvizo.paceanorder.network.response.BannerResponse;
import com.dorvizo.paceanorder.network.response.GetIndexGoodsListResponse;
import com.dorvizo.paceanorder.network.response.OperationStatisticsResponse;
import com.dorvizo.paceanorder.network.response.UpdateResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class HomePagePresenter extends BasePresenterImpl<HomePageContract.View> implements HomePageContract.Presenter, IJsonResultListener {

    /**
     * Sequence ids tie each reply to its request type. They must stay distinct, because
     * onResultSuccess casts the response according to the id alone.
     */
    private static final int GET_HOME_PAGE = 10;
    private static final int GET_HOME_BANNER = 11;
    private static final int GET_HOME_ANNOUN = 12;
    private static final int ANNOUNCE_DETAIL = 14;
    private static final int OPERATION_STATISTICS = 15;
    private static final int VERSION = 16;


    @Override
    public void getHomePageGood(String uid, String hospital_id, String sessionid) {
        // The loading indicator is shown before the request is queued, and only onResultFailure
        // and onResultSuccess dismiss it.
        mView.showLoading();
        GetIndexGoodsListRequest request = new GetIndexGoodsListRequest();
        request.setRequestSequenceId(GET_HOME_PAGE);
        request.uid = uid;
        request.hospital_id = hospital_id;
        request.sessionid = sessionid;
        // The view is passed to RequestBuilder, and this presenter is registered as the listener,
        // so both result callbacks come back to this class.
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void getHomePageBanner() {
        mView.showLoading();
        BannerpostRequest request = new BannerpostRequest();
        request.setRequestSequenceId(GET_HOME_BANNER);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void getHomePageAnnoun() {
        mView.showLoading();
        AnnounceMainpostRequest request = new AnnounceMainpostRequest();
        request.setRequestSequenceId(GET_HOME_ANNOUN);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void announceDetail(String id) {
        mView.showLoading();
        AnnounceDetailRequest request = new AnnounceDetailRequest();
        // The announcement id is the only field sent with this request.
        request.id = id;
        request.setRequestSequenceId(ANNOUNCE_DETAIL);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void operationStatistics(String uid) {
        mView.showLoading();
        OperationStatisticsRequest request = new OperationStatisticsRequest();
        request.uid = uid;
        request.setRequestSequenceId(OPERATION_STATISTICS);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void version() {
        // The update request has no fields of its own. The reply is routed back by the VERSION id.
        mView.showLoading();
        UpdateRequest request = new UpdateRequest();
        request.setRequestSequenceId(VERSION);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse javaCommonResponse) {
        // The view may be detached by the time the reply arrives. In that case the result is
        // dropped, and the loading indicator is left as it is.
        if (mView != null) {
            mView.dissmissLoading();
            // The server's error text is shown as is. No callback specific to the request runs on
            // failure.
            mView.showErrMsg(javaCommonResponse.getErrMsg());
        }
    }

    @Override
    public void onResultSuccess(JavaCommonResponse javaCommonResponse) {
        if (mView != null) {
            mView.dissmissLoading();
            // An id not listed below still dismisses the loading indicator but reaches no view
            // callback. Each cast assumes the library built the response class matching the
            // request sent with that id.
            switch (javaCommonResponse.getRequestSequenceId()) {
                case GET_HOME_ANNOUN:
                    mView.getHomePageAnnoun((AnnounceMainResponse) javaCommonResponse);
                    break;
                case GET_HOME_BANNER:
                    mView.getHomePageBanner((BannerResponse) javaCommonResponse);
                    break;
                case GET_HOME_PAGE:
                    mView.getHomePageGoodSuccess((GetIndexGoodsListResponse) javaCommonResponse);
                    break;
                case ANNOUNCE_DETAIL:
                    mView.announceDetail((AnnounceDetailResponse) javaCommonResponse);
                    break;
                case OPERATION_STATISTICS:
                    mView.operationStatistics((OperationStatisticsResponse) javaCommonResponse);
                    break;
                case VERSION:
                    // This goes to the fragment's version(), which compares versions and may open
                    // the update dialog.
                    mView.version((UpdateResponse) javaCommonResponse);
                    break;
            }
        }
    }
}
