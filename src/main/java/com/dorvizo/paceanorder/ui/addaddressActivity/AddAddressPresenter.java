/*
 * Sends one add-address request and reports the outcome to the view. addAddress shows loading,
 * fills an AddAddressRequest tagged with ADD_ADDRESS, and queues it with this presenter as
 * listener. Both callbacks dismiss loading. On success the presenter shows the server message and
 * then calls the view's addAddress.
 */
package com.dorvizo.paceanorder.ui.addaddressActivity;

import com.dorvizo.paceanorder.mvp.BasePresenterImpl;
import com.dorvizo.paceanorder.network.request.AddAddressRequest;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class AddAddressPresenter extends BasePresenterImpl<AddAddressContract.View> implements AddAddressContract.Presenter, IJsonResultListener {
    // 请求的唯一标示
    private static final int ADD_ADDRESS = 10;   //添加地址
    @Override
    public void addAddress(String uid, String sessionid, String consignee, String telephone, String address, String address_detail) {
        mView.showLoading();
        AddAddressRequest request = new AddAddressRequest();
        request.setRequestSequenceId(ADD_ADDRESS);
        request.uid = uid;
        request.sessionid = sessionid;
        request.consignee = consignee;
        request.telephone = telephone;
        request.address = address;
        request.address_detail = address_detail;
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse javaCommonResponse) {
        // Nothing is shown when no view is attached at the time the result arrives.
        if (mView != null) {
            mView.dissmissLoading();
            mView.showErrMsg(javaCommonResponse.getErrMsg());
        }
    }

    @Override
    public void onResultSuccess(JavaCommonResponse javaCommonResponse) {
        if (mView != null) {
            mView.dissmissLoading();
            // Only ADD_ADDRESS is handled, so a response with any other sequence id just dismisses
            // the loading dialog.
            switch (javaCommonResponse.getRequestSequenceId()) {
                case ADD_ADDRESS:
                    mView.showErrMsg(javaCommonResponse.getErrMsg());
                    mView.addAddress();
                    break;

            }
        }
    }
}
