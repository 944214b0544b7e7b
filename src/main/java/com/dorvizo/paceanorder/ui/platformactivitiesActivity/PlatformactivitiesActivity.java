/*
 * Lists platform activities. Setup sets the title and prepares the recycler view with an adapter
 * that reports item clicks back to this class. Entry asks the presenter for the current user's
 * activity list. The list result either fills the adapter or shows the empty view. Tapping an item
 * opens the detail screen with the tapped item in the intent.
 */
package com.dorvizo.paceanorder.ui.platformactivitiesActivity;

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
import com.dorvizo.paceanorder.network.domain.ActivityListBean;
import com.dorvizo.paceanorder.network.domain.HomePageBean;
import com.dorvizo.paceanorder.network.response.ActivityDetailResponse;
import com.dorvizo.paceanorder.network.response.ActivityListResponse;
import com.dorvizo.paceanorder.network.response.CommentListResponse;
import com.lorvorix.utillib.utils.ToastUtil;
import com.lorvorix.utillib.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class PlatformactivitiesActivity extends MVPBaseActivity<ActivityListContract.View, ActivityListPresenter> implements ActivityListContract.View, platformactivitiesListAdapter.OnItemViewDoClickListener {
    @BindView(R.id.inc_empty)
    View inc_empty;
    private platformactivitiesListAdapter orderListAdapter;
    List<HomePageBean> mOrderGoodListItems;
    @BindView(R.id.rv_home_page)
    RecyclerView rvHomePage;
    @BindView(R.id.tv_title_text)
    TextView tvTitle;
    /**
     * Chooses how a non-empty list result reaches the adapter: true appends to the current items,
     * false replaces them.
     */
    private boolean update=false;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_platform;
    }

    @SuppressLint("NewApi")
    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("平台活动");
        mOrderGoodListItems = new ArrayList<HomePageBean>();
        orderListAdapter = new platformactivitiesListAdapter(this);
        rvHomePage.setLayoutManager(new LinearLayoutManager(this));
        rvHomePage.setAdapter(orderListAdapter);
        orderListAdapter.setOnItemViewDoClickListener(this);
    }

    @Override
    protected void onSetEntry() {
          // Requests the list for the current user; the result arrives in activityList.
          presenterImpl.activityList(StartApp.getCurrentUser().userid);
    }

    @Override
    public void showErrMsg(String error) {
        // Messages from the presenter, including failure messages, appear as a toast.
        ToastUtil.showToast(getContext(), error);
    }

    @Override
    public void showLoading() {
        // The loading dialog is shown through the support fragment manager, and the presenter
        // dismisses it through dissmissLoading on every result.
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @OnClick({R.id.iv_title_back, R.id.iv_title_right})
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
    public void onItemViewClick(int doWhat, ActivityListBean groupPosition, String childPosition) {
        switch (doWhat) {
            case R.id.rl_centent:
                startActivity(new Intent(this,PlatformactiviesDetailActivity.class).putExtra("item",groupPosition));
                break;
        }
    }
    @Override
    public void activityList(ActivityListResponse response) {
        // A null or empty item list shows the empty view and hides the list. Otherwise the reverse
        // happens, and the items are added or swapped in according to update.
        if (response.getItemList() != null && response.getItemList().size() > 0) {
            inc_empty.setVisibility(View.GONE);
            rvHomePage.setVisibility(View.VISIBLE);
            if (update) {
                orderListAdapter.addList(response.getItemList());

            } else {
                orderListAdapter.onRefresh(response.getItemList());

            }
        }else {
            inc_empty.setVisibility(View.VISIBLE);
            rvHomePage.setVisibility(View.GONE);
        }
    }

    @Override
    public void activityDetail(ActivityDetailResponse response) {

    }

    @Override
    public void commentList(CommentListResponse response) {

    }

    @Override
    public void activityApply() {

    }

    @Override
    public void addActivityComment() {

    }
}
