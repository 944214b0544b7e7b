/*
 * Shows one platform activity passed in the launching intent under the key item. Setup configures
 * the web view and widgets, then asks the presenter for the activity detail and its comments.
 * Detail results fill the title, times, image, apply button state and HTML body, while comment
 * results refresh the list adapter. Tapping the comment prompt swaps the bottom bar for an input
 * row, and sending a non-empty comment goes through the presenter. A successful post restores the
 * bar, clears the input and reloads the comments. The back key first closes the input row if it is
 * open.
 */
package com.dorvizo.paceanorder.ui.platformactivitiesActivity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.StartApp;
import com.dorvizo.paceanorder.mvp.MVPBaseActivity;
import com.dorvizo.paceanorder.network.domain.ActivityListBean;
import com.dorvizo.paceanorder.network.response.ActivityDetailResponse;
import com.dorvizo.paceanorder.network.response.ActivityListResponse;
import com.dorvizo.paceanorder.network.response.CommentListResponse;
import com.dorvizo.paceanorder.util.HTMLSpirit;
import com.dorvizo.paceanorder.widget.SharePopupWindow;
import com.lorvorix.utillib.utils.ImageLoadUtil;
import com.lorvorix.utillib.utils.TimeUtil;
import com.lorvorix.utillib.utils.ToastUtil;

