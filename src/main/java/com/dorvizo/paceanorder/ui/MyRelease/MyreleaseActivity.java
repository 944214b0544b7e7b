/*
 * Shows the signed-in user's own goods in a list and lets them delete or edit an item. The list is
 * requested with type "1" in every onResume and again after a delete succeeds, so returning from
 * the edit screen refreshes it. Row clicks from the adapter arrive through onItemViewClick, where
 * a delete asks for confirmation first. The presenter's success callback leads to myGoods, which
 * either fills the adapter or shows the empty layout.
 */
package com.dorvizo.paceanorder.ui.MyRelease;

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
import com.dorvizo.paceanorder.ui.transactionActivity.EdtextTransactionActivity;
import com.lorvorix.utillib.utils.ToastUtil;
import com.lorvorix.utillib.widget.LoadingDialog;
import com.lorvorix.utillib.widget.MyAlertDialog;

import java.util.ArrayList;
import java.util.List;

public class MyreleaseActivity extends MVPBaseActivity<MyGoodsContract.View, MyGoodsPresenter> implements MyGoodsContract.View, MyreleaseListAdapter.OnItemViewDoClickListener {

    @BindView(R.id.tv_title_text)
    TextView tvTitle;
    @BindView(R.id.rv_home_page)
    RecyclerView rvHomePage;
    @BindView(R.id.inc_empty)
    View inc_empty;
    List<HomePageBean> mOrderGoodListItems;
    private MyreleaseListAdapter orderListAdapter;
    @BindView(R.id.tv_title_text_right)
    TextView tv_title_text_right;

    private int pageNo = 1;  //当前页
    /**
     * When false, a response replaces the adapter's rows and an empty response shows the empty
     * layout. When true, rows are appended and an empty response leaves the screen as it is.
     */
    private boolean update = false;  //刷新或者更新


    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_myrelease;
    }

    @SuppressLint("NewApi")
    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("我的发布");
        mOrderGoodListItems = new ArrayList<>();
        orderListAdapter = new MyreleaseListAdapter(this);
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
        // The request is sent before super.onResume and reads the current user's userid and
        // sessionid, so a current user must exist whenever this screen resumes.
        presenterImpl.myGoods(StartApp.getCurrentUser().userid, StartApp.getCurrentUser().sessionid, "1");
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
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemViewClick(int doWhat, final GoodsListBean goods, int position) {
            switch (doWhat) {
                case R.id.tv_delete:   //删除
                    // The dialog is built as not cancelable and not closable by an outside touch,
                    // so the delete request is sent only from the positive button.
                    new MyAlertDialog(context).builder().setCancelable(false).setCanceledOnTouchOutside(false)
                            .setMessage("确定删除！", R.color.cl_333333)
                            .setPositiveButton("确定", R.color.gray, new MyAlertDialog.PositiveListner() {
                                @Override
                                public void onPositiveClick() {
                                    presenterImpl.deleteGoods(StartApp.getCurrentUser().userid, StartApp.getCurrentUser().sessionid,goods.getId());
                                }
                            }).show();
                    break;
                case R.id.tv_editex:
                    // The selected item goes to the edit screen under the "item" extra, so
                    // GoodsListBean must be Serializable or Parcelable to match a putExtra
                    // overload.
                    startActivity(new Intent(MyreleaseActivity.this, EdtextTransactionActivity.class).putExtra("item",goods));
                    break;
            }
    }

    @Override
    public void myGoods(GoodsListResponse response) {
        // For example, a refresh with three items hides the empty layout and replaces the
        // adapter's rows with those three. A refresh with zero items or a null list shows the
        // empty layout instead.
        if (response.getItemList() != null && response.getItemList().size() > 0) {   //后台返回有数据
            inc_empty.setVisibility(View.GONE);
            rvHomePage.setVisibility(View.VISIBLE);
            if (update) {   //更新
                orderListAdapter.addList(response.getItemList());
            } else {    //刷新
                orderListAdapter.onRefresh(response.getItemList());
            }
        } else {   //后台返回无数据
            if (!update) {    //刷新
                inc_empty.setVisibility(View.VISIBLE);
                rvHomePage.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void deleteGoods() {
        // After a successful delete, the own-goods list ("1") is requested again instead of
        // removing the row locally.
        presenterImpl.myGoods(StartApp.getCurrentUser().userid, StartApp.getCurrentUser().sessionid, "1");
    }

    @Override
    public void deliverGoods() {

    }

    @Override
    public void confirmGoods() {

    }
}
