/*
 * Shows one personal letter passed in from the message list. onSetEntry reads the letter from the
 * "item" extra and fills the title, read status, content and time from it. It then asks the shared
 * presenter for the letter's detail, using the current user and the letter id. The two list
 * callbacks of the contract are left empty, because this screen never requests a list.
 */
package com.dorvizo.paceanorder.ui.winningbidActivity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.StartApp;
import com.dorvizo.paceanorder.mvp.MVPBaseActivity;
import com.dorvizo.paceanorder.network.domain.PersonalLetterListBean;
import com.dorvizo.paceanorder.network.response.MessageSystemListResponse;
import com.dorvizo.paceanorder.network.response.PersonalLetterListResponse;
import com.lorvorix.utillib.utils.TimeUtil;
import com.lorvorix.utillib.utils.ToastUtil;
import com.lorvorix.utillib.widget.LoadingDialog;

public class WinningBdMessagedetailActivity extends MVPBaseActivity<WinningBdMessageContract.View, WinningBdMessagePresenter>
        implements WinningBdMessageContract.View {
    @BindView(R.id.tv_title_text)
    TextView tvTitle;
    @BindView(R.id.tv_dutype)
    TextView tv_dutype;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_time)
    TextView tv_time;

    /**
     * Set only in onSetEntry from the intent, and not restored anywhere else.
     */
    private PersonalLetterListBean item;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_winningbiddetail;
    }

    @SuppressLint("NewApi")
    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
    }

    @Override
    protected void onSetEntry() {
        // The activity must be started with a serializable PersonalLetterListBean under "item", as
        // the message list does; otherwise item is null and the next line throws.
        item = (PersonalLetterListBean) getIntent().getSerializableExtra("item");
        tvTitle.setText(item.getTitle());
        // Status "0" shows as unread in red; any other value shows as read in grey. A null status
        // would throw here.
        if(item.getStatus().equals("0")){
            tv_dutype.setText("未读");
            tv_dutype.setTextColor(getResources().getColor(R.color.cl_ff3000));
        }else {
            tv_dutype.setText("已读");
            tv_dutype.setTextColor(getResources().getColor(R.color.cl_999999));
        }
        tv_content.setText(item.getContent());
        tv_time.setText(TimeUtil.getdate(item.getCreate_time()));
        // The request is sent on each entry, and its success result only closes the loading dialog
        // in the presenter.
        presenterImpl.personalLetterDetail(StartApp.getCurrentUser().userid,StartApp.getCurrentUser().sessionid,item.getId());

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showErrMsg(String error) {
        ToastUtil.showToast(getContext(), error);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @OnClick({R.id.iv_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finishActivity();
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
    public void messageSystemList(MessageSystemListResponse response) {

    }

    @Override
    public void personalLetterList(PersonalLetterListResponse response) {

    }

}
