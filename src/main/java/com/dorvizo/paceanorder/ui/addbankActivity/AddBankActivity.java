/*
 * Shows a bank card form that is first filled from the server's saved card details and, once every
 * field is non-empty, sends the edited values back. onSetEntry asks the presenter for the details,
 * which arrive in bankCardDetail. The submit button runs checkData and then the presenter's
 * editBankCard, and that request's success callback closes the screen. Errors from either request
 * come back through showErrMsg as toasts.
 */
package com.dorvizo.paceanorder.ui.addbankActivity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.StartApp;
import com.dorvizo.paceanorder.mvp.MVPBaseActivity;
import com.dorvizo.paceanorder.network.response.BankCardDetailResponse;
import com.lorvorix.utillib.utils.ToastUtil;
import com.lorvorix.utillib.widget.LoadingDialog;

public class AddBankActivity extends MVPBaseActivity<EditBankCardContract.View, EditBankCardPresenter> implements EditBankCardContract.View {

    @BindView(R.id.tv_title_text)
    TextView tvTitle;
    @BindView(R.id.tv_patname)
    TextView tv_patname;
    @BindView(R.id.tv_card)
    TextView tv_card;
    @BindView(R.id.tv_bank)
    TextView tv_bank;
    @BindView(R.id.tv_kaibank)
    TextView tv_kaibank;
    @BindView(R.id.tv_bankaddress)
    TextView tv_bankaddress;
    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_addbank;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("添加银行卡");

    }

    @Override
    protected void onSetEntry() {
        // Runs once the view is set up. The presenter shows the loading dialog here, and it stays
        // up until a success or failure callback dismisses it.
        presenterImpl.bankCardDetail(StartApp.getCurrentUser().userid,StartApp.getCurrentUser().sessionid);
    }

    @Override
    public void showErrMsg(String error) {
        ToastUtil.showToast(getContext(),error);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }


    @OnClick({R.id.iv_title_back, R.id.tv_end})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finishActivity();
                break;
            case R.id.tv_end:
                if (checkData()){
                    // The presenter takes bank name, holder name, branch, card number and ID card
                    // in that order. So tv_bank goes before tv_patname, and tv_bankaddress fills
                    // the id_card slot.
                    presenterImpl.editBankCard(StartApp.getCurrentUser().getUserid(),StartApp.getCurrentUser().getSessionid(),tv_bank.getText().toString().trim(),tv_patname.getText().toString().trim(),tv_kaibank.getText().toString().trim(),tv_card.getText().toString().trim(),tv_bankaddress.getText().toString().trim());
                }
                break;

        }
    }

    /**
     * Checks the fields in screen order and stops at the first blank one, so each tap shows at
     * most one toast. Because of trim(), input made only of whitespace counts as blank.
     */
    private boolean checkData() {
        String patname = tv_patname.getText().toString().trim();
        String card = tv_card.getText().toString().trim();
        String bank = tv_bank.getText().toString().trim();
        String kaibank = tv_kaibank.getText().toString().trim();
        String bankaddress = tv_bankaddress.getText().toString().trim();
        if (TextUtils.isEmpty(patname)){
            ToastUtil.showToast(this,"姓名不能为空");
            return false;
        }else  if (TextUtils.isEmpty(card)){
            ToastUtil.showToast(this,"卡号不能为空");
            return false;
        }else if (TextUtils.isEmpty(bank)){
            ToastUtil.showToast(this,"银行不能为空");
            return false;
        }else if (TextUtils.isEmpty(kaibank)){
            ToastUtil.showToast(this,"开户行支行不能为空");
            return false;
        }else if (TextUtils.isEmpty(bankaddress)){
            ToastUtil.showToast(this,"身份证号不能为空");
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void editBankCard() {
        // Called only after the save request succeeds. By then the presenter has already toasted
        // the server's message.
        finishActivity();
    }

    @Override
    public void bankCardDetail(BankCardDetailResponse response) {
        // Fills the form from the saved card. tv_bankaddress receives the ID card number, the same
        // value it is sent back as on save.
        tv_patname.setText(response.getUname());
        tv_card.setText(response.getBankno());
        tv_bank.setText(response.getBankname());
        tv_kaibank.setText(response.getSub_bank());
        tv_bankaddress.setText(response.getId_card());
    }
}
