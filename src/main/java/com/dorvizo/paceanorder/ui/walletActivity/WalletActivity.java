/*
 * Shows the wallet balance and the income and spending records for one month, filtered by type.
 * The month label shapname and the field type together form the query: getservers reads both and
 * asks WalletPresenter for data, and goodsList puts the returned balance in tv_price and the
 * records in the adapter. A reload happens on every onResume, after a month is picked in the date
 * dialog, and after a type is picked in PacketPopwindow. The title-bar text opens
 * CashwithdrawalActivity with the shown balance.
 */
package com.dorvizo.paceanorder.ui.walletActivity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.StartApp;
import com.dorvizo.paceanorder.mvp.MVPBaseActivity;
import com.dorvizo.paceanorder.network.domain.GoodsListBean;
import com.dorvizo.paceanorder.network.response.IncomeAndOutgoingResponse;
import com.dorvizo.paceanorder.ui.addbankActivity.AddBankActivity;
import com.dorvizo.paceanorder.ui.cashwithdrawalActivity.CashwithdrawalActivity;
import com.dorvizo.paceanorder.widget.DatePickerDialog;
import com.lorvorix.utillib.utils.ToastUtil;
import com.lorvorix.utillib.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WalletActivity extends MVPBaseActivity<WalletContract.View, WalletPresenter>
        implements WalletContract.View, WalletAdapter.OnItemViewDoClickListener,PacketPopwindow.OnItemClickLinstener {
    @BindView(R.id.tv_title_text)
    TextView tvTitle;
    @BindView(R.id.tv_title_text_right)
    TextView tv_title_text_right;
    private WalletAdapter adapter;
    @BindView(R.id.rv_home_page)
    RecyclerView rv_home_page;
    @BindView(R.id.shapname)
    TextView shapname;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.iv_bank)
    ImageView iv_bank;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_line)
    TextView tv_line;

    /**
     * Filter sent with each request: "0", "1" or "2", matching the popup rows in the order
     * onSetEntry adds them. It starts at "0".
     */
    private String type = "0";

    private List<GoodsListBean> medialBeans = new ArrayList<>();
    private PacketPopwindow popwindow;
    /**
     * Labels for the type popup. It is filled once in onSetEntry and shared with the popup, so a
     * row index in onItemClick is also an index into this list.
     */
    private ArrayList<String> packageList = new ArrayList<>();
    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_wallet;
    }
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("钱包");
        adapter = new WalletAdapter(context);
        adapter.setOnItemViewDoClickListener(this);
        rv_home_page.setLayoutManager(new LinearLayoutManager(context));
        rv_home_page.setHasFixedSize(true);
        rv_home_page.setNestedScrollingEnabled(false);
        rv_home_page.setAdapter(adapter);
    }



    @Override
    protected void onSetEntry() {
        // The label starts on the current year and a two-digit month. getservers sends this text
        // as the month parameter, so any change to the label changes the query.
        shapname.setText(getYear() + "-" + getMonth());
        tv_title_text_right.setText("提现");
        tv_title_text_right.setTextColor(getResources().getColor(R.color.cl_ffffff));
        tv_title_text_right.setTextSize(14);
        // setFlags replaces all paint flags with the underline flag alone, clearing any others
        // that were set.
        tv_title_text_right.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        packageList.add("全部");
        packageList.add("收入");
        packageList.add("支出");
        // The popup is created once here and reused; showPopWindow toggles it.
        popwindow = new PacketPopwindow(getContext(),packageList);
        popwindow.setOnClickListner(this);

    }

    @Override
    protected void onResume() {
        // Reloading on every resume makes data fresh again after returning from the bank or
        // withdraw screens.
        getservers();
        super.onResume();
    }


    /**
     * The month comes straight from the label text, so the label is the only holder of the month
     * filter. StartApp.getCurrentUser() must return a user when this runs.
     */
    private void getservers() {
        presenterImpl.goodsList(StartApp.getCurrentUser().userid, StartApp.getCurrentUser().sessionid,
                shapname.getText().toString(),type);
    }

    @Override
    public void showErrMsg(String error) {
        ToastUtil.showToast(getContext(), error);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @OnClick({R.id.iv_title_back, R.id.iv_time, R.id.iv_bank, R.id.tv_type,R.id.tv_title_text_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_bank:
                startActivity(new Intent(this, AddBankActivity.class).putExtra("type", "2"));
                break;

            case R.id.tv_type:
                showPopWindow();
                break;

            case R.id.iv_time:
                getdate();
                break;
            case R.id.iv_title_back:
                finishActivity();
                break;
            case R.id.tv_title_text_right:
                // The balance is passed as the trimmed text shown in tv_price, not as a number.
                startActivity(new Intent(this, CashwithdrawalActivity.class).putExtra("price",tv_price.getText().toString().trim()));
                break;
            default:
                break;
        }
    }


    /**
     * Opens a date dialog set to today. Only the year and month are kept from the pick: the day is
     * ignored, the label is rewritten, and the data is reloaded.
     */
    private void getdate() {
        Calendar c = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, 0,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker startDatePicker, int startYear,
                                          int startMonthOfYear, int startDayOfMonth) {
                        String textString = null;
                        String monthString;
                        // The picker counts months from 0, so one is added. Results below 10 get a
                        // leading zero to match getMonth: index 8 gives "09" and index 10 gives
                        // "11".
                        if (startMonthOfYear + 1 < 10) {
                            monthString = "0" + (startMonthOfYear + 1);
                        } else {
                            monthString = String.valueOf(startMonthOfYear + 1);
                        }
                        textString = String.format("%d-%s", startYear, monthString);//设置日期格式
                        shapname.setText(textString);
                        getservers();
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
        datePickerDialog.show();
    }

    public void showPopWindow() {
        // Works as a toggle. Before showing, it reloads the labels and moves the choice back to
        // row 0, whatever type is active.
        if (popwindow.isShowing()) {
            dismissPopWindow();
        } else {

            popwindow.setPacketNo(packageList);
            popwindow.setPosition(0);
            popwindow.showAsDropDown(tv_line);
        }
    }
    public void dismissPopWindow() {
        popwindow.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public int getYear() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.YEAR);
    }

    /**
     * 取得系统当前月份
     * @return 取得系统当前月份
     */
    public String getMonth() {
        Calendar cd = Calendar.getInstance();
        // Calendar.MONTH runs from 0 to 11, so one is added and values below 10 are padded: index
        // 0 gives "01", index 11 gives "12".
        return (cd.get(Calendar.MONTH) + 1)<10?"0"+(cd.get(Calendar.MONTH) + 1):String.valueOf(cd.get(Calendar.MONTH) + 1);
    }

    @Override
    public void onItemViewClick(int doWhat, int groupPosition, int childPosition) {

    }

    /**
     * Maps the row index to the type code. Index 0 gives "0", index 1 gives "1", and any other
     * index gives "2". The row's label is copied into tv_type before the reload.
     */
    @Override
    public void onItemClick(int position) {
        tv_type.setText(packageList.get(position));
        if (position==0){
            type = "0";
        }else if (position==1){
            type = "1";
        }else {
            type = "2";
        }
        getservers();
    }

    /**
     * WalletPresenter calls this after a successful request and dismisses the loading dialog
     * before it.
     */
    @Override
    public void goodsList(IncomeAndOutgoingResponse response) {
        tv_price.setText(response.getWallet());
        adapter.onRefresh(response.getList());
    }
}
