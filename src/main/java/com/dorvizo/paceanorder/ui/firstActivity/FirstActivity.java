/*
 * Launch screen that shows the app version and, after three seconds, opens one of three screens.
 * It opens the guide pages on first use, the main screen when a stored user exists whose status is
 * not "0", and the login screen otherwise. It also implements the presenter's login callbacks:
 * success replaces the stored user row, and failure clears both the global user and the stored
 * user. Either way, the main screen opens three seconds later. Each delayed jump finishes this
 * activity, so pressing back does not return to it.
 */
package com.dorvizo.paceanorder.ui.firstActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.StartApp;
import com.dorvizo.paceanorder.config.AssistpoorConfig;
import com.dorvizo.paceanorder.greendao.GreenDaoManager;
import com.dorvizo.paceanorder.greendao.UserInfoDao;
import com.dorvizo.paceanorder.mvp.MVPBaseActivity;
import com.dorvizo.paceanorder.network.domain.UserInfo;
import com.dorvizo.paceanorder.network.response.UserLoginResponse;
import com.dorvizo.paceanorder.ui.login.LoginActivity;
import com.dorvizo.paceanorder.ui.main.MainActivity;
import com.dorvizo.paceanorder.ui.welcomeActivity.WelcomeActivity;
import com.lorvorix.utillib.utils.ToastUtil;
import com.lorvorix.utillib.widget.LoadingDialog;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 引导页：处理方法：1.判断用户是否第一次使用app（是--》引导页）
 * 2.判断是否已经登录（是--》主页面，否--》登录页面）
 * 3.登录失败(清空用户信息 进入主页面)
 */
public class FirstActivity extends MVPBaseActivity<FirstActivityContract.View, FirstActivityPresenter> implements FirstActivityContract.View, View.OnClickListener {

    private UserInfoDao dao;
    /**
     * Read once in onSetUpView from the row with key 1; it is null when no user is stored.
     */
    private UserInfo userInfo;
    /**
     * Refers to the "userInfo" preferences file, of which only the "isFirst" key is read here.
     */
    private SharedPreferences preferences;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_first;
    }

    @SuppressLint("NewApi")
    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        /*
         * 1.判断是否是用户再次点击图标主页面
         * **/
        if (!isTaskRoot()) {
            // When the app is already running and its icon is tapped again, the launcher can start
            // this activity on top of the existing task; finishing it at once returns the user to
            // where they were instead of restarting the launch flow.
            finish();
        } else {
            // The status bar calls below need API 21. They extend the layout under the status bar
            // and draw the bar transparent, so the launch layout fills the screen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow()
                        .addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                Window window = getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            }
            /*2.获取版本号*/
            TextView tv_versionName = (TextView) findViewById(R.id.tv_version_name);
            tv_versionName.setText("V " + AssistpoorConfig.getVerionName());
            /*3.读取数据库中保存的用户信息，判断用户是否登录*/
            dao = GreenDaoManager.getInstance().getmDaoSession().getUserInfoDao();
            // Key 1 is the only user row this screen looks up.
            userInfo = dao.load(1L);

            /*4.超过指定的时间在启动项目*/
            preferences = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
            /*判断是否是第一次使用APP进入引导页，0为第一次*/
            String isFirst = preferences.getString("isFirst", "0");
            // A missing key defaults to "0", so a preferences file without the key counts as first
            // use.
            if ("0".equals(isFirst)) {
                // The Handler is created on the main thread, so the Runnable runs there 3 × 1000 =
                // 3000 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //进入引导页 结束当前activity
                        startActivityWithFinish(WelcomeActivity.class);
                        finish();
                    }
            }, 3 * 1000L);
            } else {
                /*5.判断数据表中是否存在用户数据，且status不为0*/
                if (userInfo != null && !"0".equals(userInfo.getStatus())) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startActivityWithFinish(MainActivity.class);
                            finishActivity();
                        }
                    }, 3 * 1000L);
                /*6.无用户信息数据或不符合登陆条件，则导入登陆界面*/
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startActivityWithFinish(LoginActivity.class);
                            finish();
                        }
                }, 3 * 1000L);

                }
            }
        }


    }

    @Override
    protected void onSetEntry() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showErrMsg(String error) {
        ToastUtil.showToast(context, error);
    }


    @Override
    public void dissmissLoading() {
        // The presenter calls this before it handles any login result.
        LoadingDialog.dismiss(getFragmentManager());
    }

    @Override
    public void loginSuccess(JavaCommonResponse response) {
        // The cast expects the presenter to pass a UserLoginResponse; any other response type
        // throws ClassCastException.
        UserLoginResponse loginResponse = (UserLoginResponse) response;
        //登录成功情况下：清空userinfo，保存userInfo
        UserInfoDao userInfoDao = GreenDaoManager.getInstance().getmDaoSession().getUserInfoDao();
        // Deleting all rows before the insert leaves the table with one user row, which is the
        // kind of row read back at key 1 on the next launch.
        userInfoDao.deleteAll();
        StartApp.setUser(userInfo);
        // The row inserted is whatever StartApp.getCurrentUser returns after the setUser call just
        // above.
        userInfoDao.insert(StartApp.getCurrentUser());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivityWithFinish(MainActivity.class);
                finishActivity();
            }
        }, 3 * 1000L);
        // The loading dialog closes at once, while the jump to the main screen waits three
        // seconds.
        LoadingDialog.dismiss(getFragmentManager());

    }

    /*
      登陆失败的情况下：清空全局用户信息和用户信息表，进入主页面
      */
    @Override
    public void loginFailure() {
        LoadingDialog.dismiss(getFragmentManager());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //1.设置全局的user信息为空
                StartApp.setUser(null);
                //2.清空保存本地用户信息的数据库
                UserInfoDao userDao = GreenDaoManager.getInstance().getmDaoSession().getUserInfoDao();
                // With both the global user and the table cleared, the next launch after first use
                // finds no stored user and goes to login.
                userDao.deleteAll();
                // Unlike the launch path, a failed login still opens the main screen, not the
                // login screen.
                startActivityWithFinish(MainActivity.class);
                finish();
            }
        }, 3 * 1000L);
    }

}
