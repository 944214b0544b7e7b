/*
 * Lists the current user's sold or bought goods, chosen by the "type" extra ("2" or "3"), and asks
 * MyGoodsPresenter for them each time the screen resumes. The myGoods callback either fills
 * BuyabdsekkListAdapter or swaps in the empty view. A row's tv_editex action either opens
 * DelivergoodsActivity with the goods id or asks the presenter to confirm receipt. A successful
 * confirm or delete requests the list again, so rows follow the server state.
 */
package com.dorvizo.paceanorder.ui.buyandsellActivity;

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
import com.dorvizo.paceanorder.network.domain.GoodsListBean;
import com.dorvizo.paceanorder.network.domain.HomePageBean;
import com.dorvizo.paceanorder.network.response.GoodsListResponse;
import com.dorvizo.paceanorder.ui.MyRelease.MyGoodsContract;
import com.dorvizo.paceanorder.ui.MyRelease.MyGoodsPresenter;
import com.lorvorix.utillib.utils.ToastUtil;
import com.lorvorix.utillib.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class BuyandsellActivity extends MVPBaseActivity<MyGoodsContract.View, MyGoodsPresenter>
        implements MyGoodsContract.View, BuyabdsekkListAdapter.OnItemViewDoClickListener {


    @BindView(R.id.tv_title_text)
    TextView tvTitle;
    @BindView(R.id.tv_title_text_right)
    TextView tv_title_text_right;
    @BindView(R.id.rv_home_page)
    RecyclerView rvHomePage;
    private BuyabdsekkListAdapter orderListAdapter;
    List<HomePageBean> mOrderGoodListItems;
    private String type;
    private int pageNo = 1;
    /**
     * When true, responses are appended with addList instead of replacing the list, and an empty
     * response keeps the rows already shown.
     */
    private boolean update = false;
    @BindView(R.id.inc_empty)
    View inc_empty;



    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_myrelease;
    }

    @SuppressLint("NewApi")
    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        // Read here, before onResume sends the first request, because both the title and the
        // adapter depend on it; values other than "2" or "3" leave the title unchanged.
        type = getIntent().getStringExtra("type");
        if (type.equals("2")) {
            tvTitle.setText("我卖出的");
        } else if (type.equals("3")) {
            tvTitle.setText("我买入的");
        }

        mOrderGoodListItems = new ArrayList<>();
        orderListAdapter = new BuyabdsekkListAdapter(this,type);
        rvHomePage.setLayoutManager(new LinearLayoutManager(this));
        rvHomePage.setHasFixedSize(true);
        rvHomePage.setAdapter(orderListAdapter);
        orderListAdapter.setOnItemViewDoClickListener(this);
    }


    @Override
    protected void onSetEntry() {

    }

    @Override
    protected void onResume() {
        // Runs on every resume, including the return from DelivergoodsActivity, so a shipped item
        // shows its new state without a manual refresh.
        presenterImpl.myGoods(StartApp.getCurrentUser().userid, StartApp.getCurrentUser().sessionid,type);
        super.onResume();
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
    public void showErrMsg(String error) {
        ToastUtil.showToast(getContext(), error);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void myGoods(GoodsListResponse aCommonResponse) {
        // A null list and an empty list are both treated as having no results.
        if (aCommonResponse.getItemList()!=null&&aCommonResponse.getItemList().size()>0){
            inc_empty.setVisibility(View.GONE);
            rvHomePage.setVisibility(View.VISIBLE);
            if (update) {
                orderListAdapter.addList(aCommonResponse.getItemList());
            } else {
                orderListAdapter.onRefresh(aCommonResponse.getItemList());
            }
        }else{
            // In append mode an empty page is not an empty result, so the existing rows stay
            // visible instead of the empty view.
            if (!update){
                inc_empty.setVisibility(View.VISIBLE);
                rvHomePage.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void deleteGoods() {
        // A successful delete triggers the same list request with the current type, so the removed
        // row disappears.
        presenterImpl.myGoods(StartApp.getCurrentUser().userid, StartApp.getCurrentUser().sessionid,type);
    }

    /**
     * Nothing to do here: shipping is submitted from DelivergoodsActivity, and its effect shows
     * through the reload in onResume.
     */
    @Override
    public void deliverGoods() {

    }

    @Override
    public void confirmGoods() {
        presenterImpl.myGoods(StartApp.getCurrentUser().userid, StartApp.getCurrentUser().sessionid,type);
    }

    @Override
    public void onItemViewClick(int doWhat, GoodsListBean goods, int action) {
        switch (doWhat) {
            // Only tv_editex is handled; other view ids from the adapter are ignored.
            case R.id.tv_editex:
                if (action == 0) {//发货
                    // goods is the row's goods bean, and its id is what the shipping
                    // screen sends.
                    startActivity(new Intent(this, DelivergoodsActivity.class).putExtra("id", goods.getId()));
                } else if(action == 1){//确认收货
                    // The list is reloaded in the confirmGoods callback, not here, so it refreshes
                    // only after the server reports success.
                    presenterImpl.confirmGoods(StartApp.getCurrentUser().userid,StartApp.getCurrentUser().sessionid,goods.getId());

                }
                break;
        }
    }
}
