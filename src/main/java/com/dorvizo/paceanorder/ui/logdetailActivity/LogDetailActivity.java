/*
 * Shows one treatment log entry passed in through the intent. onSetUpView titles the screen, turns
 * the right-hand title text into a share button and prepares the image list. onSetEntry reads the
 * TreatmentLogListBean from the "item" extra and fills in the title, content and images. The image
 * field is a comma-separated string that is split into imageUrls and handed to
 * LogDetailImageListAdapter. The share button reads the same bean and list, so it depends on
 * onSetEntry having filled them.
 */
package com.dorvizo.paceanorder.ui.logdetailActivity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.mvp.MVPBaseActivity;
import com.dorvizo.paceanorder.network.domain.TreatmentLogListBean;
import com.dorvizo.paceanorder.ui.personalActivity.UserInfoContract;
import com.dorvizo.paceanorder.ui.personalActivity.UserInfoPresenter;
import com.dorvizo.paceanorder.widget.SharePopupWindow;
import com.lorvorix.utillib.utils.ToastUtil;
import com.lorvorix.utillib.widget.LoadingDialog;

import java.util.ArrayList;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class LogDetailActivity extends MVPBaseActivity<UserInfoContract.UserInfoView, UserInfoPresenter> implements UserInfoContract.UserInfoView {

    @BindView(R.id.tv_title_text)
    TextView tvTitle;
    @BindView(R.id.tv_title_text_right)
    TextView tv_title_text_right;
    @BindView(R.id.tv_huitime)
    TextView tv_huitime;
    @BindView(R.id.rc_image)
    RecyclerView rvHomePage;
    @BindView(R.id.tv_postnum)
    TextView tv_postnum;
    @BindView(R.id.tv_cont)
    TextView tv_cont;
    /**
     * The log entry read from the "item" intent extra; every text on screen and the share popup
     * take their values from it.
     */
    private TreatmentLogListBean treatmentLogListBean;
    private LogDetailImageListAdapter logDetailImageListAdapter;
    /**
     * Image URLs split from the bean's img field, in their original order; the share popup uses
     * the first one as its image.
     */
    private ArrayList<String> imageUrls;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_logdetail;
    }

    @SuppressLint("NewApi")
    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("日志详情");
        tv_title_text_right.setText("分享");
        tv_title_text_right.setTextColor(getResources().getColor(R.color.cl_ffffff));
        tv_title_text_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharePopupWindow sharePopupWindow = new SharePopupWindow(context);
                // The popup receives the content, the title, a share page URL keyed by the log id,
                // and an image. imageUrls.get(0) is used only when img is non-empty, which is the
                // same condition under which onSetEntry filled the list; otherwise an empty string
                // is passed.
                sharePopupWindow.setStoreName(treatmentLogListBean.getContent(),
                        treatmentLogListBean.getTitle(),
                        "http://app.example/Public/webHtml/fenxiang/activity.html?id=" + treatmentLogListBean.getId()
                        , !TextUtils.isEmpty(treatmentLogListBean.getImg()) ? imageUrls.get(0) : "");
                sharePopupWindow.showPopupWindow();
            }
        });

        imageUrls = new ArrayList<>();
        logDetailImageListAdapter = new LogDetailImageListAdapter(this);
        rvHomePage.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off so the image list moves with the surrounding page instead
        // of scrolling on its own.
        rvHomePage.setNestedScrollingEnabled(false);
        rvHomePage.setAdapter(logDetailImageListAdapter);
    }

    @Override
    protected void onSetEntry() {
        // The caller must supply the bean as a Serializable extra under "item"; the lines below
        // use it directly without checking it.
        treatmentLogListBean = (TreatmentLogListBean) getIntent().getSerializableExtra("item");
        tv_postnum.setText(treatmentLogListBean.getTitle());
        if (!TextUtils.isEmpty(treatmentLogListBean.getImg())) {
            rvHomePage.setVisibility(View.VISIBLE);
            // For example, img "a.jpg,b.jpg" becomes two rows in the adapter, and a.jpg becomes
            // the share image. An empty or null img hides the list instead.
            String[] imagelist = treatmentLogListBean.getImg().split(",");
            for (int i = 0; i < imagelist.length; i++) {
                imageUrls.add(imagelist[i]);
            }
            logDetailImageListAdapter.onRefresh(imageUrls);
        } else {
            rvHomePage.setVisibility(View.GONE);
        }
        tv_cont.setText(treatmentLogListBean.getContent());

    }

    @Override
    public void showErrMsg(String message) {
        ToastUtil.showToast(getContext(), message);
    }

    @Override
    public void showLoading() {
        // Shows the loading dialog through this activity's support fragment manager.
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    /**
     * User-profile callbacks from UserInfoContract; this screen needs no user data, so both are
     * left empty.
     */
    @Override
    public void receiveUser(JavaCommonResponse userResponse) {

    }

    @Override
    public void receiveUserPhoto() {

    }

    /**
     * Bound to the back arrow only; the share text view gets its own listener in onSetUpView.
     */
    @OnClick({R.id.iv_title_back})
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
