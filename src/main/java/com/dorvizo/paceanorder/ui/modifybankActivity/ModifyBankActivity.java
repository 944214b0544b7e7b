/*
 * Shows the bank card screen. onSetUpView sets the title and styles the right-hand title text as
 * an underlined link in the cl_ffffff colour at size 14. The screen is wired to the user info
 * presenter, but the shown code makes no request and leaves the user callbacks empty, so it only
 * sets up its title bar and closes on the back arrow.
 */
package com.dorvizo.paceanorder.ui.modifybankActivity;

import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.mvp.MVPBaseActivity;
import com.dorvizo.paceanorder.ui.personalActivity.UserInfoContract;
import com.dorvizo.paceanorder.ui.personalActivity.UserInfoPresenter;
import com.lorvorix.utillib.utils.ToastUtil;
import com.lorvorix.utillib.widget.LoadingDialog;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ModifyBankActivity extends MVPBaseActivity<UserInfoContract.UserInfoView, UserInfoPresenter> implements UserInfoContract.UserInfoView {

    @BindView(R.id.tv_title_text)
    TextView tvTitle;
    @BindView(R.id.tv_title_text_right)
    TextView tv_title_text_right;


    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_modifyaddbank;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("银行卡");
        tv_title_text_right.setText("修改");
        tv_title_text_right.setTextColor(getResources().getColor(R.color.cl_ffffff));
        // setTextSize with one argument takes scaled pixels.
        tv_title_text_right.setTextSize(14);
        // setFlags replaces the paint's flags instead of adding to them, so the underline is the
        // only paint flag left on this text.
        tv_title_text_right.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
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

    @Override
    public void receiveUserPhoto() {

    }

    @Override
    public void receiveUser(JavaCommonResponse javaCommonResponse) {

    }

    @OnClick({R.id.iv_title_back, R.id.tv_title_text_right})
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
}
