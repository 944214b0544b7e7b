/*
 * Shows the signed-in user's avatar, name and unread-message icon, opens the screen for each
 * tapped row, and runs an app update check. The layout is chosen in onSetContentViewId, and the
 * version label is filled once in onSetUpView. The user fields are re-read from
 * StartApp.getCurrentUser() on every onResume, so changes made on other screens show up when the
 * fragment comes back. A tap on the update row asks the presenter for the server version. The
 * reply comes back through version(), which saves the download link in versionUp and may open the
 * update dialog built by getupdate and initData.
 */
package com.dorvizo.paceanorder.ui.homepage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.StartApp;
import com.dorvizo.paceanorder.TestActivity;
import com.dorvizo.paceanorder.config.AssistpoorConfig;
import com.dorvizo.paceanorder.manager.ActivityManager;
import com.dorvizo.paceanorder.mvp.MVPBaseFragment;
import com.dorvizo.paceanorder.network.domain.VersionInfo;
import com.dorvizo.paceanorder.network.response.AnnounceDetailResponse;
import com.dorvizo.paceanorder.network.response.AnnounceMainResponse;
import com.dorvizo.paceanorder.network.response.BannerResponse;
import com.dorvizo.paceanorder.network.response.GetIndexGoodsListResponse;
import com.dorvizo.paceanorder.network.response.OperationStatisticsResponse;
import com.dorvizo.paceanorder.network.response.UpdateResponse;
import com.dorvizo.paceanorder.ui.MyRelease.MyreleaseActivity;
import com.dorvizo.paceanorder.ui.buyandsellActivity.BuyandsellActivity;
import com.dorvizo.paceanorder.ui.changepasswordActivity.ChangePasswordActivity;
import com.dorvizo.paceanorder.ui.helpActivity.HelpActivity;
import com.dorvizo.paceanorder.ui.login.LoginActivity;
import com.dorvizo.paceanorder.ui.logmanagementActivity.LogManagementActivity;
import com.dorvizo.paceanorder.ui.main.MainActivity;
import com.dorvizo.paceanorder.ui.messageActivity.MessageActivity;
import com.dorvizo.paceanorder.ui.personalActivity.PersonalActivity;
import com.dorvizo.paceanorder.ui.platformactivitiesActivity.PlatformactivitiesActivity;
import com.dorvizo.paceanorder.ui.recoveryActivity.RecoveryListActivity;
import com.dorvizo.paceanorder.ui.serviceagreementActivity.ServiceAgreementActivity;
import com.dorvizo.paceanorder.ui.walletActivity.WalletActivity;
import com.dorvizo.paceanorder.ui.winningbidActivity.WinningBdMessageActivity;
import com.dorvizo.paceanorder.util.GlideCacheUtil;
import com.dorvizo.paceanorder.util.StringUtils;
import com.dorvizo.paceanorder.widget.BackNowDialog;
import com.dorvizo.paceanorder.widget.CircleImageView;
import com.lorvorix.utillib.appupdatelibrary.BaseUpdateDialogFragment;
import com.lorvorix.utillib.appupdatelibrary.SimpleUpdateFragment;
import com.lorvorix.utillib.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Fragment that shows the current user from StartApp.getCurrentUser(), routes taps on its rows to their
 * screens and runs the version check.
 */
