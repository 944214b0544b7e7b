/*
 * Presents the phone-number and password login screen, turning the login button on only for an
 * 11-character number starting with "1" and a password of at least six characters. The login is
 * sent through the presenter only after the agreement check image has been toggled on. On entry it
 * checks storage and phone-state permissions and requests them if needed. It then sets up the push
 * manager, either at once or from the permission callback. On success the response is copied into
 * a UserInfo, stored as the only row in the local user table and set as the current user, and then
 * the main screen opens.
 */
package com.dorvizo.paceanorder.ui.login;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.StartApp;
import com.dorvizo.paceanorder.greendao.GreenDaoManager;
import com.dorvizo.paceanorder.greendao.UserInfoDao;
import com.dorvizo.paceanorder.manager.ActivityManager;
import com.dorvizo.paceanorder.mvp.MVPBaseActivity;
import com.dorvizo.paceanorder.network.domain.UserInfo;
import com.dorvizo.paceanorder.network.response.UserLoginResponse;
import com.dorvizo.paceanorder.ui.forgetPsdActivity.ForgetPsdActivity;
import com.dorvizo.paceanorder.ui.main.MainActivity;
import com.dorvizo.paceanorder.ui.serviceagreementActivity.ServiceAgreementActivity;
import com.dorvizo.paceanorder.util.DemoIntentService;
import com.dorvizo.paceanorder.util.DemoPushService;
import com.dorvizo.paceanorder.widget.EditTextBar;
import com.igexin.sdk.PushManager;
import com.lorvorix.utillib.utils.ToastUtil;
import com.lorvorix.utillib.widget.LoadingDialog;

import java.io.File;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * Acts as the view half of the login contract and as its own click listener, so every clickable
 * control is routed through onClick by view id.
 */
