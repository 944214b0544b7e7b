/*
 * Shows every field of one recovery record passed in by the list screen. Patient, hospital,
 * operation, type and the two times get labelled lines, and the record's content and comment are
 * shown without labels. The views are filled in onSetEntry from the intent extra, and no list
 * request is made here, so the recoveryList callback has nothing to do.
 */
package com.dorvizo.paceanorder.ui.recoveryActivity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.mvp.MVPBaseActivity;
import com.dorvizo.paceanorder.network.domain.RecoveryListBean;
import com.dorvizo.paceanorder.network.response.RecoveryListResponse;
import com.lorvorix.utillib.utils.ToastUtil;
import com.lorvorix.utillib.widget.LoadingDialog;

public class RecoveryListDetailActivity extends MVPBaseActivity<RecoveryContract.View, RecoveryPresenter> implements RecoveryContract.View {


    @BindView(R.id.tv_title_text)
    TextView tvTitle;


    @BindView(R.id.tv_patiant)
    TextView tv_patiant;
    @BindView(R.id.tv_hosname)
    TextView tv_hosname;
    @BindView(R.id.tv_opername)
    TextView tv_opername;
    @BindView(R.id.tv_typename)
    TextView tv_typename;
    @BindView(R.id.tv_startname)
    TextView tv_startname;
    @BindView(R.id.tv_endtime)
    TextView tv_endtime;
    @BindView(R.id.tv_jiluname)
    TextView tv_jiluname;
    @BindView(R.id.tv_pingjianame)
    TextView tv_pingjianame;


    private RecoveryListBean item;






    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_recoverdetail;
    }

    @Override
    @SuppressLint("NewApi")
    protected void onSetUpView(Bundle savedInstanceState) {
        // Sets only the title; the record's fields are filled in onSetEntry.
        tvTitle.setText("明细");
    }

    @Override
    protected void onSetEntry() {
        // Reads the bean stored under "item" by the list screen's row click. The cast requires the
        // extra to be a RecoveryListBean, and if the extra is absent the getter calls below fail.
        item = (RecoveryListBean) getIntent().getSerializableExtra("item");
        tv_patiant.setText(String.format("患者：%s", item.getPatient_name()));
        tv_hosname.setText(String.format("医院：%s", item.getHospital_name()));
        tv_opername.setText(String.format("手术名称：%s", item.getOperation_name()));
        tv_typename.setText(String.format("康复类型：%s", item.getType()));
        tv_startname.setText(String.format("住院时间：%s", item.getStart_time()));
        tv_endtime.setText(String.format("出院时间：%s", item.getEnd_time()));
        // Content and comment are shown as they are, without a label prefix.
        tv_jiluname.setText(item.getContent());
        tv_pingjianame.setText(item.getComment());
    }

    @Override
    protected void onResume() {

        super.onResume();
    }

    @Override
    public void showErrMsg(String error) {
        ToastUtil.showToast(getContext(),error);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }


    @OnClick({R.id.iv_title_back})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_title_back:
                finishActivity();
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Required by the shared view contract. This screen issues no list request, so there is no
     * reply to handle.
     */
    @Override
    public void recoveryList(RecoveryListResponse response) {

    }
}
