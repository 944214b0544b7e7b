/*
 * Screen for entering feedback text and sending it through the help presenter. Send checks the
 * text and calls addLog with the current user's id and session id. When the presenter answers
 * through receiveaddLog, the screen shows a success toast and closes. The list button opens the
 * history screen, and the two list callbacks of the shared view contract are left empty here.
 */
package com.dorvizo.paceanorder.ui.helpActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.StartApp;
import com.dorvizo.paceanorder.mvp.MVPBaseActivity;
import com.dorvizo.paceanorder.network.response.FeedbackListResponse;
import com.dorvizo.paceanorder.network.response.HelpListResponse;
import com.lorvorix.utillib.utils.ToastUtil;
import com.lorvorix.utillib.widget.LoadingDialog;
import com.lorvorix.utillib.widget.photo.PictureResourceContract;

public class AddHelpActivity extends MVPBaseActivity<HelpContract
        .UserInfoView, HelpPresenter> implements HelpContract.UserInfoView {
    @BindView(R.id.tv_title_text)
    TextView tvTitle;
    @BindView(R.id.iv_title_setting)
    ImageView iv_title_setting;
    @BindView(R.id.et_content)
    EditText et_content;

    private PictureResourceContract.PictureResourceCapture mPictureCut = null;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_addhelp;
    }

    @SuppressLint("NewApi")
    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        // Only sets the title. The text field and click handlers are wired by ButterKnife through
        // the layout ids.
        tvTitle.setText("意见与反馈");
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

    @OnClick({R.id.iv_title_back, R.id.tv_helplist, R.id.tv_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finishActivity();
                break;
            case R.id.tv_send:
                // TextUtils.isEmpty rejects only an empty string, so text made only of spaces
                // still passes and is sent. Empty input shows a toast instead of calling the
                // presenter.
                if (!TextUtils.isEmpty(et_content.getText().toString()
                )) {
                    // Reads the current user twice for its id and session id. The screen stays
                    // open until receiveaddLog reports success.
                    presenterImpl.addLog(StartApp.getCurrentUser
                            ().userid, StartApp.getCurrentUser().sessionid,
                            et_content.getText().toString());
                } else {
                    ToastUtil.showToast(this, "反馈内容不能为空");
                }
                break;
            case R.id.tv_helplist:
                // Opens the feedback history screen on top of this one without closing this
                // screen.
                startActivity(new Intent(this, AddHelpListActivity.class));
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
    public void receiveaddLog() {
        ToastUtil.showToast(this, "反馈成功");
        finishActivity();
    }

    @Override
    public void feedbackList(FeedbackListResponse response) {

    }

    @Override
    public void helplist(HelpListResponse response) {

    }
}
