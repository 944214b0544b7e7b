/*
 * Shows one goods item handed in through the Intent (seller name, publish time, price, text and a
 * list of its images) and passes that same item on to the order confirmation screen. onSetEntry
 * uses the adapter that onSetUpView creates, so onSetUpView has to run first. The presenter view
 * callbacks and the image click callback have empty bodies.
 */
package com.dorvizo.paceanorder.ui.transactionActivity;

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
import com.dorvizo.paceanorder.network.domain.GoodsListBean;
import com.dorvizo.paceanorder.network.domain.HomePageBean;
import com.dorvizo.paceanorder.network.response.GetGoodsClassResponse;
import com.dorvizo.paceanorder.network.response.GoodsListResponse;
import com.dorvizo.paceanorder.ui.confirmationorderActivity.ConfirmationOrderActivity;
import com.lorvorix.utillib.utils.ToastUtil;
import com.lorvorix.utillib.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class TransactionDetailActivity extends MVPBaseActivity<GoodsListContract.View, GoodsListPresenter>
        implements GoodsListContract.View, TransactioniImageAdapter.OnItemViewDoClickListener {
    @BindView(R.id.tv_title_text)
    TextView tvTitle;
    List<HomePageBean> mOrderGoodListItems;
    @BindView(R.id.rv_home_page)
    RecyclerView rvHomePage;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_time)
    TextView tv_time;
    private TransactioniImageAdapter orderListAdapter;
    /**
     * Goods item read from the "item" extra in onSetEntry. The same object is passed to
     * ConfirmationOrderActivity when tv_down is tapped.
     */
    private GoodsListBean item;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_transdetail;
    }

    @SuppressLint("NewApi")
    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("详情");
        mOrderGoodListItems = new ArrayList<>();
        orderListAdapter = new TransactioniImageAdapter(this);
        // Nested scrolling is off and the layout manager below refuses vertical scrolling, so the
        // image list lays out every row and any scrolling comes from a parent view.
        rvHomePage.setNestedScrollingEnabled(false);
        rvHomePage.setHasFixedSize(true);
        rvHomePage.setAdapter(orderListAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvHomePage.setLayoutManager(linearLayoutManager);
        orderListAdapter.setOnItemViewDoClickListener(this);
    }

    @Override
    protected void onSetEntry() {
        // The cast needs the extra to have been put as a GoodsListBean under the key "item". The
        // getters below are called on it directly.
        item = (GoodsListBean) getIntent().getSerializableExtra("item");
        tv_name.setText(item.getUname());
        tv_time.setText(String.format("发布于%s", item.getCreate_time()));
        tv_price.setText("¥" + item.getPrice());
        tv_content.setText(item.getContent());
        ArrayList<String> UrlLists = new ArrayList<>();
        // 添加图片路径的集合。
        if (item != null && item.getGoods_img().length() > 0) {
            String[] imagelist = item.getGoods_img().split(",");
            for (int i = 0; i < imagelist.length; i++) {
                UrlLists.add(imagelist[i]);
            }
        }
        orderListAdapter.onRefresh(UrlLists);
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
     * Back closes the screen through finishActivity. tv_down opens ConfirmationOrderActivity with
     * the same item under the same "item" key that this screen reads.
     */
    @OnClick({R.id.iv_title_back, R.id.tv_down})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finishActivity();
                break;
            case R.id.tv_down:
                startActivity(new Intent(this, ConfirmationOrderActivity.class).putExtra("item", item));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Image clicks reach this callback but do nothing here.
     */
    @Override
    public void onItemViewClick(int doWhat, String url, int position) {

    }

    /**
     * This class issues no presenter request, so this view callback and the two below are left
     * empty.
     */
    @Override
    public void goodsList(GoodsListResponse response) {

    }

    @Override
    public void getGoodsClass(GetGoodsClassResponse response) {

    }

    @Override
    public void addGoods() {

    }
}
