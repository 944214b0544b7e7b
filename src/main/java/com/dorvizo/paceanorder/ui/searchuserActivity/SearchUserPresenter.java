/*
 * Sends patient and brand list requests through OkHttpManagement with itself as the result
 * listener, and tags each request with a sequence id. onResultSuccess switches on that id to cast
 * the response and pass it to the matching view method. Both requests show the loading dialog
 * before sending, and both result paths dismiss it. If mView is null when a result arrives, the
 * result is dropped.
 */
package com.dorvizo.paceanorder.ui.searchuserActivity;

import com.dorvizo.paceanorder.mvp.BasePresenterImpl;
import com.dorvizo.paceanorder.network.request.GetBrandListRequest;
import com.dorvizo.paceanorder.network.request.PatientListRequest;
import com.dorvizo.paceanorder.network.response.GetBrandListResponse;
import com.dorvizo.paceanorder.network.response.PatientListResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class SearchUserPresenter extends BasePresenterImpl<SearchUserContract.UserInfoView> implements SearchUserContract.UserInfoPresenter, IJsonResultListener {

    /**
     * The sequence id tags each request so onResultSuccess can tell the responses apart, so the
     * two values must differ. PATIENT_LIST tags the patient list and BRAND_LIST the brand list.
     */
    static final int PATIENT_LIST = 1002;

    static final int BRAND_LIST = 1003;

    @Override
    public void getPatientList(String hospital_id, String patient_name) {
        mView.showLoading();
        PatientListRequest userRequest = new PatientListRequest();
        userRequest.hospital_id = hospital_id;
        userRequest.patient_name = patient_name;
        // The tag set here comes back on the response and selects the PATIENT_LIST branch in
        // onResultSuccess.
        userRequest.setRequestSequenceId(PATIENT_LIST);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(userRequest), this);
    }

    @Override
    public void getBrandList(String name) {
        mView.showLoading();
        GetBrandListRequest request = new GetBrandListRequest();
        request.name = name;
        // Tagging with BRAND_LIST routes the response to the view's getBrandList.
        request.setRequestSequenceId(BRAND_LIST);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse javaCommonResponse) {
        if (mView != null) {
            mView.dissmissLoading();
            // The error text comes from the response and is passed to the view's showErrMsg.
            mView.showErrMsg(javaCommonResponse.getErrMsg());
        }
    }

    @Override
    public void onResultSuccess(JavaCommonResponse javaCommonResponse) {
        if (mView != null) {
            mView.dissmissLoading();
            // A response whose id matches neither constant only dismisses the loading dialog.
            switch (javaCommonResponse.getRequestSequenceId()) {
                case PATIENT_LIST:
                    // The cast depends on the tag, so a response tagged PATIENT_LIST must be a
                    // PatientListResponse or a ClassCastException follows.
                    mView.getPatientList((PatientListResponse) javaCommonResponse);
                    break;
                case BRAND_LIST:
                    mView.getBrandList((GetBrandListResponse) javaCommonResponse);
                    break;
            }
        }
    }
}
