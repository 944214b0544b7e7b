/*
 * Message management screen with two tabs, system messages and personal letters, each backed by
 * its own RecyclerView, adapter, page counter and append flag. A pull-to-refresh calls onRefresh,
 * which resets the current tab to page 1. A pull-up calls onLoadmore, which advances the tab's
 * page. Both call getservers, which asks the presenter for the list matching type. The presenter
 * answers through messageSystemList or personalLetterList, which replace the list after a refresh
 * or append to it after a load-more. The two tabs share a single empty-state view. Tapping a
 * personal letter opens its detail screen.
 */
package com.dorvizo.paceanorder.ui.winningbidActivity;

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
import com.dorvizo.paceanorder.network.domain.PersonalLetterListBean;
import com.dorvizo.paceanorder.network.response.MessageSystemListResponse;
import com.dorvizo.paceanorder.network.response.PersonalLetterListResponse;
import com.lorvorix.utillib.utils.ToastUtil;
import com.lorvorix.utillib.widget.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class WinningBdMessageActivity extends MVPBaseActivity<WinningBdMessageContract.View, WinningBdMessagePresenter>
        implements WinningBdMessageContract.View, OnRefreshListener, OnLoadmoreListener,
        WinningbidMessageListAdapter.OnItemViewDoClickListener, WinningbidMessageList2Adapter.OnItemViewDoClickListener {

    @BindView(R.id.tv_title_text)
    TextView tvTitle;

    @BindView(R.id.rv_home_page)
    RecyclerView rvHomePage;

    @BindView(R.id.rv_home_page2)
    RecyclerView rv_home_page2;

    @BindView(R.id.swip_to_refresh)
    SmartRefreshLayout swipToRefresh;

    @BindView(R.id.tv_returnno)
    TextView tv_returnno;

    @BindView(R.id.tv_returnyes)
    TextView tv_returnyes;

    @BindView(R.id.inc_empty)
    View inc_empty;

    /**
     * Page numbers for the system tab and the letter tab, 1-based; each is reset only by a refresh
     * of its own tab.
     */
    private int pageNo = 1,pageNo2 = 1;
    /**
     * When true, the next response for that tab is appended; when false it replaces the list.
     */
    private boolean update = false,update2 = false;
    List<HomePageBean> mOrderGoodListItems;
    private WinningbidMessageListAdapter orderListAdapter;
    private WinningbidMessageList2Adapter orderList2Adapter;
    /**
     * Selects the active tab: 1 means system messages and 2 means personal letters. It starts on
     * system messages.
     */
    private int type = 1;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_winningbid;
    }

    @SuppressLint("NewApi")
    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("消息管理");
        swipToRefresh.setOnRefreshListener(this);
        swipToRefresh.setOnLoadmoreListener(this);
        mOrderGoodListItems = new ArrayList<>();
        orderListAdapter = new WinningbidMessageListAdapter(this);
        rvHomePage.setLayoutManager(new LinearLayoutManager(this));
        rvHomePage.setAdapter(orderListAdapter);
        orderListAdapter.setOnItemViewDoClickListener(this);
        orderList2Adapter = new WinningbidMessageList2Adapter(this);
        rv_home_page2.setLayoutManager(new LinearLayoutManager(this));
        rv_home_page2.setAdapter(orderList2Adapter);
        orderList2Adapter.setOnItemViewDoClickListener(this);
    }

    @Override
    protected void onSetEntry() {

    }

    @Override
    protected void onResume() {
        // Reloads the current tab from page 1 every time the screen comes to the front.
        onRefresh(swipToRefresh);
        super.onResume();
    }

    /**
     * Reads the current user on each call, so it needs a logged-in user when any refresh or
     * load-more fires.
     */
    private void getservers() {
        if(type == 1){
            presenterImpl.messageSystemList(StartApp.getCurrentUser().userid,String.valueOf(pageNo));
        }else {
            // The letter request adds the session id to the user id and page.
            presenterImpl.personalLetterList(StartApp.getCurrentUser().userid,StartApp.getCurrentUser().sessionid,String.valueOf(pageNo2));
        }
    }

    @Override
    public void showErrMsg(String error) {
        ToastUtil.showToast(getContext(),error);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @OnClick({R.id.iv_title_back,R.id.tv_returnno,R.id.tv_returnyes})
    public void onClick(View view) {
        // Each tab button moves the underline background to itself and shows only its own list.
        switch (view.getId()) {
            case R.id.tv_returnno:
                tv_returnno.setBackgroundResource(R.drawable.shape_bottomline);
                tv_returnyes.setBackgroundResource(R.color.cl_ffffff) ;
                // Switching tabs reloads that tab from page 1.
                type = 1;
                rvHomePage.setVisibility(View.VISIBLE);
                rv_home_page2.setVisibility(View.GONE);
                onRefresh(swipToRefresh);
                break;

            case R.id.tv_returnyes:
                tv_returnno.setBackgroundResource(R.color.cl_ffffff);
                tv_returnyes.setBackgroundResource(R.drawable.shape_bottomline) ;
                type = 2;
                rvHomePage.setVisibility(View.GONE);
                rv_home_page2.setVisibility(View.VISIBLE);
                onRefresh(swipToRefresh);
                break;

            case R.id.iv_title_back:
                finishActivity();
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
    public void onLoadmore(RefreshLayout refreshLayout) {
        if(type == 1){
            // For example, after two load-mores on the system tab, pageNo is 3 and update is true,
            // so page 3 is appended.
            pageNo++;
             update = true;
        }else {
            pageNo2++;
             update2 = true;
        }
        getservers();
        swipToRefresh.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if(type == 1){
            pageNo = 1;
            update = false;
        }else {
            pageNo2 = 1;
            update2 = false;
        }
        getservers();
        swipToRefresh.finishRefresh();
    }

    @Override
    public void onItemViewClick(int doWhat, int groupPosition, int childPosition) {
        switch (doWhat){
            case R.id.rl_content:
                // The toast uses a 1-based index, so groupPosition 0 shows as message 1.
                ToastUtil.showToast(this,"您第"+String.valueOf(groupPosition+1)+"条消息");
                break;
        }
    }

    @Override
    public void messageSystemList(MessageSystemListResponse response) {
        // A null or empty item list counts as no data.
        if(null != response.getItemList() && response.getItemList().size() > 0){
            inc_empty.setVisibility(View.GONE);
            rvHomePage.setVisibility(View.VISIBLE);
            if(update){
                orderListAdapter.addList(response.getItemList());
            }else {
                orderListAdapter.onRefresh(response.getItemList());
            }
        }else {
            // An empty page after a refresh shows the empty view in place of the list. An empty
            // page after a load-more leaves the loaded rows as they are.
            if(!update){
                inc_empty.setVisibility(View.VISIBLE);
                rvHomePage.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void personalLetterList(PersonalLetterListResponse response) {
        if(null != response.getItemList() && response.getItemList().size() > 0){
            inc_empty.setVisibility(View.GONE);
            rv_home_page2.setVisibility(View.VISIBLE);
            if(update2){
                orderList2Adapter.addList(response.getItemList());
            }else {
                orderList2Adapter.onRefresh(response.getItemList());
            }
        }else {
            if(!update2){
                inc_empty.setVisibility(View.VISIBLE);
                rv_home_page2.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onItemViewClicks(int doWhat, PersonalLetterListBean groupPosition, int childPosition) {
        // Passes the tapped bean as the "item" extra, which the detail screen reads with
        // getSerializableExtra.
        startActivity(new Intent(this,WinningBdMessagedetailActivity.class).putExtra("item",groupPosition));
    }
}
