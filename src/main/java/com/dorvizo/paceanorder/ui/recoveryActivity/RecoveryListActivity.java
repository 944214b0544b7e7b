/*
 * Shows a user's recovery history as a paged list with pull-to-refresh and load-more, and opens a
 * detail screen for a tapped row. Refresh resets pageNo to 1 and clears update, while load-more
 * increments pageNo and sets update; both then ask the presenter for that page for the current
 * user. The presenter later calls recoveryList, which reads update to either replace the adapter's
 * rows or append to them, and switches between the list and the empty view.
 */
package com.dorvizo.paceanorder.ui.recoveryActivity;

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
import com.dorvizo.paceanorder.network.domain.RecoveryListBean;
import com.dorvizo.paceanorder.network.response.RecoveryListResponse;
import com.lorvorix.utillib.utils.ToastUtil;
import com.lorvorix.utillib.widget.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class RecoveryListActivity extends MVPBaseActivity<RecoveryContract.View, RecoveryPresenter> implements RecoveryContract.View,OnRefreshListener,OnLoadmoreListener,RecoveryListAdapter.OnItemViewDoClickListener {


    @BindView(R.id.tv_title_text)
    TextView tvTitle;


    @BindView(R.id.rc_home)
    RecyclerView rc_home;

    @BindView(R.id.inc_empty)
    View inc_empty;

    @BindView(R.id.swip_to_refresh)
    SmartRefreshLayout swipToRefresh;

    private RecoveryListAdapter orderListAdapter;


    /**
     * One-based page number sent to the presenter as a string. Refresh sets it to 1 and each
     * load-more adds one, so three load-mores after a refresh request page 4.
     */
    private int pageNo=1;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_recovert;
    }
    /**
     * Chooses how the next reply is applied. False replaces the adapter's rows and may show the
     * empty view; true appends and leaves visibility alone. It is state shared between the two
     * request methods and recoveryList.
     */
    private boolean update=false;

    @Override
    @SuppressLint("NewApi")
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("历史记录");
        swipToRefresh.setOnRefreshListener(this);
        swipToRefresh.setOnLoadmoreListener(this);

        mOrderGoodListItems=new ArrayList<>();
        orderListAdapter=new RecoveryListAdapter(this);
        rc_home.setLayoutManager(new LinearLayoutManager(this));
        rc_home.setAdapter(orderListAdapter);
        orderListAdapter.setOnItemViewDoClickListener(this);
    }

    @Override
    protected void onSetEntry() {

    }

    @Override
    protected void onResume() {
        // Requests on every resume, including the return from the detail screen, from page one
        // in replace mode.
        onRefresh(swipToRefresh);
        super.onResume();
    }

    @Override
    public void showErrMsg(String error) {
        ToastUtil.showToast(getContext(),error);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }


    @OnClick({R.id.iv_title_back})
    public void onClick(View view){
        switch (view.getId()){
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
    public void onItemViewClick(int doWhat, int position, RecoveryListBean record) {
        switch (doWhat){
            case R.id.rl_centent:
                // Passes the tapped row's bean under the key "item", which the detail screen reads
                // back with the same key.
                startActivity(new Intent(this, RecoveryListDetailActivity.class).putExtra("item",record));
                break;
        }
    }
    List<HomePageBean> mOrderGoodListItems;

    @Override
    public void recoveryList(RecoveryListResponse response) {
        // A null list and an empty list are both treated as no data.
        if (response.getItemList()!=null&&response.getItemList().size()>0){
            inc_empty.setVisibility(View.GONE);
            rc_home.setVisibility(View.VISIBLE);
            if (update){
                orderListAdapter.addList(response.getItemList());
            }else {
                orderListAdapter.onRefresh(response.getItemList());
            }
        }else {
            // An empty load-more page keeps the rows already shown; only an empty first page swaps
            // in the empty view.
            if (!update){
                inc_empty.setVisibility(View.VISIBLE);
                rc_home.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        pageNo++;
        update=true;
        presenterImpl.recoveryList(StartApp.getCurrentUser().userid,String.valueOf(pageNo));
        // This ends the load-more indicator as soon as the request is queued. The rows are
        // appended later, when the reply reaches recoveryList.
        swipToRefresh.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo=1;
        update = false;
        presenterImpl.recoveryList(StartApp.getCurrentUser().userid,String.valueOf(pageNo));
        swipToRefresh.finishRefresh();
    }
}
