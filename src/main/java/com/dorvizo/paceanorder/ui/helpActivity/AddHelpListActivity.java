/*
 * Shows the current user's earlier feedback in a vertical list, with an empty-state view when
 * there is none. The adapter is created in onSetEntry. Each onResume asks the presenter for the
 * list by user id, and the presenter's answer arrives in feedbackList, which switches between the
 * list and the empty view. Row clicks are received but not acted on.
 */
package com.dorvizo.paceanorder.ui.helpActivity;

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
import com.dorvizo.paceanorder.network.response.FeedbackListResponse;
import com.dorvizo.paceanorder.network.response.HelpListResponse;
import com.lorvorix.utillib.utils.ToastUtil;
import com.lorvorix.utillib.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class AddHelpListActivity extends MVPBaseActivity<HelpContract.UserInfoView, HelpPresenter> implements HelpContract.UserInfoView, AddHelpListAdapter.OnItemViewDoClickListener {
    @BindView(R.id.tv_title_text)
    TextView tvTitle;
    @BindView(R.id.rc_home)
    RecyclerView rc_home;
    @BindView(R.id.inc_empty)
    View inc_empty;
    List<HomePageBean> mOrderGoodListItems;
    private AddHelpListAdapter orderListAdapter;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_addhelplist;
    }

    @SuppressLint("NewApi")
    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("历史反馈");
    }

    /**
     * Creates the adapter and attaches it to the RecyclerView. feedbackList relies on
     * orderListAdapter being set before the first response arrives.
     */
    @Override
    protected void onSetEntry() {
        mOrderGoodListItems = new ArrayList<>();
        orderListAdapter = new AddHelpListAdapter(this);
        rc_home.setLayoutManager(new LinearLayoutManager(this));
        rc_home.setAdapter(orderListAdapter);
        orderListAdapter.setOnItemViewDoClickListener(this);
    }

    @Override
    protected void onResume() {
        // The request is made on every resume, not only the first, so coming back from another
        // screen reloads the list.
        presenterImpl.feedbackList(StartApp.getCurrentUser().userid);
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
    public void onClick(View view) {
        switch (view.getId()) {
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
    public void onItemViewClick(int doWhat, int groupPosition, int childPosition) {

    }

    @Override
    public void receiveaddLog() {

    }

    @Override
    public void feedbackList(FeedbackListResponse response) {
        // A null or empty item list shows the empty view and hides the list. In that case the
        // adapter is not refreshed, so it keeps whatever rows it held before.
        if (response.getItemList() != null && response.getItemList().size() > 0) {
            inc_empty.setVisibility(View.GONE);
            rc_home.setVisibility(View.VISIBLE);
            // Only a non-empty result replaces the adapter's rows. For example, with 3 items the
            // list is shown with 3 rows and the empty view is hidden.
            orderListAdapter.onRefresh(response.getItemList());
        } else {
            inc_empty.setVisibility(View.VISIBLE);
            rc_home.setVisibility(View.GONE);
        }
    }

    @Override
    public void helplist(HelpListResponse response) {

    }
}
