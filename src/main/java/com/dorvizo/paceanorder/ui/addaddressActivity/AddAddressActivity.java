/*
 * Lets the user enter or edit a delivery address and save it. onSetEntry reads the "type" extra,
 * and for "1" it fills the four fields from the passed MyAddressResponse. Tapping the region field
 * opens a BottomDialog whose selection comes back through onResult. The save button validates all
 * four fields and sends them to the presenter, and the screen finishes when the presenter reports
 * success through addAddress.
 */
package com.dorvizo.paceanorder.ui.addaddressActivity;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.StartApp;
import com.dorvizo.paceanorder.mvp.MVPBaseActivity;
import com.dorvizo.paceanorder.network.response.MyAddressResponse;
import com.lorvorix.utillib.utils.ToastUtil;
import com.lorvorix.utillib.widget.LoadingDialog;

public class AddAddressActivity extends MVPBaseActivity<AddAddressContract.View, AddAddressPresenter> implements AddAddressContract.View, BottomDialog.OnSelectedResultCallBack {


    @BindView(R.id.tv_patname)
    TextView tv_patname;   //收货人
    @BindView(R.id.tv_phone)
    TextView tv_phone;  //手机号码
    @BindView(R.id.tv_address)
    TextView tv_address;   //所在地区
    @BindView(R.id.tv_adressdetail)
    TextView tv_adressdetail;    //详细地址
    @BindView(R.id.tv_title_text)
    TextView tvTitle;
    @BindView(R.id.tv_title_text_right)
    TextView tv_title_text_right;
    /**
     * Set only when the screen opens in edit mode.
     */
    private MyAddressResponse item;
    private String type;
    private BottomDialog dialog;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_addaddress;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("编辑收货地址");
        tv_title_text_right.setText("保存");
        tv_title_text_right.setTextSize(14.0f);
        tv_title_text_right.setTextColor(getResources().getColor(R.color.cl_ffffff));
        // setFlags replaces the paint's existing flags with the underline flag alone.
        tv_title_text_right.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        dialog = new BottomDialog(this);
        dialog.setResultCallBack(this);
    }

    @Override
    protected void onSetEntry() {
        // The caller must supply "type" because equals is called on it directly. Any value other
        // than "1" leaves the fields empty for a new address.
        type = getIntent().getStringExtra("type");
        if (type.equals("1")) {   //编辑
            item = (MyAddressResponse) getIntent().getSerializableExtra("item");
            tv_patname.setText(item.getConsignee());
            tv_phone.setText(item.getTelephone());
            tv_address.setText(item.getAddress());
            tv_adressdetail.setText(item.getAddress_detail());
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

    @SuppressLint("NewApi")
    @OnClick({R.id.iv_title_back,R.id.tv_title_text_right,R.id.tv_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finishActivity();
                break;
            case R.id.tv_title_text_right:
                // Only the presenter call depends on checkData. When the check fails, a toast
                // names the first empty field and nothing is sent.
                if (checkData())
                presenterImpl.addAddress(StartApp.getCurrentUser().getUserid(), StartApp.getCurrentUser().getSessionid(), tv_patname.getText().toString().trim(), tv_phone.getText().toString().trim(), tv_address.getText().toString().trim(), tv_adressdetail.getText().toString().trim());
                break;
            case R.id.tv_address:      //地址
                dialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Fields are checked in this order: receiver, phone, region, detail. The first one that is
     * empty after trimming stops the check, so only one message shows. For example, a phone of
     * three spaces trims to "" and fails with the phone message.
     */
    private boolean checkData() {
        boolean isSuccess = false;
        String patname = tv_patname.getText().toString().trim();
        String phone = tv_phone.getText().toString().trim();
        String address = tv_address.getText().toString().trim();
        String adressdetail = tv_adressdetail.getText().toString().trim();
        if (TextUtils.isEmpty(patname)) {
            ToastUtil.showToast(this, "收货人不能为空");
            return isSuccess;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(this, "手机号码不能为空");
            return isSuccess;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtil.showToast(this, "所在地址不能为空");
            return isSuccess;
        }
        if (TextUtils.isEmpty(adressdetail)) {
            ToastUtil.showToast(this, "详细地址不能为空");
            return isSuccess;
        }
        isSuccess = true;
        return isSuccess;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResult(String result) {
        if(!TextUtils.isEmpty(result)){
            // Commas in the dialog result become spaces, so "A,B,C" shows as "A B C". An empty or
            // null result leaves the field unchanged.
            tv_address.setText(result.replaceAll(","," "));
        }
    }

    @Override
    public void addAddress() {
        finishActivity();
    }
}