public class HomePageFragment4 extends MVPBaseFragment<HomePageContract.View, HomePagePresenter> implements HomePageContract.View, OnRefreshListener, OnLoadmoreListener, View.OnClickListener, BackNowDialog.OnItemClickLinstener {
    @BindView(R.id.iv_userimage)
    CircleImageView iv_userimage;
    @BindView(R.id.iv_message)
    ImageView iv_message;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_order1)
    TextView tv_order1;
    @BindView(R.id.tv_order2)
    TextView tv_order2;
    @BindView(R.id.tv_order3)
    TextView tv_order3;
    @BindView(R.id.tv_order4)
    TextView tv_order4;

    /**
     * Download link from the most recent version reply. initData reads it as the dialog URL, so it
     * must be set before getupdate runs; version() does that in the right order.
     */
    private String versionUp;
    /**
     * Instance used to clear the image cache. The size shown in the toast comes from
     * GlideCacheUtil.getInstance() instead.
     */
    private GlideCacheUtil glideCache = new GlideCacheUtil();

    @Override
    protected int onSetContentViewId() {
        return R.layout.layout_homepage4;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        // Puts the installed version name after a fixed label. This is the same value that
        // version() compares against the server's version.
        tv_content.setText("当前版本" + AssistpoorConfig.getVerionName());
    }

    @Override
    protected void onSetEntry() {

    }

    @SuppressLint("NewApi")
    @Override
    public void onResume() {
        // The avatar is loaded only when a head image URL exists, so an empty value leaves the
        // layout's default image in place.
        if (!TextUtils.isEmpty(StartApp.getCurrentUser().getHead_img())) {
            Glide.with(getActivity()).load(StartApp.getCurrentUser().getHead_img()).into(iv_userimage);
        }
        // An empty username leaves the TextView's current text unchanged instead of clearing it.
        if (!TextUtils.isEmpty(StartApp.getCurrentUser().getUsername())) {
            tv_username.setText(StartApp.getCurrentUser().getUsername());
        }
        // getSystem_read() must not return null here. Exactly "1" shows the ic_messageyes
        // background, and any other value shows ic_messageno.
        if (StartApp.getCurrentUser().getSystem_read().equals("1")) {
            iv_message.setBackground(getActivity().getResources().getDrawable(R.drawable.ic_messageyes));
        } else {
            iv_message.setBackground(getActivity().getResources().getDrawable(R.drawable.ic_messageno));
        }

        super.onResume();
    }

    @Override
    public void getHomePageBanner(BannerResponse response) {

    }


    @Override
    public void getHomePageAnnoun(AnnounceMainResponse response) {

    }

    @Override
    public void getHomePageGoodSuccess(GetIndexGoodsListResponse response) {

    }

    @Override
    public void announceDetail(AnnounceDetailResponse response) {

    }

    @Override
    public void operationStatistics(OperationStatisticsResponse response) {

    }

    @Override
    public void version(UpdateResponse response) {
        // A null reply does nothing: no dialog, no toast, and versionUp keeps its old value.
        if (response != null) {
            // The link is stored before the comparison, so it is in place if getupdate runs a few
            // lines later.
            versionUp = response.getHref();
            // Versions are compared part by part as numbers, so "1.0.10" is newer than "1.0.9". A
            // part with anything other than digits makes Integer.valueOf throw
            // NumberFormatException.
            int cc = StringUtils.compareVersion(response.getVersion(), AssistpoorConfig.getVerionName());

            // There are three outcomes. A newer server version opens the update dialog, an equal
            // one shows the up-to-date toast, and an older one does nothing.
            if (cc != 0) {
                if (cc > 0) {
                    // Only a server version strictly greater than the installed one opens the
                    // dialog. For example, server "2.1" against installed "2.0" gives cc > 0.
                    getupdate();
                }
            } else {
                ToastUtil.showToast(getActivity(), "您已是最新版本！");
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {

    }

    /**
     * ButterKnife sends clicks from each listed view id to this method, and the switch below picks
     * the destination by id.
     */
    @OnClick({R.id.tv_order1, R.id.tv_order2, R.id.tv_order3, R.id.tv_order4, R.id.rl_user, R.id.rl_changepass, R.id.rl_help, R.id.rl_clear,
            R.id.iv_message, R.id.rl_admin, R.id.rl_message, R.id.rl_update, R.id.rl_platform, R.id.rl_myrelease, R.id.rl_sell, R.id.rl_buy, R.id.rl_wallet,
            R.id.rl_refover, R.id.tv_down, R.id.rl_serviceagreement})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send:
                BackNowDialog backNowDialog = new BackNowDialog();
                backNowDialog.setBackColor(R.color.cl_e8382f);
                backNowDialog.deleteOrder(context, "确定跳转", 0);
                backNowDialog.setOnClickListner(this);
                break;
            case R.id.tv_down:
                // Activities held by ActivityManager are finished first, then LoginActivity is
                // started from this fragment's activity.
                ActivityManager.getAppManager().finishAllActivity();
                startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
            case R.id.iv_message:
                startActivity(new Intent(getActivity(), WinningBdMessageActivity.class));
                break;
            case R.id.tv_order1:
                // The host activity must be a MainActivity, or this cast throws
                // ClassCastException. All four order rows pass the same index, 1, to
                // setNeedLoginIndex.
                MainActivity mainActivity = (MainActivity) getActivity();
                mainActivity.setNeedLoginIndex(1);
                break;
            case R.id.tv_order2:
                MainActivity mainActivity1 = (MainActivity) getActivity();
                mainActivity1.setNeedLoginIndex(1);
                break;
            case R.id.tv_order3:
                MainActivity mainActivity2 = (MainActivity) getActivity();
                mainActivity2.setNeedLoginIndex(1);
                break;
            case R.id.tv_order4:
                MainActivity mainActivity3 = (MainActivity) getActivity();
                mainActivity3.setNeedLoginIndex(1);
                break;



            case R.id.rl_user:
                startActivity(new Intent(getActivity(), PersonalActivity.class));
                break;

            case R.id.rl_changepass:
                startActivity(new Intent(getActivity(), ChangePasswordActivity.class));
                break;

            case R.id.rl_admin:
                startActivity(new Intent(getActivity(), LogManagementActivity.class));
                break;

            case R.id.rl_platform:
                startActivity(new Intent(getActivity(), PlatformactivitiesActivity.class));
                break;

            case R.id.rl_wallet:
                startActivity(new Intent(getActivity(), WalletActivity.class));
                break;

            case R.id.rl_myrelease:
                startActivity(new Intent(getActivity(), MyreleaseActivity.class));
                break;

            case R.id.rl_sell:
                // The sell and buy rows open the same BuyandsellActivity and differ only in the
                // "type" extra: "2" here, "3" for buy.
                startActivity(new Intent(getActivity(), BuyandsellActivity.class)
                        .putExtra("type", "2"));
                break;

            case R.id.rl_buy:
                startActivity(new Intent(getActivity(), BuyandsellActivity.class)
                        .putExtra("type", "3"));
                break;

            case R.id.rl_refover:
                startActivity(new Intent(getActivity(), RecoveryListActivity.class));
                break;

            case R.id.rl_message:
                startActivity(new Intent(getActivity(), MessageActivity.class));
                break;

            case R.id.rl_help:
                startActivity(new Intent(getActivity(), HelpActivity.class));
                break;

            case R.id.rl_serviceagreement:
                startActivity(new Intent(getActivity(), ServiceAgreementActivity.class));
                break;

            case R.id.rl_clear:
                // The cache size is read before clearing, so the toast shows the amount that is
                // about to be removed.
                ToastUtil.showToast(getActivity(), "成功清理清除缓存(" + GlideCacheUtil.getInstance().getCacheSize(getActivity()) + ")");
                glideCache.clearImageAllCache(getActivity());
                break;
            case R.id.rl_update:
                // The result arrives later: the presenter's onResultSuccess calls version() on
                // this fragment, and its onResultFailure shows the error message instead.
                presenterImpl.version();
                break;
        }
    }

    /**
     * Builds a SimpleUpdateFragment, passes it a VersionInfo under
     * BaseUpdateDialogFragment.INTENT_KEY, and shows it with this fragment's FragmentManager under
     * the tag "tag".
     */
    private void getupdate() {
        SimpleUpdateFragment updateFragment = new SimpleUpdateFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(BaseUpdateDialogFragment.INTENT_KEY, initData(10012));
        updateFragment.setArguments(bundle);
        FragmentManager fragmentTransaction = getFragmentManager();
        updateFragment.show(fragmentTransaction, "tag");
    }

    /**
     * The dialog gets an empty body text, a fixed title, no forced update (setMustup(false)), the
     * stored versionUp link and the given view style.
     */
    private VersionInfo initData(int dialogStyle) {
        VersionInfo versionInfo = new VersionInfo();
        versionInfo.setContent("");
        versionInfo.setTitle("版本更新");
        versionInfo.setMustup(false);
        versionInfo.setUrl(versionUp);
        versionInfo.setViewStyle(dialogStyle);
        return versionInfo;
    }

    @Override
    public void onItemClick(int position) {
        // Whatever position is clicked in the BackNowDialog, TestActivity opens.
        startActivity(new Intent(context, TestActivity.class));
    }
}
