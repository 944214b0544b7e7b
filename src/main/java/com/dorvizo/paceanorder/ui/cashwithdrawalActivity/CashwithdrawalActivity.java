/*
 * Screen for withdrawing money: it shows the withdrawable balance passed in by the caller, loads
 * the user's bank card on every resume, and sends the typed amount to WithdrawPresenter when the
 * submit view is tapped. Both requests report errors through the same showErrMsg callback. The
 * type field records which request ran last, so showErrMsg can tell a withdraw error, shown as a
 * toast, from a failed card lookup, shown as a prompt to add a card. A successful withdraw closes
 * the screen.
 */
package com.dorvizo.paceanorder.ui.cashwithdrawalActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.StartApp;
import com.dorvizo.paceanorder.mvp.MVPBaseActivity;
import com.dorvizo.paceanorder.network.response.BankCardDetailResponse;
import com.dorvizo.paceanorder.ui.addbankActivity.AddBankActivity;
import com.dorvizo.paceanorder.widget.RoundRelativeLayout;
import com.lorvorix.utillib.utils.ToastUtil;
import com.lorvorix.utillib.widget.LoadingDialog;

public class CashwithdrawalActivity extends MVPBaseActivity<WithdrawContract.View, WithdrawPresenter> implements WithdrawContract.View {

    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.tv_title_text)
    TextView tvTitle;
    @BindView(R.id.tv_yue)
    TextView tv_yue;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_keprice)
    TextView tv_keprice;
    @BindView(R.id.rl_banner)
    RoundRelativeLayout rl_banner;
    /**
     * Holds the "price" extra exactly as given; it only feeds the balance label and is never
     * compared with the typed amount.
     */
    private String price;
    /**
     * 1 means the last request was a withdraw and 2 a bank card lookup; showErrMsg reads it to
     * choose its reaction.
     */
    private int type = 1;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_cashwith;
    }

    @SuppressLint("NewApi")
    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("提现");
    }

    @Override
    protected void onSetEntry() {
        // If the caller passes "12.50", the label shows the prefix text followed by ¥12.50.
        price = getIntent().getStringExtra("price");
        String priceall = "¥"+price;
        tv_keprice.setText(String.format("可提现余额%s", priceall));
    }

    @Override
    protected void onResume() {
        // Set before the lookup so that its failure shows the add-card prompt instead of a toast;
        // doing this in onResume also reloads the card after returning from AddBankActivity.
        type = 2;
        presenterImpl.bankCardDetail(StartApp.getCurrentUser().userid, StartApp.getCurrentUser().sessionid);
        super.onResume();
    }

    @Override
    public void showErrMsg(String error) {
        // With type 1 the message comes from the withdraw call, including the success message that
        // the presenter forwards just before getMsgSuccess.
        if (type == 1) {
            ToastUtil.showToast(getContext(), error);
        } else {
            // A failed lookup is treated as no card on file, so the banner shows the add-card
            // label and the card number is cleared.
            tv_yue.setText("添加银行卡");
            tv_number.setText("");
        }
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }


    @OnClick({R.id.tv_end, R.id.rl_banner, R.id.iv_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_end:
                // Only emptiness is checked; the raw, untrimmed text goes to the presenter as the
                // amount.
                if (!TextUtils.isEmpty(et_money.getText().toString())) {
                    // Switched back to 1 so that any error from this withdraw is toasted rather
                    // than turned into the add-card prompt.
                    type = 1;
                    presenterImpl.withdraw(StartApp.getCurrentUser().userid, StartApp.getCurrentUser().sessionid,
                            et_money.getText().toString());
                } else {
                    ToastUtil.showToast(this, "请输入提现金额");
                }
                break;
            case R.id.iv_title_back:
                finishActivity();
                break;
            case R.id.rl_banner:
                startActivity(new Intent(this, AddBankActivity.class));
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
    public void getMsgSuccess() {
        finishActivity();
    }

    @Override
    public void bankCardDetail(BankCardDetailResponse response) {
        tv_yue.setText(response.getBankname());
        // Shows the last four characters in brackets, e.g. 6222020012345678 becomes [5678]; the
        // card number needs at least four characters for the substring start index to be valid.
        tv_number.setText("["+response.getBankno().substring(response.getBankno().length() - 4, response.getBankno().length())+"]");
    }
}
