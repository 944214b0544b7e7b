/*
 * Shows a list of entries in a RecyclerView through BankAdapter, filled from three fixed
 * GoodsListBean entries built in this class rather than from the presenter. The "type" intent
 * extra decides what tapping a row does: "1" just closes this screen, and any other value opens
 * ModifyBankActivity. The add icon opens AddBankActivity. The presenter callbacks for user data
 * and photo do nothing here; only the error and loading callbacks show anything.
 */
package com.dorvizo.paceanorder.ui.bankActivity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.mvp.MVPBaseActivity;
import com.dorvizo.paceanorder.network.domain.GoodsListBean;
import com.dorvizo.paceanorder.ui.addbankActivity.AddBankActivity;
import com.dorvizo.paceanorder.ui.modifybankActivity.ModifyBankActivity;
import com.dorvizo.paceanorder.ui.personalActivity.UserInfoContract;
import com.dorvizo.paceanorder.ui.personalActivity.UserInfoPresenter;
import com.dorvizo.paceanorder.ui.walletActivity.PacketPopwindow;
import com.lorvorix.utillib.utils.ToastUtil;
import com.lorvorix.utillib.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class BankActivity extends MVPBaseActivity<UserInfoContract.UserInfoView, UserInfoPresenter>
        implements UserInfoContract.UserInfoView, BankAdapter.OnItemViewDoClickListener {


    @BindView(R.id.tv_title_text)
    TextView tvTitle;
    @BindView(R.id.rv_home_page)
    RecyclerView rv_home_page;
    @BindView(R.id.iv_addbank)
    ImageView iv_addbank;
    private BankAdapter adapter;
    private List<GoodsListBean> medialBeans = new ArrayList<>();
    private ArrayList<String> packageList = new ArrayList<>();
    private PacketPopwindow popwindow;
    private String type = "";

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_bank;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onSetUpView(Bundle savedInstanceState) {

        tvTitle.setText("银行卡");
        adapter = new BankAdapter(context);
        adapter.setOnItemViewDoClickListener(this);
        rv_home_page.setLayoutManager(new LinearLayoutManager(context));
        // Declares that adapter changes never resize the RecyclerView itself, so it can skip
        // relayout of its own bounds when rows change.
        rv_home_page.setHasFixedSize(true);
        // 不启动自身滑动
        rv_home_page.setNestedScrollingEnabled(false);
        rv_home_page.setAdapter(adapter);

        //获取list
        getmelist();
    }

    /*
    * 获得list
    * */
    private void getmelist() {
        // The three entries are created locally each time this runs; calling it twice would append
        // three more to medialBeans before refreshing.
        GoodsListBean medialBean1 = new GoodsListBean();
        medialBean1.setName("失眠");
        medialBeans.add(medialBean1);
        GoodsListBean medialBean2 = new GoodsListBean();
        medialBean2.setName("哮喘");
        medialBeans.add(medialBean2);
        GoodsListBean medialBean3 = new GoodsListBean();
        medialBean3.setName("鼻炎");
        medialBeans.add(medialBean3);

        // The adapter copies these items into its own list, so later edits to medialBeans show
        // only after onRefresh is called again.
        adapter.onRefresh(medialBeans);
    }

    @Override
    protected void onSetEntry() {
        // Overwrites the empty default with the caller's extra; onItemViewClick compares it
        // against "1", so this must run before any row tap.
        type = getIntent().getStringExtra("type");
        packageList.add("全部");
        packageList.add("获取");
        packageList.add("消费");
    }


    @Override
    public void showErrMsg(String error) {
        // Presenter-reported errors surface only as a toast; the list is not changed.
        ToastUtil.showToast(getContext(), error);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @OnClick({R.id.iv_title_back, R.id.iv_addbank})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_title_back:
                // Closes the screen through the base class helper rather than calling finish
                // directly.
                finishActivity();
                break;
            case R.id.iv_addbank:
                startActivity(new Intent(this, AddBankActivity.class));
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
     * Required by UserInfoContract.UserInfoView; this screen ignores the user response and photo
     * results.
     */
    @Override
    public void receiveUser(JavaCommonResponse aCommonResponse) {

    }

    @Override
    public void receiveUserPhoto() {

    }


    @Override
    public void onItemViewClick(int doWhat, int groupPosition, int childPosition) {
        // Row position and ids are ignored; only the caller's type chooses between closing (type
        // "1") and opening the modify screen (any other value).
        if (type.equals("1")) {
            finishActivity();
        } else {
            startActivity(new Intent(this, ModifyBankActivity.class));
        }
    }
}