public class PlatformactiviesDetailActivity extends MVPBaseActivity<ActivityListContract.View, ActivityListPresenter> implements ActivityListContract.View {
    private WebView mX5WebView;
    private TextView tv_title_text;
    private TextView tv_down;
    private TextView tv_titiel;
    private TextView tv_crtime;
    private TextView tv_endtime;
    private ImageView iv_image;
    private TextView et_jiaose;
    private TextView send;
    private RecyclerView rvHomePage;
    private CommentListAdapter orderListAdapter;
    private TextView tv_title_text_right;
    /**
     * The activity being shown, read from the intent in onSetUpView. Its id keys every presenter
     * call and the share link, so it must be set before any of them.
     */
    private ActivityListBean item;
    /**
     * rl_bottom and rl_send are shown one at a time: the bottom bar normally, the comment input
     * row while the user writes.
     */
    private RelativeLayout rl_bottom;
    private LinearLayout rl_send;
    private EditText et_centent;
    /**
     * Requests hardware acceleration for the window on API 11 and later; any exception from
     * reading the version is swallowed, leaving the window flags unchanged.
     */
    private void initHardwareAccelerate() {
        try {
            if (Integer.parseInt(Build.VERSION.SDK) >= Build.VERSION_CODES.HONEYCOMB) {
                getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }

    }

    @OnClick({R.id.iv_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_heawebview;
    }

    @SuppressLint("NewApi")
    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
         // The extra must be present, because item is dereferenced without a check for the
         // presenter calls and the share popup.
         item=(ActivityListBean) getIntent().getSerializableExtra("item");
         initHardwareAccelerate();
        mX5WebView = (WebView) findViewById(R.id.x5_webview);
        mX5WebView.getSettings().setJavaScriptEnabled(true);
        mX5WebView.getSettings().setDomStorageEnabled(true);
        mX5WebView.getSettings().setSupportZoom(true);
        mX5WebView.setDrawingCacheEnabled(true);
        mX5WebView.setVerticalScrollBarEnabled(false);
        mX5WebView.setHorizontalScrollBarEnabled(false);
        mX5WebView.getSettings()
                .setSupportMultipleWindows(false);
        mX5WebView.getSettings().setCacheMode(
                WebSettings.LOAD_NO_CACHE);
        mX5WebView.getSettings().setAllowFileAccess(false);
        mX5WebView.getSettings().setLoadsImagesAutomatically(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){mX5WebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);}
        mX5WebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mX5WebView.getSettings().setGeolocationEnabled(true);
        mX5WebView.getSettings().setLoadWithOverviewMode(false);
        tv_title_text=findViewById(R.id.tv_title_text);
        tv_down=findViewById(R.id.tv_down);
        tv_titiel=findViewById(R.id.tv_titiel);
        tv_crtime=findViewById(R.id.tv_crtime);
        tv_endtime=findViewById(R.id.tv_endtime);
        iv_image=findViewById(R.id.iv_image);
        et_jiaose=findViewById(R.id.et_jiaose);
        send=findViewById(R.id.send);
        rvHomePage =  findViewById(R.id.rv_home_page);
        tv_title_text_right=findViewById(R.id.tv_title_text_right);
        rl_bottom=findViewById(R.id.rl_bottom);
        rl_send=findViewById(R.id.rl_send);
        et_centent=findViewById(R.id.et_centent);
        orderListAdapter = new CommentListAdapter(this);
        rvHomePage.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off for the comment list, so it does not coordinate scrolling
        // with a nested-scrolling parent.
        rvHomePage.setNestedScrollingEnabled(false);
        rvHomePage.setAdapter(orderListAdapter);


        // Opens the comment input: swaps the bottom bar for the input row, makes the field
        // focusable and focused, then raises the keyboard.
        et_jiaose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rl_send.setVisibility(View.VISIBLE);
                rl_bottom.setVisibility(View.GONE);
                et_centent.setFocusable(true);
                et_centent.setFocusableInTouchMode(true);
                et_centent.requestFocus();
                showKeyboard();
            }
        });
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty text only shows a prompt toast. Otherwise the comment is posted with the
                // current user's id and session, and the input is reset in addActivityComment once
                // the server reports success.
                if(!TextUtils.isEmpty(et_centent.getText().toString())){
                    presenterImpl.addActivityComment(StartApp.getCurrentUser().userid,StartApp.getCurrentUser().sessionid,item.getId(),et_centent.getText().toString());
                }else {
                    ToastUtil.showToast(PlatformactiviesDetailActivity.this,"请输入评论内容");
                }
            }
        });
        tv_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Applies for the activity. tv_down becomes unclickable after a successful apply,
                // or when the detail reports that the user already applied.
                presenterImpl.activityApply(StartApp.getCurrentUser().userid,StartApp.getCurrentUser().sessionid,item.getId());
            }
        });
        tv_title_text.setText("平台活动");
        tv_title_text_right.setText("分享");
        tv_title_text_right.setTextColor(getResources().getColor(R.color.cl_ffffff));
        tv_title_text_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share popup receives the activity content with HTML tags stripped, the
                // title, and a share page address built by appending the activity id.
                SharePopupWindow sharePopupWindow = new SharePopupWindow(context);
                sharePopupWindow.setStoreName(HTMLSpirit.delHTMLTag(item.getContent()),
                        item.getTitle(), "http://share.example/Public/webHtml/fenxiang/activity.html?id="+item.getId()
                        , "");
                sharePopupWindow.showPopupWindow();
            }
        });
        // Both requests are queued at once and their results arrive independently, handled by
        // activityDetail and commentList.
        presenterImpl.activityDetail(StartApp.getCurrentUser().userid,item.getId());
        presenterImpl.commentList(item.getId());

    }
    private void showKeyboard() {
        //调用系统输入法
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // showSoftInput acts on the focused field, which the caller arranges by requesting focus
        // on et_centent first.
        inputManager.showSoftInput(et_centent, 0);
        rl_send.requestLayout();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the comment row is open, back hides it, restores the bottom bar and consumes the
        // key so the screen stays. Otherwise back finishes the screen.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if(rl_send.getVisibility()==View.VISIBLE){
                    rl_send.setVisibility(View.GONE);
                    rl_bottom.setVisibility(View.VISIBLE);
                    return true;
                }
                finishActivity();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onSetEntry() {

    }

    @Override
    public void onPause() {
        super.onPause();
        mX5WebView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mX5WebView.onResume();
    }
    @Override
    protected void onDestroy() {
        // After the activity teardown, the web view is stopped, detached from its clients and
        // destroyed, and the field is cleared so no reference to it remains.
        super.onDestroy();
        mX5WebView.stopLoading();
        mX5WebView.setWebChromeClient(null);
        mX5WebView.setWebViewClient(null);
        if (mX5WebView != null) {
            mX5WebView.destroy();
        }
        mX5WebView=null;


    }

    @Override
    public void activityList(ActivityListResponse response) {

    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void activityDetail(ActivityDetailResponse response) {

        tv_titiel.setText(response.getTitle());
        // Create and end times are formatted by TimeUtil.getdate before display, and the end time
        // gets a label prefix.
        tv_crtime.setText(TimeUtil.getdate(response.getCreate_time()));
        tv_endtime.setText(String.format("截至时间：%s", TimeUtil.getdate(response.getEnd_time()))) ;
        // A blank image address hides the image view instead of loading it. Otherwise the image
        // loads with load type 1 and no cross-fade.
        if(!TextUtils.isEmpty(response.getImg())){
            ImageLoadUtil.ImageLoadConfig config = ImageLoadUtil.getDefaultConfig();
            config.setLoadType(1);
            config.setCrossFadeTime(0);
            ImageLoadUtil.loadImage(config, iv_image, response.getImg());
        }else {
            iv_image.setVisibility(View.GONE);
        }
        // An is_apply of "1" means the user has already applied, so the button is greyed and made
        // unclickable. getIs_apply must not return null, since equals is called on it.
        if( response.getIs_apply().equals("1")){
            tv_down.setBackground(getResources().getDrawable(R.drawable.shap_ccc_20));
            tv_down.setClickable(false);
            tv_down.setText("    已报名");
        }else {
            tv_down.setBackground(getResources().getDrawable(R.drawable.shap_ping_bg));
            tv_down.setClickable(true);
            tv_down.setText("      报名");
        }
        // The HTML body is loaded from a string with a null base URL, UTF-8 encoding and no
        // history URL.
        mX5WebView.loadDataWithBaseURL(null, response.getContent(), "text/html", "UTF-8", null);
    }

    @Override
    public void commentList(CommentListResponse response) {
        // Replaces the adapter's contents with the fetched comments. This also runs after each
        // successful post to reload the list.
        orderListAdapter.onRefresh(response.getItemList());
    }
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void activityApply() {

        // Mirrors the already-applied branch of activityDetail after a successful apply, so the
        // button cannot be used to apply twice from this screen.
        tv_down.setBackground(getResources().getDrawable(R.drawable.shap_ccc_20));
        tv_down.setClickable(false);
        tv_down.setText("      已报名");
    }

    @Override
    public void addActivityComment() {

        // The keyboard is hidden through whichever view holds focus; if none does, this step is
        // skipped.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        rl_bottom.setVisibility(View.VISIBLE);
        rl_send.setVisibility(View.GONE);
        et_centent.setText("");
        // Reloads the comments so the newly posted one appears.
        presenterImpl.commentList(item.getId());
    }
}
