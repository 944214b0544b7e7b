/*
 * Hosts the app's four bottom tabs and runs start-up tasks. Setup makes the status bar transparent
 * and builds one tab from each index of three parallel arrays. Entry then requests camera and
 * storage permissions and asks the presenter for version data, and that reply may open an update
 * dialog. The screen also switches tabs when other screens ask, needs a second back press before
 * closing, and offers the app settings page when permissions are refused.
 */
package com.dorvizo.paceanorder.ui.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.StartApp;
import com.dorvizo.paceanorder.config.AssistpoorConfig;
import com.dorvizo.paceanorder.mvp.MVPBaseActivity;
import com.dorvizo.paceanorder.network.domain.VersionInfo;
import com.dorvizo.paceanorder.network.response.UpdateResponse;
import com.dorvizo.paceanorder.ui.homepage.HomePageFragment;
import com.dorvizo.paceanorder.ui.homepage.HomePageFragment2;
import com.dorvizo.paceanorder.ui.homepage.HomePageFragment4;
import com.dorvizo.paceanorder.ui.homepage.HomePageWebfFragment3;
import com.dorvizo.paceanorder.util.StringUtils;
import com.dorvizo.paceanorder.widget.MyFragmentTabHost;
import com.lorvorix.utillib.appupdatelibrary.BaseUpdateDialogFragment;
import com.lorvorix.utillib.appupdatelibrary.SimpleUpdateFragment;
import com.lorvorix.utillib.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends MVPBaseActivity<MainContract.View, MainPresenter> implements MainContract.View {
    @BindView(R.id.tab_layout)
    MyFragmentTabHost mTabHost;

    private String TAG = "MainActivity";
    /**
     * onRequestPermissionsResult handles only replies carrying this code; requestPermission
     * overwrites it with the caller's code before asking, so the starting value is replaced on the
     * first request.
     */
    private int REQUEST_CODE_PERMISSION = 0x00099;

    /**
     * Titles, fragment classes and icons are matched by index, so all three arrays must keep the
     * same length and order.
     */
    private String[] mFragmentTags = {"首页", "订单管理", "统计报表", "我的"};
    private Class[] fragmentArray = {HomePageFragment.class, HomePageFragment2.class, HomePageWebfFragment3.class, HomePageFragment4.class};
    private int[] drawableArray = {R.drawable.home_page_tab_selector, R.drawable.admin_page_tab_selector, R.drawable.repor_page_tab_selector, R.drawable.my_page_tab_selector};

    /**
     * Time of the last back press that showed the exit toast; it stays 0 until the first such
     * press.
     */
    private long firstTime = 0;
    /**
     * Download link from the latest version reply; it is set before the update dialog is built.
     */
    private String versionUp;


    @Override
    public void showErrMsg(String error) {
        ToastUtil.showToast(this, error);
    }

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_main;
    }

    @SuppressLint("NewApi")
    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        // Status bar styling needs API 21, where setStatusBarColor exists; colour 0 makes the bar
        // fully transparent, with the content laid out beneath it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            Window window = getWindow();
            //去掉半透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //设置View状态,View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN表示Activity全屏显示,但状态栏不会被隐藏覆盖,状态栏依然可见,Activity顶端布局部分会被状态遮住.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //设置顶部和左右颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置顶部颜色
            window.setStatusBarColor(0);
        }
        // The fragment for each tab is placed in the layout's standard tabcontent container.
        mTabHost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
        mTabHost.getTabWidget().setDividerDrawable(null);

        for (int i = 0; i < fragmentArray.length; i++) {
            // Tab tags are the indices "0" to "3", and the number of tabs comes from
            // fragmentArray.
            TabHost.TabSpec tab = createTab(mTabHost, String.valueOf(i), drawableArray[i], mFragmentTags[i]);
            mTabHost.addTab(tab, fragmentArray[i], null);
        }


    }

    @Override
    protected void onDestroy() {
        // finishActivity from the base class runs before the framework teardown.
        finishActivity();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing extra defaults to false, so only intents that set it switch to the first tab.
        boolean fromCart = intent.getBooleanExtra("toHomeShop", false);
        if (fromCart) {
            toHomeShop();
        }

    }

    @Override
    protected void onSetEntry() {
        // Request code 1 is stored in REQUEST_CODE_PERMISSION, and the result callback then
        // matches against it.
        requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        // The version check starts right away and does not wait for the permission outcome.
        presenterImpl.version();

    }

    public void setNeedLoginIndex(int index) {
        isLogin(index);
    }

    public void toHomeShop() {
        mTabHost.setCurrentTab(0);
    }

    /**
     * Without a current user the call does nothing, so the selected tab stays as it is.
     */
    private void isLogin(int index) {
        //获得登录模式
        if (StartApp.getCurrentUser() != null) {
            mTabHost.setCurrentTab(index);
            mTabHost.getTabWidget().requestFocus(2);
        }
    }

    /**
     * Each indicator is a view inflated from shop_tab_item, holding the tab's icon and title; the
     * tag names the tab within the host.
     */
    protected TabHost.TabSpec createTab(TabHost tabHost, String tag, Integer drawId, String titleText) {
        View view = getLayoutInflater().inflate(R.layout.shop_tab_item, null, false);
        ImageView iv = view.findViewById(R.id.bottom_tabs_item_img);
        iv.setImageDrawable(ContextCompat.getDrawable(this, drawId));
        TextView tv = (TextView) view.findViewById(R.id.bottom_tabs_item_tv);
        tv.setText(titleText);
        return tabHost.newTabSpec(tag).setIndicator(view);
    }


    @Override
    public void dissmissLoading() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //表示按返回键时的操作
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            long secondTime = System.currentTimeMillis();
            if (secondTime - firstTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
                return true;
            } else {
                finish();
            }
        }


        return super.onKeyDown(keyCode, event);
    }


    public void requestPermission(String[] permissions, int requestCode) {
        this.REQUEST_CODE_PERMISSION = requestCode;
        // Below API 23 checkPermissions always reports success, so no permission dialog is
        // requested.
        if (checkPermissions(permissions)) {
            //权限通过后执行下一步
            permissionSuccess(REQUEST_CODE_PERMISSION);
        } else {
            List<String> needPermissions = getDeniedPermissions(permissions);
            // Only the permissions that still need asking are passed, together with the stored
            // request code.
            ActivityCompat.requestPermissions(this, needPermissions.toArray(new String[needPermissions.size()]), REQUEST_CODE_PERMISSION);
        }
    }

    private boolean checkPermissions(String[] needPermissions) {
        boolean flag = true;

        // From API 23 on, the first permission that is not granted ends the check with false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : needPermissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    flag = false;
                    break;
                }
            }
            return flag;
        } else {
            return flag;
        }
    }


    /**
     * 获取权限集合
     */
    private List<String> getDeniedPermissions(String[] permissions) {
        List<String> needRequestPermissionList = new ArrayList<String>();
        for (String permission : permissions) {
            // A permission is asked again if it is not granted or if the system says a rationale
            // should be shown.
            if (ContextCompat.checkSelfPermission(this,
                    permission) != PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.shouldShowRequestPermissionRationale(
                            this, permission)) {
                needRequestPermissionList.add(permission);
            }
        }
        return needRequestPermissionList;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] paramArrayOfInt) {
        super.onRequestPermissionsResult(requestCode, permissions, paramArrayOfInt);

        // Beyond the base class handling, results for other codes are ignored here.
        if (requestCode == REQUEST_CODE_PERMISSION) {
            if (verifyPermissions(paramArrayOfInt)) {
                permissionSuccess(REQUEST_CODE_PERMISSION);
            } else {
                permissionFail(REQUEST_CODE_PERMISSION);
                showTipsDialog();
            }
        }
    }

    public void permissionFail(int requestCode) {
        Log.d(TAG, "获取权限失败=" + requestCode);
    }

    /**
     * 确认所有的权限是否都已授权
     */

    private boolean verifyPermissions(int[] grantResults) {
        // An empty result array counts as all granted, since the loop never runs.
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


    private void showTipsDialog() {
        // Cancel only closes the dialog; confirm opens this app's page in system settings.
        new AlertDialog.Builder(this)
                .setTitle("提示信息")
                .setMessage("当前应用缺少必要权限，该功能暂时无法使用。如若需要，请单击【确定】按钮前往设置中心进行权限授权。")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startAppSettings();
                    }
                }).show();
    }

    /**
     * 启动应用的设置
     */
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: scheme with this app's package name selects this app's details page.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    public void permissionSuccess(int requestCode) {
        Log.d(TAG, "获取权限成功=" + requestCode);
    }

    @Override
    public void version(UpdateResponse data) {
        // A null reply is ignored. versionUp is stored before the comparison so the dialog built
        // next can use it.
        if (data != null) {
            versionUp = data.getHref();//文件链接
            //获取版本号
            int onLineVersionCode = StringUtils.compareVersion(data.getVersion(), AssistpoorConfig.getVerionName());
            // Only a newer online version, compared part by part, opens the update dialog; equal
            // or older versions do nothing.
            if (onLineVersionCode != 0) {
                if (onLineVersionCode > 0) {
                    getupdate();
                }
            }
        }

    }


    private void getupdate() {
        SimpleUpdateFragment simpleUpdateFragment = new SimpleUpdateFragment();
        Bundle bundle = new Bundle();
        // 10012 is passed straight through as the dialog's view style.
        bundle.putSerializable(BaseUpdateDialogFragment.INTENT_KEY, initData(10012));
        simpleUpdateFragment.setArguments(bundle);
        FragmentManager manager = getSupportFragmentManager();
        simpleUpdateFragment.show(manager, "tag");
    }

    private VersionInfo initData(int dialogStyle) {
        VersionInfo versionInfo = new VersionInfo();
        versionInfo.setContent("");
        versionInfo.setTitle("版本更新");
        // Marked as not mandatory; the URL is the stored download link and the body text is empty.
        versionInfo.setMustup(false);
        versionInfo.setUrl(versionUp);
        versionInfo.setViewStyle(dialogStyle);
        return versionInfo;
    }

}
