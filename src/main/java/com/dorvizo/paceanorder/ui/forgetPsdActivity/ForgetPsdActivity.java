/*
 * Runs the forgot-password screen: the user types an 11-digit phone number starting with "1",
 * requests an SMS code, then enters the code and a new password twice and submits. Button clicks
 * call ForgetPsdPresenter, which shows a loading dialog, sends the request and calls back into
 * showErrMsg or getMsgSuccess. Those callbacks tell the two requests apart by the response's
 * request sequence id. Text watchers on all four inputs re-check the lengths and set the reset
 * button's state. A MyCountTimer drives a 60-second countdown on the get-code button and is
 * cancelled in onDestroy.
 */
package com.dorvizo.paceanorder.ui.forgetPsdActivity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.greendao.GreenDaoManager;
import com.dorvizo.paceanorder.greendao.UserInfoDao;
import com.dorvizo.paceanorder.mvp.MVPBaseActivity;
import com.dorvizo.paceanorder.network.domain.UserInfo;
import com.dorvizo.paceanorder.widget.EditTextBar;
import com.dorvizo.paceanorder.widget.MyCountTimer;
import com.lorvorix.utillib.utils.ToastUtil;
import com.lorvorix.utillib.widget.LoadingDialog;
import com.lorvorix.utillib.widget.MyAlertDialog;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * Acts as its own TextWatcher for the user name field only, and as the focus listener for the code
 * and password fields.
 */
