/*
 * Shows a paged list of product messages with pull-to-refresh and load-more. onSetUpView makes the
 * activity both the refresh and the load-more listener and attaches the list adapter, and
 * onSetEntry then asks the presenter for page 1. Each refresh or load-more first sets pageNo and
 * update, then repeats the same request. The presenter hands the reply to getMessagelist, which
 * reads update to either replace or append the adapter's rows. Tapping the iv_message view in a
 * row sends a shield request through the same presenter.
 */
package com.dorvizo.paceanorder.ui.messageActivity;

import android.annotation.SuppressLint;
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
import com.dorvizo.paceanorder.network.response.MessageListResponse;
import com.lorvorix.utillib.utils.ToastUtil;
import com.lorvorix.utillib.widget.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends MVPBaseActivity<MessageContract.View,
        MessagePresenter> implements MessageContract.View, OnRefreshListener, OnLoadmoreListener,MessageListAdapter.OnItemViewDoClickListener {

    @BindView(R.id.tv_title_text)
    TextView tvTitle;
    @BindView(R.id.swip_to_refresh)
    SmartRefreshLayout swipToRefresh;
    @BindView(R.id.inc_empty)
    View inc_empty;
    @BindView(R.id.rv_home_page)
    RecyclerView rvHomePage;
    /**
     * Page sent with the next request: refresh resets it to 1 and each load-more adds 1, so two
     * load-mores after the first load ask for page 3.
     */
    private int pageNo = 1;
    /**
     * onLoadmore sets it true and onRefresh sets it false. getMessagelist reads it to append
     * rather than replace, and to keep the list showing when a later page comes back empty.
     */
    private boolean update = false; //加载更多标记

    private MessageListAdapter orderListAdapter;
    List<HomePageBean> mOrderGoodListItems;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_message;
    }

    @SuppressLint("NewApi")
    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        //设置头部标题名称
        tvTitle.setText("产品消息");
        swipToRefresh.setOnRefreshListener(this);
        swipToRefresh.setOnLoadmoreListener(this);
        mOrderGoodListItems = new ArrayList<>();
        orderListAdapter = new MessageListAdapter(this);
        rvHomePage.setLayoutManager(new LinearLayoutManager(this));
        rvHomePage.setAdapter(orderListAdapter);
        orderListAdapter.setOnItemViewDoClickListener(this);
    }

    @Override
    protected void onSetEntry() {
        // Starts with pageNo 1 and update false, so the first reply replaces the adapter's rows.
        presenterImpl.getMessagelist(StartApp.getCurrentUser().userid, String.valueOf(pageNo));
    }

    @Override
    public void showErrMsg(String error) {
        ToastUtil.showToast(getContext(), error);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @OnClick({R.id.iv_title_back, R.id.tv_criterion_switch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finishActivity();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        pageNo++;
        update = true;
        presenterImpl.getMessagelist(StartApp.getCurrentUser().userid, String.valueOf(pageNo));
        // The footer spinner closes as soon as the request is queued, not when the reply arrives.
        swipToRefresh.finishLoadmore();

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        pageNo = 1;
        update = false;
        presenterImpl.getMessagelist(StartApp.getCurrentUser().userid, String.valueOf(pageNo));
        swipToRefresh.finishRefresh();
    }

    @Override
    public void onItemViewClick(int doWhat, int groupPosition, int childPosition) {
        switch (doWhat) {
            case R.id.iv_message:
                // The row's group and child positions become the manufacturer_id and status
                // strings of the shield request, and the presenter shows its reply as a toast.
                presenterImpl.getshield(StartApp.getCurrentUser().userid, String.valueOf(groupPosition), String.valueOf(childPosition));
                break;
        }
    }

    /**
     * 获取首页消息
     *
     * @param response
     */
    @Override
    public void getMessagelist(MessageListResponse response) {
        // A null or empty page hides the list and shows the empty view, unless it is a load-more.
        if (response.getItemList() == null || response.getItemList().size() <= 0) {
            if (!update) {
                inc_empty.setVisibility(View.VISIBLE);
                rvHomePage.setVisibility(View.GONE);
            }
        } else {
            inc_empty.setVisibility(View.GONE);
            rvHomePage.setVisibility(View.VISIBLE);
            // For example, when page 2 arrives after page 1, its items go after page 1's rows;
            // after a refresh they replace all rows.
            if (update) {
                orderListAdapter.addList(response.getItemList());
            } else {
                orderListAdapter.onRefresh(response.getItemList());
            }
        }
    }
}
