/*
 * Shows logistics records for one ordered item. Setup binds a list adapter, reads the item id from
 * the launching intent and asks the presenter to load; the presenter then calls back into
 * logistics(), which fills the adapter. Errors arrive as toasts through showErrMsg.
 */
package com.dorvizo.paceanorder.ui.logisticsActivity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.mvp.MVPBaseActivity;
import com.dorvizo.paceanorder.network.response.LogisticsResponse;
import com.lorvorix.utillib.utils.ToastUtil;
import com.lorvorix.utillib.widget.LoadingDialog;

public class LogisticsActivity extends MVPBaseActivity<LogisticsContract.View, LogisticsPresenter> implements LogisticsContract.View {


    @BindView(R.id.tv_title_text)
    TextView tvTitle;

    @BindView(R.id.rv_home_page)
    RecyclerView rvHomePage;
    private LigisticsAdapter orderListAdapter;
    private String ordergoodsId;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_logistics;
    }

    @SuppressLint("NewApi")
    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("查看物流");
        orderListAdapter = new LigisticsAdapter(this);
        rvHomePage.setLayoutManager(new LinearLayoutManager(this));
        rvHomePage.setAdapter(orderListAdapter);
        //跳转携带的商品id
        ordergoodsId=getIntent().getStringExtra("ordergoodsId");
        // The id is passed on exactly as read, so it is null if the intent has no "ordergoodsId"
        // extra. The adapter must already be attached at this point, because the response callback
        // writes into it.
        presenterImpl.logistics(ordergoodsId);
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


    /**
     * The title text is bound here too but has no case, so tapping it does nothing.
     */
    @OnClick({R.id.iv_title_back, R.id.tv_title_text})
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
    public void logistics(LogisticsResponse data) {
        // Each response replaces the list contents rather than adding to them.
        orderListAdapter.onRefresh(data.getData());

    }
}