public class ForgetPsdActivity extends MVPBaseActivity<ForgetPsdContract.view, ForgetPsdPresenter> implements
        ForgetPsdContract.view, TextWatcher, View.OnFocusChangeListener {
    @BindView(R.id.tv_title_text)
    TextView tvTitle;
    @BindView(R.id.et_user_name)
    EditTextBar etUserName;
    @BindView(R.id.et_verify_code)
    EditTextBar etVerifyCode;
    @BindView(R.id.tv_verify_code)
    TextView tvVerifyCode;
    @BindView(R.id.ll_verify_code)
    LinearLayout llVerifyCode;
    @BindView(R.id.et_password_one)
    EditTextBar etPasswordOne;
    @BindView(R.id.iv_show_password_one)
    ImageView ivShowPasswordOne;
    @BindView(R.id.ll_password_one)
    LinearLayout llPasswordOne;
    @BindView(R.id.et_password_two)
    EditTextBar etPasswordTwo;
    @BindView(R.id.iv_show_password_two)
    ImageView ivShowPasswordTwo;
    @BindView(R.id.ll_password_two)
    LinearLayout llPasswordTwo;
    @BindView(R.id.tv_reset_password)
    TextView tvResetPassword;
    /**
     * Opened in onSetEntry from the shared GreenDaoManager session.
     */
    private UserInfoDao dao;
    /**
     * Row with key 1 from the user table; it is null when no such row exists.
     */
    private UserInfo userInfo;
    /**
     * True while password one is shown as plain text; it starts false, so the first click on the
     * eye icon reveals it.
     */
    private boolean isProclaimedOne = false;
    private boolean isProclaimedTwo = false;
    /**
     * Created in onSetUpView, and cancelled and set to null in onDestroy, so any use after destroy
     * would hit null.
     */
    private MyCountTimer timer;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_forget_psd;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("忘记密码");
        // The user name has two watchers: this one rejects a wrong leading digit, and
        // MyTextWatcher re-checks the lengths for the reset button.
        etUserName.addTextChangedListener(this);
        etUserName.addTextChangedListener(MyTextWatcher);
        // Prefills the phone from the "userName" extra when it is present and non-empty. The
        // watchers above are already attached, so the prefilled text goes through the same checks.
        if (getIntent().getExtras() != null && !TextUtils.isEmpty(getIntent().getExtras().getString("userName")))
            etUserName.setText(getIntent().getExtras().getString("userName"));
        etVerifyCode.setOnFocusChangeListener(this);
        etVerifyCode.addTextChangedListener(MyTextWatcher);
        // 60000 ms in total at 1000 ms per tick gives 60 ticks, shown on tvVerifyCode, with the
        // label text passed in.
        timer = new MyCountTimer(this, 60000, 1000, tvVerifyCode, "重新获取");
        etPasswordOne.setOnFocusChangeListener(this);
        // Password one has its own anonymous watcher that runs the length check in
        // afterTextChanged, while the other fields use MyTextWatcher's onTextChanged.
        etPasswordOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String loginName = etUserName.getText().toString().trim();
                String verifyCode = etVerifyCode.getText().toString().trim();
                String passWordOne = etPasswordOne.getText().toString().trim();
                String passWordTwo = etPasswordTwo.getText().toString().trim();
                // All values are trimmed first. The phone must be exactly 11 characters, the code
                // at least 4 and each password at least 6; for example "13800000000", "1234",
                // "abc123", "abc123" meets every bound.
                if (!TextUtils.isEmpty(loginName) && 11 == loginName.length() &&
                        !TextUtils.isEmpty(verifyCode) && 4 <= verifyCode.length() &&
                        !TextUtils.isEmpty(passWordOne) && 6 <= passWordOne.length() &&
                        !TextUtils.isEmpty(passWordTwo) && 6 <= passWordTwo.length()) {
                    tvResetPassword.setEnabled(true);
                    tvResetPassword.setBackgroundResource(R.drawable.login_no);
                } else {
                    tvResetPassword.setEnabled(true);
                    tvResetPassword.setBackgroundResource(R.drawable.login_no);
                }
            }
        });
        etPasswordTwo.setOnFocusChangeListener(this);
        etPasswordTwo.addTextChangedListener(MyTextWatcher);
    }

    @Override
    protected void onSetEntry() {
        // The DAO and the user row are fetched here, after the views are set up in onSetUpView.
        dao = GreenDaoManager.getInstance().getmDaoSession().getUserInfoDao();
        userInfo = dao.load(1L);
    }

    @Override
    public void showErrMsg(String error) {
        ToastUtil.showToast(getContext(), error);
    }

    @Override
    public void showLoading() {
        // The presenter dismisses this through dissmissLoading on both success and failure.
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String loginName = etUserName.getText().toString().trim();
        // Any non-empty phone that does not begin with "1" is wiped with a toast, so typing "2"
        // first clears the field at once. setText("") fires this method again with empty text,
        // which fails the isEmpty test, so it does not loop.
        if (!TextUtils.isEmpty(loginName) && !loginName.startsWith("1")) {
            ToastUtil.showToast(context, "请输入有效的手机号");
            etUserName.setText("");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
        }
    }

    /**
     * Shared by the user name, verify code and password-two fields. It reads all four fields on
     * each change, so an edit in any one of them re-checks the whole form.
     */
    private TextWatcher MyTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String loginName = etUserName.getText().toString().trim();
            String verifyCode = etVerifyCode.getText().toString().trim();
            String passWordOne = etPasswordOne.getText().toString().trim();
            String passWordTwo = etPasswordTwo.getText().toString().trim();
            if (!TextUtils.isEmpty(loginName) && 11 == loginName.length() &&
                    !TextUtils.isEmpty(verifyCode) && 4 <= verifyCode.length() &&
                    !TextUtils.isEmpty(passWordOne) && 6 <= passWordOne.length() &&
                    !TextUtils.isEmpty(passWordTwo) && 6 <= passWordTwo.length()) {
                tvResetPassword.setEnabled(true);
                tvResetPassword.setBackgroundResource(R.drawable.login_no);
            } else {
                tvResetPassword.setEnabled(true);
                tvResetPassword.setBackgroundResource(R.drawable.login_no);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Click handlers are attached by ForgetPsdActivity_ViewBinding through debouncing listeners,
     * so rapid repeat taps reach this method once.
     */
    @OnClick({R.id.iv_title_back, R.id.tv_verify_code, R.id.iv_show_password_one, R.id.iv_show_password_two,
            R.id.tv_reset_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_reset_password:
                // checkData shows its own toast on failure. On success both passwords are equal,
                // so only the first is sent along with the phone and code.
                if (checkData()) {
                    String loginName = etUserName.getText().toString().trim();
                    String verifyCode = etVerifyCode.getText().toString().trim();
                    String password = etPasswordOne.getText().toString().trim();
                    String password2 = etPasswordTwo.getText().toString().trim();
                    presenterImpl.resetPassWord(loginName, verifyCode, password);
                }
                break;
            case R.id.tv_verify_code:
                // The countdown starts before the request is queued, so it runs even if the
                // request later fails.
                if (checkPhone()) {
                    timer.start();
                    String loginName = etUserName.getText().toString().trim();
                    presenterImpl.getVerifyCode(loginName);
                }
                break;
            case R.id.iv_show_password_one:
                // The toggle does nothing while the field is empty. Otherwise it switches between
                // the masking PasswordTransformationMethod and the plain-text
                // HideReturnsTransformationMethod, and swaps the icon to match.
                if (!TextUtils.isEmpty(etPasswordOne.getText().toString().trim())) {
                    if (isProclaimedOne) {
                        etPasswordOne.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        isProclaimedOne = false;
                        ivShowPasswordOne.setImageResource(R.drawable.yinpass_image);
                    } else {
                        etPasswordOne.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        isProclaimedOne = true;
                        ivShowPasswordOne.setImageResource(R.drawable.xianpass_image);
                    }
                }
                break;
            case R.id.iv_show_password_two:
                if (!TextUtils.isEmpty(etPasswordTwo.getText().toString().trim())) {
                    if (isProclaimedTwo) {
                        etPasswordTwo.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        isProclaimedTwo = false;
                        ivShowPasswordTwo.setImageResource(R.drawable.yinpass_image);
                    } else {
                        etPasswordTwo.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        isProclaimedTwo = true;
                        ivShowPasswordTwo.setImageResource(R.drawable.xianpass_image);
                    }
                }
                break;
            case R.id.iv_title_back:
                finishActivity();
                break;

        }
    }

    /**
     * Checks in a fixed order and stops at the first failure with one toast: phone, then code,
     * then both password lengths, then equality. For example, a valid phone with code "123"
     * (length 3) shows only the code message and returns false. Only the 6-character minimum is
     * tested for passwords.
     */
    private boolean checkData() {
        boolean valid = false;
        String loginName = etUserName.getText().toString().trim();
        String verifyCode = etVerifyCode.getText().toString().trim();
        String passWordOne = etPasswordOne.getText().toString().trim();
        String passWordTwo = etPasswordTwo.getText().toString().trim();
        if (TextUtils.isEmpty(loginName) || !loginName.startsWith("1") || 11 != loginName.length()) {
            ToastUtil.showToast(this, "请输入有效的手机号");
        } else if (TextUtils.isEmpty(verifyCode) || 4 > verifyCode.length()) {
            ToastUtil.showToast(this, "验证码无效请重新获取");
        } else if (TextUtils.isEmpty(passWordOne) || 6 > passWordOne.length() || TextUtils.isEmpty(passWordTwo) || 6 >
                passWordTwo.length()) {
            ToastUtil.showToast(this, "请输入6-18位密码");
        } else if (!TextUtils.equals(passWordOne, passWordTwo)) {
            ToastUtil.showToast(context, "两次输入密码不同");
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * Uses the same phone rule as the first step of checkData: non-empty, starts with "1" and
     * exactly 11 characters.
     */
    private boolean checkPhone() {
        boolean valid = false;
        String loginName = etUserName.getText().toString().trim();
        if (TextUtils.isEmpty(loginName) || !loginName.startsWith("1") || 11 != loginName.length()) {
            ToastUtil.showToast(this, "请输入有效的手机号");
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * Both successful requests arrive here. The get-code id only shows a toast. Any other id opens
     * a dialog that cannot be cancelled by back or an outside touch, and its button closes the
     * screen with RESULT_OK.
     */
    @Override
    public void getMsgSuccess(JavaCommonResponse response) {
        if (response.getRequestSequenceId() == ForgetPsdPresenter.GET_VERIFY_CODE) {
            ToastUtil.showToast(this, "获取短信成功");
        } else {
            new MyAlertDialog(context).builder().setCancelable(false).setCanceledOnTouchOutside(false).
                    setTitle("恭喜您，密码重置成功！", R.color.light_red).
                    setMessage("手机号为登录用户名，请牢记您的账户信息！", R.color.gray_light).
                    setPositiveButton("确定", R.color.gray, new MyAlertDialog.PositiveListner() {
                        @Override
                        public void onPositiveClick() {
                            finishActivity(RESULT_OK);
                        }
                    }).show();
        }
    }

    @Override
    public void getVerifyCodeSuccess() {
        // Restarts the same countdown that the get-code click already started.
        timer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from writing to tvVerifyCode once the screen is
        // destroyed. The null check and reset make a repeated call harmless.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }


}
