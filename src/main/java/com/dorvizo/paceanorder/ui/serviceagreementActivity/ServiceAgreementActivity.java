/*
 * Shows one fixed remote HTTPS page in a bound WebView under a fixed title. onSetUpView sets the
 * title text, and onSetEntry applies the WebView settings before it loads the page, so the
 * settings take effect for that first load. The generated binding class injects the WebView field.
 * The pause, resume and destroy overrides pass each activity lifecycle step on to the WebView. The
 * class is typed against the login contract and presenter, but only the error and dismiss-loading
 * callbacks do any work.
 */
package com.dorvizo.paceanorder.ui.serviceagreementActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.mvp.MVPBaseActivity;
import com.dorvizo.paceanorder.ui.login.LoginContract;
import com.dorvizo.paceanorder.ui.login.LoginPresenter;
import com.lorvorix.utillib.utils.ToastUtil;
import com.lorvorix.utillib.widget.LoadingDialog;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * Of the login view callbacks, only showErrMsg and dissmissLoading act; showLoading, getMsgSuccess
 * and onClick are empty, and getContext returns null.
 */
public class ServiceAgreementActivity  extends MVPBaseActivity<LoginContract.View,LoginPresenter> implements LoginContract.View, View.OnClickListener {
    @BindView(R.id.tv_title_text)
    TextView tv_title_text;
    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_serviceagreement;
    }
    @SuppressLint("NewApi")
    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tv_title_text.setText("隐私保护指引");
    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onSetEntry() {
        // JavaScript and DOM storage are both switched on, so pages that use scripts and web
        // storage can run.
        mX5WebView.getSettings().setJavaScriptEnabled(true); // 设置支持Javascript
        mX5WebView.getSettings().setDomStorageEnabled(true);
        mX5WebView.getSettings().setSupportZoom(true);//设置是否支持缩放
        mX5WebView.setDrawingCacheEnabled(true);
        mX5WebView.setVerticalScrollBarEnabled(false);
        mX5WebView.setHorizontalScrollBarEnabled(false);


        mX5WebView.getSettings().setSupportMultipleWindows(false);
        // LOAD_NO_CACHE skips the HTTP cache, so every open fetches the page from the network.
        mX5WebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The page cannot read local files through file URLs.
        mX5WebView.getSettings().setAllowFileAccess(false);
        //使用http与https混用问题,解决WebView在安卓5.0之前默认允许其加载混合网络协议内容,在安卓5.0之后,被禁止,不允许http与https混用
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            mX5WebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mX5WebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mX5WebView.getSettings().setGeolocationEnabled(true);
        mX5WebView.getSettings().setLoadsImagesAutomatically(true);
        mX5WebView.getSettings().setLoadWithOverviewMode(false);
        // This runs after all the settings above so that they apply to this first load.
        mX5WebView.loadUrl("https://agreement.example/Public/webHtml/xieyi/index.html");
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing the WebView along with the activity stops page timers and media while the screen
        // is hidden.
        mX5WebView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mX5WebView.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown stops loading, detaches both clients, destroys the view, then clears the field
        // so the activity no longer holds the WebView.
        mX5WebView.stopLoading();
        mX5WebView.setWebChromeClient(null);
        mX5WebView.setWebViewClient(null);
        if (mX5WebView != null) {
            mX5WebView.destroy();
        }
        mX5WebView=null;
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void showErrMsg(String error) {
        // A server or network error message is shown as a toast.
        ToastUtil.showToast(context, error);
    }

    @Override
    public void showLoading() {

    }


    @Override
    public void dissmissLoading() {
        LoadingDialog.dismiss(getFragmentManager());
    }

    @Override
    public void getMsgSuccess(JavaCommonResponse response) {

    }
    @BindView(R.id.wv_serviceagreement)
    WebView mX5WebView;

}
