/*
 * Sends the add-log request through the shared OkHttp queue with this presenter as the listener,
 * then reports the outcome to the view. On failure the error is toasted; on success the view
 * confirms and closes. Both callbacks dismiss the loading dialog first and do nothing if the view
 * is null.
 */
package com.dorvizo.paceanorder.ui.addlogActivity;

import com.dorvizo.paceanorder.mvp.BasePresenterImpl;
import com.dorvizo.paceanorder.network.request.AddTreatmentLogRequest;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class AddLogPresenter extends  BasePresenterImpl<AddLogContract.View>  implements AddLogContract.Presenter,IJsonResultListener {
    static final int ADD_LOG = 1001;
    public String userId;
    @Override
    public void addLog(String uid, String sessionid, String title, String content, String img) {
        mView.showLoading();
        AddTreatmentLogRequest request = new AddTreatmentLogRequest();
        request.uid = uid;
        request.sessionid = sessionid;
        request.title = title;
        request.content = content;
        request.img = img;
        request.setRequestSequenceId(ADD_LOG);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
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
        // The sequence id is not checked here, because ADD_LOG is the only request this presenter
        // sends.
        if (mView != null) {
            mView.dissmissLoading();
               mView.receiveaddLog();
        }
    }

}
