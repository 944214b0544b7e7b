/*
 * Lets the logged-in user replace their phone number. The screen checks the number, starts a
 * resend countdown and asks the presenter for an SMS code, then submits the number and code with
 * the current user's id and session. When the presenter reports success, the new number is written
 * into the in-memory current user and the local user table is rewritten to hold that user.
 * Validation and server errors appear as toasts, and the countdown is cancelled when the screen is
 * destroyed.
 */
package com.dorvizo.paceanorder.ui.changephone;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.StartApp;
import com.dorvizo.paceanorder.greendao.GreenDaoManager;
import com.dorvizo.paceanorder.greendao.UserInfoDao;
import com.dorvizo.paceanorder.mvp.MVPBaseActivity;
import com.dorvizo.paceanorder.network.domain.UserInfo;
import com.dorvizo.paceanorder.widget.EditTextBar;
import com.dorvizo.paceanorder.widget.MyCountTimer;
import com.lorvorix.utillib.utils.ToastUtil;
import com.lorvorix.utillib.widget.LoadingDialog;

public class ChangePhoneActivity extends MVPBaseActivity<ChangePhoneContract.View, ChangePhonePresenter> implements ChangePhoneContract.View, View.OnFocusChangeListener {
    @BindView(R.id.tv_title_text)
    TextView tvTitle;
    @BindView(R.id.et_user_name)
    TextView et_user_name;
    @BindView(R.id.et_verify_code)
    EditTextBar etVerifyCode;
    @BindView(R.id.tv_verify_code)
    TextView tvVerifyCode;

    /**
     * Countdown tied to the code button; it is created in onSetUpView and released in onDestroy.
     */
    private MyCountTimer timer;
    private UserInfoDao dao;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_phone;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("更改手机号");
        etVerifyCode.setOnFocusChangeListener(this);
        // Runs for 60 * 1000 = 60000 ms with one-second ticks, and puts the retry label on the
        // button when it ends.
        timer = new MyCountTimer(this, 60 * 1000, 1000, tvVerifyCode, "重新获取");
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


    @OnClick({R.id.iv_title_back, R.id.tv_reset_password, R.id.tv_verify_code})
    public void onClick(View view) {
        // Both fields are read up front on every click, though only the submit and code branches
        // use them.
        String phone = et_user_name.getText().toString().trim();
        String verifyCode = etVerifyCode.getText().toString().trim();
        switch (view.getId()) {
            case R.id.iv_title_back:
                this.finishActivity();
                break;
            case R.id.tv_reset_password:
                if (checkData()) {
                    presenterImpl.changePhone(StartApp.getCurrentUser().getUserid(), StartApp.getCurrentUser().getSessionid(), phone, verifyCode);
                }
                break;
            case R.id.tv_verify_code:
                // A number passes only if it is non-empty, begins with "1" and has exactly 11
                // characters: "13800000000" is accepted, while "23800000000" or the 10-character
                // "1380000000" is rejected.
                if (TextUtils.isEmpty(phone) || !phone.startsWith("1") || phone.length() != 11) {
                    ToastUtil.showToast(this, "请输入有效的手机号");
                } else {
                    // The countdown starts before the request is queued, so the button counts down
                    // even if the request later fails.
                    timer.start();
                    presenterImpl.getVerifyCode(phone);
                }
                break;
        }
    }

    private boolean checkData() {
        boolean state = false;
        String loginName = et_user_name.getText().toString().trim();
        String verifyCode = etVerifyCode.getText().toString().trim();
        if (TextUtils.isEmpty(loginName) || !loginName.startsWith("1") || loginName.length() != 11) {
            ToastUtil.showToast(this, "请输入有效的手机号");
        } else if (TextUtils.isEmpty(verifyCode) || verifyCode.length() < 4) {
            ToastUtil.showToast(this, "验证码无效请重新获取");
        } else {
            state = true;
        }
        return state;
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks on the button's TextView once the screen is gone, and the
        // null check skips this if the timer was never created.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }

    /**
     * Runs only after the change request succeeds. The logged-in user gets the new telephone and
     * is stored again.
     */
    @Override
    public void getMsgSuccess() {
        dao = GreenDaoManager.getInstance().getmDaoSession().getUserInfoDao();
        ToastUtil.showToast(this, "更改手机号成功");
        UserInfo userInfo = StartApp.getCurrentUser();
        userInfo.setTelephone(et_user_name.getText().toString().trim());
        StartApp.setUser(userInfo);
        // Clearing the table before inserting leaves exactly one row, the updated current user.
        dao.deleteAll();
        dao.insert(StartApp.getCurrentUser());

    }
}
