/*
 * Shows an evaluation list: a refresh layout wraps a RecyclerView whose ValuateListAdapter gets
 * five default-constructed EstimateListBean entries at setup. Tapping an item's rl_content view
 * opens ValuateDetailsActivity, and the back button closes the screen. The screen is typed to the
 * user-info presenter contract, but its pull-to-refresh, load-more and user callbacks have empty
 * bodies, so the list stays as it was built in onSetUpView.
 */
package com.dorvizo.paceanorder.ui.chartActivity;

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
import com.dorvizo.paceanorder.mvp.MVPBaseActivity;
import com.dorvizo.paceanorder.network.domain.EstimateListBean;
import com.dorvizo.paceanorder.ui.evaluateActivity.ValuateDetailsActivity;
import com.dorvizo.paceanorder.ui.evaluateActivity.ValuateListAdapter;
import com.dorvizo.paceanorder.ui.personalActivity.UserInfoContract;
import com.dorvizo.paceanorder.ui.personalActivity.UserInfoPresenter;
import com.lorvorix.utillib.utils.ToastUtil;
import com.lorvorix.utillib.widget.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ChartActivity extends MVPBaseActivity<UserInfoContract.UserInfoView, UserInfoPresenter> implements UserInfoContract.UserInfoView, OnRefreshListener,
        OnLoadmoreListener, ValuateListAdapter.OnItemViewDoClickListener {

    @BindView(R.id.tv_title_text)
    TextView tvTitle;
    @BindView(R.id.swip_to_refresh)
    SmartRefreshLayout swipToRefresh;
    @BindView(R.id.rv_home_page)
    RecyclerView rvHomePage;
    /**
     * Backing list for the adapter; it holds five empty beans after setup.
     */
    List<EstimateListBean> mOrderGoodListItems;
    private int pageNo = 1;
    private ValuateListAdapter orderListAdapter;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_evaluate;
    }

    @SuppressLint("NewApi")
    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("评价");
        // Registers this activity for both pull directions; the handlers further down do nothing.
        swipToRefresh.setOnRefreshListener(this);
        swipToRefresh.setOnLoadmoreListener(this);
        mOrderGoodListItems = new ArrayList<>();
        orderListAdapter = new ValuateListAdapter(ChartActivity.this);
        rvHomePage.setLayoutManager(new LinearLayoutManager(ChartActivity.this));
        rvHomePage.setAdapter(orderListAdapter);
        orderListAdapter.setOnItemViewDoClickListener(this);
        mOrderGoodListItems.add(new EstimateListBean());
        mOrderGoodListItems.add(new EstimateListBean());
        mOrderGoodListItems.add(new EstimateListBean());
        mOrderGoodListItems.add(new EstimateListBean());
        mOrderGoodListItems.add(new EstimateListBean());
        // Hands the five entries to the adapter; no other code in this class feeds it.
        orderListAdapter.onRefresh(mOrderGoodListItems);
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


    @OnClick({R.id.iv_title_back, R.id.tv_title_savePerson})
    public void onClick(View view) {
        // Only the back button has a case; a click on tv_title_savePerson matches nothing and is
        // ignored.
        switch (view.getId()) {
            case R.id.iv_title_back:
                this.finishActivity();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 加载更多
     *
     * @param refreshLayout
     */

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {

    }

    /**
     * 刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void receiveUserPhoto() {

    }

    @Override
    public void receiveUser(JavaCommonResponse javaCommonResponse) {

    }

    @Override
    public void onItemViewClick(int doWhat, int groupPosition, int childPosition) {
        // doWhat carries the id of the view tapped inside the item. The group and child positions
        // are not used, so every item opens the same details screen with no extras.
        switch (doWhat) {
            case R.id.rl_content:
                startActivity(new Intent(this, ValuateDetailsActivity.class));
                break;
        }
    }
}