public class LoginActivity extends MVPBaseActivity<LoginContract.View, LoginPresenter> implements LoginContract.View, View.OnClickListener {
    private EditTextBar et_pass_word, et_user_name;
    private CheckBox cbox_save_password;
    private TextView tv_login;
    private SharedPreferences preferences;
    private TextView tv_forget_password, tv_ervice_agreement;
    /**
     * Filled by view binding rather than findViewById; onSetUpView dereferences it directly, so
     * binding has to be done before that call.
     */
    @BindView(R.id.tv_wpass)
            TextView tv_wpass;
    /**
     * True while the password is shown as plain text; it starts false, so the first click on the
     * eye icon reveals the password.
     */
    private boolean isProclaimed;
    @BindView(R.id.iv_check)//同意协议
            ImageView iv_check;
    private ImageView iv_show_password;//是否显示
    @BindView(R.id.ll_pass_word)//layoutpassword
            RelativeLayout llPassWord;
    private UserInfoDao dao;
    /**
     * Request code sent with the permission request and matched again in
     * onRequestPermissionsResult.
     */
    private final static int REQUEST_PERMISSION = 0;
    /**
     * Service class handed to the push manager's initialize on every path that initializes it.
     */
    private Class userPushService = DemoPushService.class;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_login;
    }

    @SuppressLint("NewApi")
    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        // From Lollipop on, the content is laid out behind the status bar. TRANSLUCENT_STATUS is
        // added and then cleared, so the net effect is a transparent bar drawn through
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            final Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        tv_wpass.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        et_pass_word = (EditTextBar) findViewById(R.id.et_pass_word);
        et_user_name = (EditTextBar) findViewById(R.id.et_user_name);
        cbox_save_password = (CheckBox) findViewById(R.id.cbox_save_password);
        tv_login = (TextView) findViewById(R.id.tv_login);
        tv_login.setOnClickListener(this);
        tv_wpass.setOnClickListener(this);
        tv_ervice_agreement = (TextView) findViewById(R.id.tv_ervice_agreement);
        tv_ervice_agreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_ervice_agreement.setText("<<用户隐私政策>>");
        iv_check.setOnClickListener(this);
        tv_ervice_agreement.setOnClickListener(this);
        iv_show_password = (ImageView) findViewById(R.id.iv_show_password);
        iv_show_password.setOnClickListener(this);
        preferences = getBaseContext().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        tv_forget_password = (TextView) findViewById(R.id.tv_forget_password);
        tv_forget_password.setOnClickListener(this);
        // Table used in getMsgSuccess to replace the stored user after a login.
        dao = GreenDaoManager.getInstance().getmDaoSession().getUserInfoDao();


        View.OnFocusChangeListener listener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                switch (view.getId()) {
                    case R.id.et_user_name:

                        break;
                    case R.id.et_pass_word:
                        break;
                }
            }
        };
        et_user_name.setOnFocusChangeListener(listener);
        // One watcher is shared by both fields, so the login button's state is worked out again
        // whenever either text changes.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Reads the field itself rather than charSequence, because the same watcher serves
                // the password field. A non-empty number that does not start with "1" is wiped
                // with a toast. The setText("") call fires this watcher again with empty text,
                // which falls to the else branch and turns the button off.
                if (!TextUtils.isEmpty(et_user_name.getText().toString()) && !et_user_name.getText().
                        toString().startsWith("1")) {
                    ToastUtil.showToast(context, "请输入有效的手机号");
                    et_user_name.setText("");
                } else {
                    String temp = et_user_name.getText().toString().trim();
                    String pw = et_pass_word.getText().toString().trim();

                    // Both values are trimmed before their lengths are checked, and the number is
                    // not checked for digits. For example, "13800000000" with "abc123" turns the
                    // button on, while a 10-character number or a 5-character password turns it
                    // off.
                    if (!TextUtils.isEmpty(temp) && temp.length() == 11 && !TextUtils.isEmpty(pw) && pw.length() >= 6) {
                        tv_login.setEnabled(true);
                    } else {
                        tv_login.setEnabled(false);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        et_user_name.addTextChangedListener(textWatcher);
        et_pass_word.setOnFocusChangeListener(listener);
        et_pass_word.addTextChangedListener(textWatcher);

    }

    /**
     * Toggled by clicks on iv_check; the login click only sends a request while this is true.
     */
    private boolean ischeck = false;//同意协议

    @Override
    protected void onSetEntry() {
        // Starts push setup as soon as the screen is entered.
        getservers();
    }

    private void getservers() {
        PackageManager packageManager = getPackageManager();
        boolean sdCardWritePermission = packageManager.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, getPackageName()) == PackageManager.PERMISSION_GRANTED;
        boolean phoneSatePermission = packageManager.checkPermission(Manifest.permission.READ_PHONE_STATE, getPackageName()) == PackageManager.PERMISSION_GRANTED;

        // && binds tighter than ||, so a missing phone-state permission triggers the request on
        // any API level. A missing storage permission does so only from M up. In the request case,
        // initialization waits for onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !sdCardWritePermission || !phoneSatePermission) {
            requestPermission();

        } else {
            PushManager.getInstance().initialize(this.getApplicationContext(), userPushService);
        }

        // 注册 intentService, sdk 会使用 DemoIntentService 传递数据
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), DemoIntentService.class);

        // Diagnostic logging only: it logs the primary CPU ABI and whether the native library file
        // is present in nativeLibraryDir.
        Log.d(TAG, "cpu arch = " + (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ? Build.CPU_ABI : Build.SUPPORTED_ABIS[0]));
        File destFile = new File(getApplicationInfo().nativeLibraryDir + File.separator + "libgetuiext2.so");

        Log.e(TAG, "libgetuiext2.so exist = " + destFile.exists());
        getCid();
    }

    /**
     * Logs the push client id, the same value the login click later sends to the server.
     */
    private void getCid() {
        String cid = PushManager.getInstance().getClientid(this);
        Log.d(TAG, getResources().getString(R.string.show_cid) + cid);
    }

    /**
     * Both permissions go in one request, so the result arrives as a single callback with results
     * in this order.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, REQUEST_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_PERMISSION) {
            // Both branches initialize the push manager, so it starts whether or not the
            // permissions were granted; only the log differs. A cancelled request gives an empty
            // result array, which fails the length check and takes the else branch.
            if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                PushManager.getInstance().initialize(this.getApplicationContext(), userPushService);
            } else {
                Log.e(TAG, "We highly recommend that you need to grant the special permissions before initializing the SDK, otherwise some functions will not work");
                PushManager.getInstance().initialize(this.getApplicationContext(), userPushService);
            }
        } else {
            // Results for other request codes are passed to the base class untouched.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void showErrMsg(String error) {
        ToastUtil.showToast(context, error);
    }

    /**
     * Shown by both the login click and the presenter's getUserLogin, and dismissed by the
     * presenter callbacks.
     */
    @Override
    public void showLoading() {
        LoadingDialog.show(getFragmentManager(), true);
    }

    @Override
    public void dissmissLoading() {
        LoadingDialog.dismiss(getFragmentManager());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_show_password:
                // Cursor position is saved before the transformation changes and restored
                // afterwards, so toggling visibility does not move the cursor.
                int index = et_pass_word.getSelectionStart();
                if (isProclaimed) {
                    et_pass_word.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    isProclaimed = false;
                    iv_show_password.setImageResource(R.drawable.yinpass_image);
                } else {
                    // HideReturnsTransformationMethod displays the password as plain text.
                    et_pass_word.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isProclaimed = true;
                    iv_show_password.setImageResource(R.drawable.xianpass_image);
                }
                et_pass_word.setSelection(index);
                break;


            case R.id.tv_wpass:

                Intent intent = new Intent(LoginActivity.this, ForgetPsdActivity.class);
                startActivity(intent);

                break;
            case R.id.iv_check://同意协议

                // Each branch ends in its own break, so toggling the check never falls through
                // into the agreement case below.
                if (!ischeck) {
                    iv_check.setBackground(getResources().getDrawable(R.drawable.iv_logincheck11));
                    ischeck = true;
                    break;

                } else {
                    iv_check.setBackground(getResources().getDrawable(R.drawable.iv_logincheck));
                    ischeck = false;
                    break;
                }


            case R.id.tv_ervice_agreement://服务协议

                Intent agreementIntent = new Intent(LoginActivity.this, ServiceAgreementActivity.class);
                startActivity(agreementIntent);

                break;

            case R.id.tv_login:

                // The number and password are trimmed, which matches the lengths the watcher
                // checked, and the push client id goes along with them.
                if (ischeck) {
                    showLoading();
                    presenterImpl.getUserLogin(et_user_name.getText().toString().trim(),
                            et_pass_word.getText().toString().trim(), PushManager.getInstance().getClientid(this));
                } else {

                    ToastUtil.showToast(this, "请先同意用户隐私协议");

                }
                break;

        }
    }


    @Override
    public void getMsgSuccess(JavaCommonResponse response) {
        // The cast relies on the presenter forwarding only USER_LOGIN responses here, delivered as
        // a UserLoginResponse.
        UserLoginResponse userLoginResponse = (UserLoginResponse) response;

        LoadingDialog.dismiss(getFragmentManager());
        UserInfo userInfo = new UserInfo();
        userInfo.setTelephone(userLoginResponse.getTelephone());
        userInfo.setUserid(userLoginResponse.getId());
        userInfo.setSessionid(userLoginResponse.getSessionid());
        userInfo.setUsername(userLoginResponse.getUsername());
        userInfo.setSessionid(userLoginResponse.getSessionid());
        userInfo.setHospital_id(userLoginResponse.getHospital_id());
        userInfo.setHead_img(userLoginResponse.getHead_img());
        userInfo.setSex(userLoginResponse.getSex());
        userInfo.setDepartment_name(userLoginResponse.getDepartment_name());
        userInfo.setHospital_name(userLoginResponse.getHospital_name());
        userInfo.setPosition(userLoginResponse.getPosition());
        userInfo.setDepartment_id(userLoginResponse.getDepartment_id());
        userInfo.setRole(userLoginResponse.getRole());
        userInfo.setPorduct_push_read(userLoginResponse.getPorduct_push_read());
        userInfo.setSystem_read(userLoginResponse.getSystem_read());
        userInfo.setPatient_confirm(userLoginResponse.getPatient_confirm());
        // Status is set locally to "1"; it does not come from the response.
        userInfo.setStatus("1");
        // Clearing the table before the insert keeps only the newly logged-in user stored.
        dao.deleteAll();
        StartApp.setUser(userInfo);
        dao.insert(StartApp.getCurrentUser());
        dissmissLoading();
        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
        startActivity(intent);

        finishActivity();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On a back key press the whole app exits through the activity manager, and the event is
        // still passed to the base class afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 返回键退出应用
            ActivityManager.getAppManager().AppExit();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with request code 200 closes this screen; every other result is
        // ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 200:
                    finishActivity();
                    break;
                default:
                    break;
            }
        }

    }
}
