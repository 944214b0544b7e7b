/*
 * Shows a web page in an X5WebView as a fragment screen. onSetUpView hides the back arrow and sets
 * the title. onSetEntry then labels the right-hand title text as a reload button, requests
 * hardware acceleration on the window, builds the page URL from the current user's hospital id,
 * user id and session id, and loads it. Clicks reach onClick through the bindings, and onDestroy
 * tears the web view down. Every HomePageContract.View callback is empty, so no presenter data
 * reaches this screen.
 */
package com.dorvizo.paceanorder.ui.homepage;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.StartApp;
import com.dorvizo.paceanorder.mvp.MVPBaseFragment;
import com.dorvizo.paceanorder.network.response.AnnounceDetailResponse;
import com.dorvizo.paceanorder.network.response.AnnounceMainResponse;
import com.dorvizo.paceanorder.network.response.BannerResponse;
import com.dorvizo.paceanorder.network.response.GetIndexGoodsListResponse;
import com.dorvizo.paceanorder.network.response.OperationStatisticsResponse;
import com.dorvizo.paceanorder.network.response.UpdateResponse;
import com.dorvizo.paceanorder.widget.X5WebView;
import com.tencent.smtt.sdk.WebChromeClient;

public class HomePageWebfFragment3 extends MVPBaseFragment<HomePageContract.View, HomePagePresenter> implements HomePageContract.View, View.OnClickListener {

    @BindView(R.id.iv_title_back)
    ImageView iv_title_back;
    @BindView(R.id.tv_title_text_right)
    TextView tv_title_text_right;
    @BindView(R.id.tv_title_text)
    TextView tvTitle;
    @BindView(R.id.x5_webview)
    X5WebView mX5WebView;
    /**
     * URL built in onSetEntry from the current user; this class only reads it to pass it to
     * loadUrl.
     */
    private String html;

    @Override
    protected int onSetContentViewId() {
        return R.layout.layout_webhomepage3;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        iv_title_back.setVisibility(View.GONE);
        tvTitle.setText("统计");
    }

    @Override
    protected void onSetEntry() {
        tv_title_text_right.setText("刷新");
        tv_title_text_right.setTextColor(getActivity().getResources().getColor(R.color.cl_ffffff));
        initHardwareAccelerate();
        // Statistics page for the logged-in user's hospital
        html = "http://app.example/Public/echar/Hospital/index.html?type=pc&hospital_id=" + StartApp.getCurrentUser().getHospital_id() + "&uid=" + StartApp.getCurrentUser().userid + "&sessionid=" + StartApp.getCurrentUser().sessionid;

        // A plain WebChromeClient gives the X5 view a chrome client to handle page-level events
        // such as titles, progress and JavaScript dialogs.
        mX5WebView.setWebChromeClient(new WebChromeClient());
        mX5WebView.loadUrl(html);

    }

    /**
     * Sets FLAG_HARDWARE_ACCELERATED on the host activity's window when the level parsed from
     * Build.VERSION.SDK is 11 or higher. Any exception, such as a parse failure or a fragment with
     * no activity, is swallowed so that page loading still goes ahead.
     */
    private void initHardwareAccelerate() {
        try {
            if (Integer.parseInt(Build.VERSION.SDK) >= 11) {
                getActivity().getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        // The web view is destroyed before the fragment's own teardown so its page and resources
        // are released. The null check covers a field that was never bound or has already been
        // cleared.
        if (mX5WebView != null) {
            mX5WebView.destroy();
        }
        super.onDestroy();

        super.onDestroy();
    }

    /**
     * These presenter callbacks are required by HomePageContract.View; this screen takes all its
     * content from the web page, so each is left empty.
     */
    @Override
    public void getHomePageBanner(BannerResponse bannerResponse) {

    }

    @Override
    public void getHomePageAnnoun(AnnounceMainResponse announceMainResponse) {

    }

    @Override
    public void getHomePageGoodSuccess(GetIndexGoodsListResponse getHomePageGoodsListResponse) {

    }

    @Override
    public void announceDetail(AnnounceDetailResponse detailResponse) {

    }

    @Override
    public void operationStatistics(OperationStatisticsResponse operationStatisticsResponse) {

    }

    @Override
    public void version(UpdateResponse updateResponse) {

    }


    /**
     * Bound to both title views. The back case closes the host activity even though onSetUpView
     * hides that view. The right-hand text reloads whatever page the web view is currently
     * showing, which is not necessarily the original URL.
     */
    @Override
    @OnClick({R.id.iv_title_back, R.id.tv_title_text_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finishActivity();
                break;
            case R.id.tv_title_text_right:
                if (mX5WebView != null) {
                    mX5WebView.reload();
                }
                break;
        }
    }
}
