/*
 * Shows the current user's list of orders to complete. Each resume asks the presenter for the
 * list, and the presenter's callback either fills the adapter or swaps in the empty placeholder.
 * Tapping an item's title row opens PlaceOrderActivity with that item, so coming back here starts
 * a fresh fetch. The title back button finishes the screen.
 */
package com.dorvizo.paceanorder.ui.perfectorderActivity;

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
import com.dorvizo.paceanorder.network.domain.ConfirmOrderListBean;
import com.dorvizo.paceanorder.network.response.ConfirmOrderListResponse;
import com.dorvizo.paceanorder.ui.placeorderActivity.PlaceOrderActivity;
import com.lorvorix.utillib.utils.ToastUtil;
import com.lorvorix.utillib.widget.LoadingDialog;

public class PerfectorderActivity extends MVPBaseActivity<PerfectorderContract.UserInfoView, PerfectorderPresenter>
        implements PerfectorderContract.UserInfoView, PerfectorderAdapter.OnItemViewDoClickListener{
    @BindView(R.id.tv_title_text)
    TextView tvTitle;
    @BindView(R.id.rc_image)
    RecyclerView rvHomePage;
    /**
     * Placeholder shown in place of the list when a response has no items; after each response
     * exactly one of it and rvHomePage is visible.
     */
    @BindView(R.id.inc_empty)
    View inc_empty;


    /**
     * Created in onSetUpView with this activity as its item-click listener, so row clicks arrive
     * in onItemViewClick.
     */
    private PerfectorderAdapter orderListAdapter;


    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_perfectorder;
    }

    @SuppressLint("NewApi")
    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("完善手术订单");
        orderListAdapter = new PerfectorderAdapter(this);
        orderListAdapter.setOnItemViewDoClickListener(this);
        rvHomePage.setLayoutManager(new LinearLayoutManager(this));
        rvHomePage.setNestedScrollingEnabled(false);
        rvHomePage.setAdapter(orderListAdapter);
    }

    @Override
    protected void onSetEntry() {

    }
    @Override
    protected void onResume() {
        // Runs on every resume, so the list is fetched again on return from PlaceOrderActivity.
        // Each fetch shows the loading dialog. StartApp.getCurrentUser() must not be null here.
        presenterImpl.confirmOrderList(StartApp.getCurrentUser().userid,StartApp.getCurrentUser().sessionid,"2");
        super.onResume();
    }

    @Override
    public void showErrMsg(String error) {
        ToastUtil.showToast(getContext(), error);
    }


    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }


    @OnClick({R.id.iv_title_back})
    public void onClick(View v) {
        switch (v.getId()) {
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
    public void confirmOrderList(ConfirmOrderListResponse response) {
        // A null item list and an empty one both count as empty. In that branch the adapter is not
        // refreshed, so rows from an earlier response stay in it, only hidden.
        if (response.getItemList()!=null&&response.getItemList().size()>0){
            inc_empty.setVisibility(View.GONE);
            rvHomePage.setVisibility(View.VISIBLE);
            orderListAdapter.onRefresh( response.getItemList());
        }else {
            inc_empty.setVisibility(View.VISIBLE);
            rvHomePage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemViewClick(int doWhat, int groupPosition, ConfirmOrderListBean childPosition) {
        switch (doWhat) {
            case R.id.rl_title:
                startActivity(new Intent(context, PlaceOrderActivity.class).putExtra("confirmorder", childPosition));
                break;
        }
    }

}
