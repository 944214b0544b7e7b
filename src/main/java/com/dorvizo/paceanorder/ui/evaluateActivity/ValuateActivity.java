/*
 * Lists the items of one order that can be evaluated. The order id comes from the intent's "id"
 * extra, the presenter fetches the list at entry, and getEvaluatelist hands the result to the
 * adapter. Tapping a row's content area opens ValuateDetailsActivity for that row.
 */
package com.dorvizo.paceanorder.ui.evaluateActivity;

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
import com.dorvizo.paceanorder.network.response.EstimateListResponse;
import com.lorvorix.utillib.utils.ToastUtil;
import com.lorvorix.utillib.widget.LoadingDialog;

public class ValuateActivity extends MVPBaseActivity<EvaluateContract.View, EvaluatePresenter>
        implements EvaluateContract.View, ValuateListAdapter.OnItemViewDoClickListener {


    @BindView(R.id.tv_title_text)
    TextView tvTitle;
    @BindView(R.id.rv_home_page)
    RecyclerView rvHomePage;
    private String orderid;
    private ValuateListAdapter orderListAdapter;
    private int pageNo = 1;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_evaluate;
    }

    @Override
    @SuppressLint("NewApi")
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("评价");
        orderListAdapter = new ValuateListAdapter(this);
        rvHomePage.setLayoutManager(new LinearLayoutManager(this));
        rvHomePage.setAdapter(orderListAdapter);
        orderListAdapter.setOnItemViewDoClickListener(this);
    }

    @Override
    protected void onSetEntry() {
        orderid = getIntent().getStringExtra("id");
        // The presenter shows the loading dialog before sending, and closes it on either reply.
        presenterImpl.getEvaluatelist(orderid);
    }


    @Override
    public void showErrMsg(String error) {
        ToastUtil.showToast(getContext(), error);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    /**
     * edt_home_search is bound here but falls to the default case, so only the back button does
     * anything.
     */
    @OnClick({R.id.iv_title_back, R.id.edt_home_search})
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
        switch (doWhat) {
            case R.id.rl_content:
                startActivity(new Intent(this, ValuateDetailsActivity.class)
                        .putExtra("ordergoodsid", String.valueOf(groupPosition)));
                break;
        }
    }

    @Override
    public void getEvaluatelist(EstimateListResponse response) {
        // The response's item list goes to the adapter through onRefresh, with no paging on this
        // screen.
        orderListAdapter.onRefresh(response.getItemList());
    }

    @Override
    public void getEstimateServiceCompany() {

    }
}
