/*
 * Collects a free-text remark, a picked patient and an origin choice from a two-item spinner, and
 * submits them with the current user's credentials for the order whose id comes in the "orderid"
 * intent extra. Patient data arrives through onActivityResult after SearchUserActivity returns.
 * Remark text can also be appended through the CallBack that a Xunfei object reports to. The
 * presenter shows loading and sends the request, and on success calls operationNoticePlaceOrder
 * here, which closes the screen. Leaving by the title back button or the back key goes through a
 * BackNowDialog, whose item click also closes it.
 */
package com.dorvizo.paceanorder.ui.otherorderAcitivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.StartApp;
import com.dorvizo.paceanorder.mvp.MVPBaseActivity;
import com.dorvizo.paceanorder.network.domain.PatientListBean;
import com.dorvizo.paceanorder.ui.searchuserActivity.SearchUserActivity;
import com.dorvizo.paceanorder.util.CallBack;
import com.dorvizo.paceanorder.util.Xunfei;
import com.dorvizo.paceanorder.widget.BackNowDialog;
import com.lorvorix.utillib.utils.ToastUtil;
import com.lorvorix.utillib.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

public class OtherOrderActivity extends MVPBaseActivity<OtherOrderContract.UserInfoView, OtherOrderPresenter> implements OtherOrderContract.UserInfoView, CallBack, BackNowDialog.OnItemClickLinstener {

    @BindView(R.id.tv_title_text)
    TextView tvTitle;
    @BindView(R.id.et_beizhu)
    EditText et_beizhu;
    private List<String> list2 = new ArrayList<>();

    private String orderid;
    /**
     * Set only by onActivityResult once a patient is picked; it is null before that.
     */
    private String patient_id;
    /**
     * Origin code sent as type_id; "1" matches spinner index 0, which onSetEntry selects, so the
     * default agrees with the initial selection even if the user never touches the spinner.
     */
    private String type_id = "1";
    private List<String> originTypes = new ArrayList<>();
    @BindView(R.id.nice_spinner1)
    NiceSpinner nice_spinner1;
    @BindView(R.id.nice_spinner)
    NiceSpinner nice_spinner;
    @BindView(R.id.tv_shouname)
    TextView tv_shouname;
    @BindView(R.id.tv_sphone)
    EditText tv_sphone;
    @BindView(R.id.tv_patname)
    EditText tv_patname;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_otherorder;
    }

    @Override
    @SuppressLint("NewApi")
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("手术通知单");
    }

    @Override
    protected void onSetEntry() {
        // Kept for the submit in onClick; getStringExtra yields null when the launching intent has
        // no "orderid".
        orderid = getIntent().getStringExtra("orderid");
        originTypes.add("国产");
        originTypes.add("进口");
        nice_spinner.attachDataSource(originTypes);
        nice_spinner.setSelectedIndex(0);
        nice_spinner.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        nice_spinner.setTextColor(getResources().getColor(R.color.cl_333333));
        nice_spinner.setTextSize(12);
        nice_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Codes are one-based: index 0 ("国产") gives "1", and index 1 ("进口") gives "2".
                type_id = String.valueOf(position + 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void showErrMsg(String errMsg) {
        ToastUtil.showToast(getContext(), errMsg);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);

    }

    @OnClick({R.id.iv_title_back, R.id.tv_bei, R.id.tv_down, R.id.tv_shouname})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                back();
                break;
            case R.id.tv_bei:
                btnVoice();
                break;
            case R.id.tv_shouname:
                Intent addIntent = new Intent(this, SearchUserActivity.class);
                addIntent.putExtra("type", "1");
                // Request code 200 ties the reply to onActivityResult, which also requires result
                // code 100.
                startActivityForResult(addIntent, 200);
                break;
            case R.id.tv_down:
                // Sends the remark, an empty string as gouchan, the patient-name field text as
                // type_name, then orderid, patient_id and type_id; the presenter copies these into
                // the request fields.
                presenterImpl.operationNoticePlaceOrder(StartApp.getCurrentUser().userid, StartApp.getCurrentUser().sessionid, et_beizhu.getText().toString(), "", tv_patname.getText().toString(), orderid, patient_id, type_id);
                break;
        }
    }

    private void back() {
        BackNowDialog backNowDialog = new BackNowDialog();
        backNowDialog.setBackColor(R.color.cl_e8382f);
        // Shows the confirmation; the listener set next receives the button press in onItemClick.
        backNowDialog.deleteOrder(context, "您还没有给用户发送手术通知单，确认退出？", 0);
        backNowDialog.setOnClickListner(this);

    }

    /**
     * On ACTION_DOWN of the back key this opens the exit confirmation and consumes the key; the
     * dialog's buttons decide.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both codes must match; any other reply, such as a cancelled search, leaves the patient
        // fields and patient_id as they were.
        if (requestCode == 200 && resultCode == 100) {
            PatientListBean user = (PatientListBean) data.getSerializableExtra("user");
            patient_id = user.getId();
            tv_shouname.setText(user.getUsername());
            tv_sphone.setText(user.getTelephone());
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void btnVoice() {
        Xunfei xufe = new Xunfei(this);
        // The static setCallBack registers this activity, so text reported later arrives in
        // doSomeThing.
        xufe.getxunfei();
        Xunfei.setCallBack(this);
    }

    @Override
    public void doSomeThing(String str) {
        // Appends rather than replaces, so repeated input accumulates after whatever is already in
        // the remark field.
        et_beizhu.append(str);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void operationNoticePlaceOrder() {
        // Reached from the presenter only after a successful PLACE_ORDER response.
        finishActivity();
    }

    @Override
    public void onItemClick(int postion) {
        // Any position closes the screen; the value is not inspected.
        finishActivity();
    }
}
