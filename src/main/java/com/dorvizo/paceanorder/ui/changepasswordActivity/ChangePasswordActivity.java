/*
 * Change-password screen: it reads three EditTextBar fields, checks that none is blank after
 * trimming and that the last two match, then asks ChangePasswordPresenter to send the change with
 * the current user's id and session id. A failed check only shows a toast and sends nothing.
 * Server errors are toasted through showErrMsg, and success shows a toast but leaves the screen
 * open.
 */
package com.dorvizo.paceanorder.ui.changepasswordActivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.StartApp;
import com.dorvizo.paceanorder.mvp.MVPBaseActivity;
import com.dorvizo.paceanorder.widget.EditTextBar;
import com.lorvorix.utillib.utils.ToastUtil;
import com.lorvorix.utillib.widget.LoadingDialog;
import com.lorvorix.utillib.widget.photo.PictureResourceContract;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ChangePasswordActivity extends MVPBaseActivity<ChangePasswordContract.View, ChangePasswordPresenter> implements ChangePasswordContract.View {
    @BindView(R.id.tv_title_text)
    TextView tvTitle;
    @BindView(R.id.et_user_name)
    EditTextBar et_user_name;
    @BindView(R.id.et_user_pass1)
    EditTextBar et_user_pass1;
    @BindView(R.id.et_user_pass2)
    EditTextBar et_user_pass2;
    private PictureResourceContract.PictureResourceCapture mPictureCut = null;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_change_psd;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("修改密码");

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


    @OnClick({R.id.iv_title_back, R.id.tv_reset_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finishActivity();
                break;
            case R.id.tv_reset_password:
                // All three values are trimmed, so input made only of spaces counts as empty and
                // surrounding spaces are never sent.
                if (!TextUtils.isEmpty(et_user_name.getText().toString().trim()) && !TextUtils.isEmpty(et_user_pass1.getText().toString().trim()) && !TextUtils.isEmpty(et_user_pass2.getText().toString().trim())) {
                    // For example "abc123" and "abc123 " match after trimming, while "abc123" and
                    // "abc124" lead to the mismatch toast.
                    if (TextUtils.equals(et_user_pass1.getText().toString().trim(), et_user_pass2.getText().toString().trim())) {
                        // The et_user_name value goes in as the passWord argument and the second
                        // new-password field as newpassword.
                        presenterImpl.changePassword(StartApp.getCurrentUser().getUserid(), StartApp.getCurrentUser().getSessionid(),
                                et_user_name.getText().toString().trim(), et_user_pass2.getText().toString().trim());
                    } else {
                        ToastUtil.showToast(ChangePasswordActivity.this, "两次密码输入不一致");
                    }
                } else {
                    ToastUtil.showToast(ChangePasswordActivity.this, "输入内容不能为空");
                }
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
    public void getMsgSuccess(JavaCommonResponse data) {
        // Only a toast is shown; unlike the withdrawal screen's success path, this activity stays
        // open.
        ToastUtil.showToast(ChangePasswordActivity.this, "密码修改成功");
    }
}
