/*
 * Loads tool or package details through the shared OkHttpManagement queue and passes each parsed
 * GetToolDetailResponse to the attached view. Each load shows the loading dialog, tags its request
 * with a sequence id and registers this presenter as listener. The two result callbacks dismiss
 * the dialog and switch on that id to pick the view call. Nothing reaches the view when mView is
 * null.
 */
package com.dorvizo.paceanorder.ui.healthknowledgeActivity;

import com.dorvizo.paceanorder.mvp.BasePresenterImpl;
import com.dorvizo.paceanorder.network.request.GetToolDetail2Request;
import com.dorvizo.paceanorder.network.request.GetToolDetailRequest;
import com.dorvizo.paceanorder.network.response.GetToolDetailResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class HealthknowledgePresenter extends BasePresenterImpl<HealthknowledgeContract.View>
        implements HealthknowledgeContract.Presenter, IJsonResultListener {

    /**
     * Both requests are tagged with this id, so their results share the TOOL_DETAIL branches below.
     */
    private static final int TOOL_DETAIL = 1;
    private static final int PACKAGE_DETAIL = 2;
    @Override
    public void healthKnowledgeClass(String id) {
        // The dialog shown here is closed by whichever result callback fires.
        mView.showLoading();
        GetToolDetailRequest ulr = new GetToolDetailRequest();
        ulr.id = id;
        ulr.setRequestSequenceId(TOOL_DETAIL);
        // The view is given to the RequestBuilder, and results come back to onResultSuccess or
        // onResultFailure here.
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(ulr), this);
    }

    @Override
    public void getPackageDetail(String id) {
        mView.showLoading();
        GetToolDetail2Request ulr = new GetToolDetail2Request();
        ulr.id = id;
        ulr.setRequestSequenceId(TOOL_DETAIL);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(ulr), this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse javaCommonResponse) {
        // Guards results that arrive while no view is attached.
        if (mView != null) {
            // Dismissing before the switch closes the dialog even for ids without a case.
            mView.dissmissLoading();
            switch (javaCommonResponse.getRequestSequenceId()) {
                // A server error message is shown only for TOOL_DETAIL-tagged requests.
                case TOOL_DETAIL:
                    mView.showErrMsg(javaCommonResponse.getErrMsg());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onResultSuccess(JavaCommonResponse javaCommonResponse) {
        if (mView != null) {
            mView.dissmissLoading();
            switch (javaCommonResponse.getRequestSequenceId()) {
                case TOOL_DETAIL:
                    // The cast assumes the request produced a GetToolDetailResponse; a different
                    // subclass would throw ClassCastException.
                    mView.healthKnowledgeClass((GetToolDetailResponse) javaCommonResponse);
                    break;
                case PACKAGE_DETAIL:
                    mView.healthKnowledgeClass((GetToolDetailResponse) javaCommonResponse);
                    break;
                default:
                    break;
            }
        }
    }
}
