/*
 * Help screen that lists help topics and opens the chosen one in a web view. onSetUpView builds
 * the adapter and sets the title icon. onSetEntry asks the presenter for the topics, and helplist
 * fills the adapter or shows the empty view. A row click passes the text the adapter sends as the
 * third argument to WebViewActivity as the url extra. The title's setting icon opens the feedback
 * entry screen.
 */
package com.dorvizo.paceanorder.ui.helpActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.mvp.MVPBaseActivity;
import com.dorvizo.paceanorder.network.response.FeedbackListResponse;
import com.dorvizo.paceanorder.network.response.HelpListResponse;
import com.dorvizo.paceanorder.ui.webviewActivity.WebViewActivity;
import com.lorvorix.utillib.utils.ToastUtil;
import com.lorvorix.utillib.widget.LoadingDialog;
import com.lorvorix.utillib.widget.photo.PictureResourceContract;

public class HelpActivity extends MVPBaseActivity<HelpContract
        .UserInfoView, HelpPresenter> implements HelpContract.UserInfoView, HelpListAdapter.OnItemViewDoClickListener {
    @BindView(R.id.tv_title_text)
    TextView tvTitle;
    @BindView(R.id.iv_title_setting)
    ImageView iv_title_setting;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.inc_empty)
    View inc_empty;
    private HelpListAdapter orderListAdapter;

    private PictureResourceContract.PictureResourceCapture mPictureCut = null;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_help;
    }

    @SuppressLint("NewApi")
    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("帮助与反馈");

        // The setting icon is drawn as the view background from ic_help. The click binding on
        // iv_title_setting makes it act as the button to add feedback.
        iv_title_setting.setBackground(getResources().getDrawable
                (R.drawable.ic_help));
        // The adapter and its listener are set up here, because helplist calls
        // orderListAdapter.onRefresh once the presenter answers.
        orderListAdapter = new HelpListAdapter(this);
        rl_list.setLayoutManager(new LinearLayoutManager(this));
        rl_list.setAdapter(orderListAdapter);
        orderListAdapter.setOnItemViewDoClickListener(this);
    }

    @Override
    protected void onSetEntry() {
        // The topics are requested once per screen setup, not on each resume, unlike the history
        // screen.
        presenterImpl.helplist();
    }

    @Override
    public void showErrMsg(String error) {
        ToastUtil.showToast(getContext(), error);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @OnClick({R.id.iv_title_back, R.id.iv_title_setting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finishActivity();
                break;
            case R.id.iv_title_setting:
                startActivity(new Intent(this, AddHelpActivity.class));
                break;

            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void receiveaddLog() {

    }

    @Override
    public void feedbackList(FeedbackListResponse response) {

    }

    @Override
    public void helplist(HelpListResponse response) {
        // A null or empty item list shows the empty view and hides the list, and it leaves the
        // adapter's rows as they were. Any non-empty list replaces every row.
        if (response.getItemList() != null && response.getItemList().size() > 0) {
            inc_empty.setVisibility(View.GONE);
            rl_list.setVisibility(View.VISIBLE);
            orderListAdapter.onRefresh(response.getItemList());
        } else {
            inc_empty.setVisibility(View.VISIBLE);
            rl_list.setVisibility(View.GONE);
        }
    }

    /**
     * childPosition holds the clicked item's content string, supplied by HelpListAdapter, and it
     * is passed on unchanged as the url extra.
     */
    @Override
    public void onItemViewClick(int doWhat, int groupPosition, String childPosition) {
        startActivity(new Intent(this, WebViewActivity.class).putExtra("url", childPosition));
    }
}
