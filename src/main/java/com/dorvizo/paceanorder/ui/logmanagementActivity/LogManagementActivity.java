/*
 * Lists treatment logs page by page, with pull-to-refresh, load-more, a button to add a log and
 * taps that open a log's detail. pageNo and update are the shared state: refresh resets to page 1
 * in replace mode and load-more moves to the next page in append mode. feedbackList reads update
 * when the presenter's reply arrives to decide whether to replace or append. Each resume triggers
 * a refresh, so the list reloads when the user comes back from the add screen.
 */
package com.dorvizo.paceanorder.ui.logmanagementActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.StartApp;
import com.dorvizo.paceanorder.mvp.MVPBaseActivity;
import com.dorvizo.paceanorder.network.domain.HomePageBean;
import com.dorvizo.paceanorder.network.domain.TreatmentLogListBean;
import com.dorvizo.paceanorder.network.response.TreatmentLogListResponse;
import com.dorvizo.paceanorder.ui.addlogActivity.AddLogActivity;
import com.dorvizo.paceanorder.ui.logdetailActivity.LogDetailActivity;
import com.lorvorix.utillib.utils.ToastUtil;
import com.lorvorix.utillib.widget.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class LogManagementActivity extends MVPBaseActivity<LogManagementContract.View, LogManagementPresenter> implements LogManagementContract.View, OnRefreshListener, OnLoadmoreListener,LogManagementListAdapter.OnItemViewDoClickListener {


    @BindView(R.id.tv_title_text)
    TextView tvTitle;



    @BindView(R.id.swip_to_refresh)
    SmartRefreshLayout swipToRefresh;

    private LogManagementListAdapter orderListAdapter;

    List<HomePageBean> mOrderGoodListItems;
    @BindView(R.id.rc_home)
    RecyclerView rc_home;
    /**
     * Page requested most recently; it is sent to the server as a decimal string.
     */
    private int pageNo = 1;
    /**
     * False means the next reply replaces the list; true means it is appended.
     */
    private boolean update = false;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_logmanageement;
    }

    @SuppressLint("NewApi")
    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("日志管理");

        swipToRefresh.setOnRefreshListener(this);
        swipToRefresh.setOnLoadmoreListener(this);

        mOrderGoodListItems = new ArrayList<>();

        orderListAdapter = new LogManagementListAdapter(this);

        rc_home.setLayoutManager(new LinearLayoutManager(this));
        rc_home.setAdapter(orderListAdapter);
        // The adapter reports item taps back through onItemViewClick.
        orderListAdapter.setOnItemViewDoClickListener(this);
    }

    @Override
    protected void onResume() {
        // Runs on every resume, the first one included, and reloads from page 1 in replace mode.
        onRefresh(swipToRefresh);
        super.onResume();
    }

    @Override
    protected void onSetEntry() {


    }

    @Override
    public void showErrMsg(String error) {
        ToastUtil.showToast(getContext(), error);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }


    @OnClick({R.id.iv_title_back, R.id.tv_down})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finishActivity();
                break;
            case R.id.tv_down:
                // No result is awaited; the list reloads through onResume when this screen comes
                // back into view.
                startActivity(new Intent(LogManagementActivity.this,AddLogActivity.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Example: after a refresh pageNo is 1, so two load-mores request pages 2 and then 3, and
        // each is appended.
        pageNo++;
        update = true;
        // Assumes a logged-in user; a null current user would throw here.
        presenterImpl.treatmentLogList(StartApp.getCurrentUser().userid, String.valueOf(pageNo));
        // The footer animation stops as soon as the request is queued, not when the data arrives.
        swipToRefresh.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        update = false;
        presenterImpl.treatmentLogList(StartApp.getCurrentUser().userid, String.valueOf(pageNo));
        swipToRefresh.finishRefresh();
    }

    @Override
    public void feedbackList(TreatmentLogListResponse data) {
        // Replies are told apart only by this flag, which reflects whichever refresh or load-more
        // was started last.
        if (update) {
            orderListAdapter.addList(data.getItemList());
        } else {
            orderListAdapter.onRefresh(data.getItemList());
        }
    }

    @Override
    public void onItemViewClick(int doWhat, int position, TreatmentLogListBean log) {
        switch (doWhat) {
            // Only taps on the row content open the detail screen, which receives the tapped log
            // under "item".
            case R.id.rl_centent:
                startActivity(new Intent(LogManagementActivity.this, LogDetailActivity.class).putExtra("item",log));
                break;

        }
    }
}
