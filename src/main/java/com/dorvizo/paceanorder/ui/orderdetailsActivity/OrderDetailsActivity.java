/*
 * Shows one order's detail and lets the user act on each of its goods. onSetEntry reads the order
 * id from the launching Intent, asks the presenter for the detail and builds the date picker; the
 * reply fills the status text and the list adapter. Row buttons come back through onItemViewClick
 * with a goods id and the button's label, and getServer maps that label to a presenter call or
 * another screen. Cancelling and disinfect counting first open a dialog or date picker, keeping
 * the goods id in ordergoodsIds until their callback fires. After any successful action the
 * presenter calls cancelOrder, which reloads the same order.
 */
package com.dorvizo.paceanorder.ui.orderdetailsActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.StartApp;
import com.dorvizo.paceanorder.mvp.MVPBaseActivity;
import com.dorvizo.paceanorder.network.domain.HomePageBean;
import com.dorvizo.paceanorder.network.response.OrderDetailResponse;
import com.dorvizo.paceanorder.ui.evaluateActivity.ValuateDetailsActivity;
import com.dorvizo.paceanorder.ui.logisticsActivity.LogisticsActivity;
import com.dorvizo.paceanorder.widget.CancelOrderDialog;
import com.dorvizo.paceanorder.widget.CustomDatePicker;
import com.lorvorix.utillib.utils.ToastUtil;
import com.lorvorix.utillib.widget.LoadingDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OrderDetailsActivity extends MVPBaseActivity<OrderDetailContract.View, OrderDetailPresenter> implements OrderDetailContract.View, OrderDetailsListAdapter.OnItemViewDoClickListener, CancelOrderDialog.OnItemClickLinstener {
    @BindView(R.id.rv_home_page)
    RecyclerView rvHomePage;
    @BindView(R.id.tv_title_text)
    TextView tvTitle;
    private OrderDetailsListAdapter orderListAdapter;
    List<HomePageBean> mOrderGoodListItems;
    @BindView(R.id.tv_type)
    TextView tv_type;
    private CustomDatePicker customDatePicker2;
    /**
     * Kept from the Intent so every reload after an action fetches the same order.
     */
    private String orderId;
    /**
     * Date part only, in yyyy-MM-dd form. It starts as today, then holds the last picked date,
     * which is also what the picker preselects next time.
     */
    private String huitime;
    /**
     * Goods id of the row whose cancel dialog or date picker is open. It is read later by
     * onItemClicks or the picker handler, so a second pending action overwrites it.
     */
    private String ordergoodsIds;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_orderdetails;
    }

    @SuppressLint("NewApi")
    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("订单详情");
        mOrderGoodListItems = new ArrayList<>();
        orderListAdapter = new OrderDetailsListAdapter(this);
        rvHomePage.setLayoutManager(new LinearLayoutManager(this));
        rvHomePage.setAdapter(orderListAdapter);
        orderListAdapter.setOnItemViewDoClickListener(this);

    }

    @Override
    protected void onSetEntry() {
        orderId = getIntent().getStringExtra("orderid");
        presenterImpl.orderDetail(orderId, StartApp.getCurrentUser().userid);
        // Builds the picker that the 消毒清点 button opens later.
        initDatePicker();
    }

    @Override
    public void showErrMsg(String error) {
        ToastUtil.showToast(getContext(), error);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @OnClick({R.id.iv_title_back, R.id.tv_right})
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

    @Override
    public void onItemViewClick(int doWhat, String groupPosition, String childPosition) {
        // All three button ids take the same path; the action is chosen by the label text in
        // childPosition, not by which button was tapped. For example, tv_right2 labelled 评价 opens
        // the rating screen for goods id groupPosition.
        switch (doWhat) {
            case R.id.tv_right1:
                getServer(groupPosition, childPosition);
                break;
            case R.id.tv_right2:
                getServer(groupPosition, childPosition);
                break;
            case R.id.tv_right3:
                getServer(groupPosition, childPosition);
                break;

            default:
                break;
        }
    }

    private void getServer(String ordergoodsId, String buttoname) {
        // Labels are matched exactly, and a label not listed does nothing. Five confirmation
        // labels go through confirmReturn, differing only in the method name passed.
        switch (buttoname) {
            case "查看物流":
                startActivity(new Intent(this, LogisticsActivity.class).putExtra("ordergoodsId", ordergoodsId));
                break;
            case "取消":
                // Saved because the cancel reason arrives later in onItemClicks, which carries no
                // goods id of its own.
                ordergoodsIds = ordergoodsId;
                CancelOrderDialog cancelOrderDialog = new CancelOrderDialog();
                cancelOrderDialog.deleteOrder(context, "", 0);
                cancelOrderDialog.setOnClickListner(this);
                break;
            case "打款确认":
                presenterImpl.confirmReturn(StartApp.getCurrentUser().userid, StartApp.getCurrentUser().sessionid, ordergoodsId, "payMoney");
                break;
            case "收款确认":
                presenterImpl.confirmReturn(StartApp.getCurrentUser().userid, StartApp.getCurrentUser().sessionid, ordergoodsId, "receiveMoney");
                break;
            case "确认收货":
                presenterImpl.confirmOrder(StartApp.getCurrentUser().userid, StartApp.getCurrentUser().sessionid, ordergoodsId);
                break;
            case "开票确认":
                presenterImpl.confirmReturn(StartApp.getCurrentUser().userid, StartApp.getCurrentUser().sessionid, ordergoodsId, "openInvoice");
                break;
            case "消毒清点":
                // Saved for the picker handler, which sends disinfectComplete for this id once a
                // date is chosen.
                ordergoodsIds = ordergoodsId;
                customDatePicker2.show(huitime);
                break;
            case "收票确认":
                presenterImpl.confirmReturn(StartApp.getCurrentUser().userid, StartApp.getCurrentUser().sessionid, ordergoodsId, "receiveInvoice");
                break;
            case "回款确认":
                presenterImpl.confirmReturn(StartApp.getCurrentUser().userid, StartApp.getCurrentUser().sessionid, ordergoodsId, "confirmReturn");
                break;
            case "手术完成":
                presenterImpl.LeaveOperatingRoomRequest(StartApp.getCurrentUser().userid, StartApp.getCurrentUser().sessionid, ordergoodsId);
                break;
            case "上台清点":
                presenterImpl.packetRecept(StartApp.getCurrentUser().userid, StartApp.getCurrentUser().sessionid, ordergoodsId);
                break;
            case "评价":
                startActivity(new Intent(this, ValuateDetailsActivity.class).putExtra("ordergoodsid", ordergoodsId));
                break;
        }
    }

    private void initDatePicker() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // Formatting with a space between date and time and taking element 0 of the split keeps
        // only the date. For example, '<date> 09:30' leaves '<date>'.
        huitime = sdf.format(new Date()).split(" ")[0];
        customDatePicker2 = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // The picked value is trimmed to its date part the same way and stored. It is then
                // submitted at once as invalid_time, together with the goods id saved by
                // getServer.
                huitime = time.split(" ")[0];
                presenterImpl.disinfectComplete(StartApp.getCurrentUser().userid, StartApp.getCurrentUser().sessionid, ordergoodsIds, huitime);

            }
        }, "2010-01-01 00:00", "2030-01-01 00:00"); // 初始化日期格式请用：yyyy-MM-dd HH:mm，否则不能正常运行
        customDatePicker2.showSpecificTime(false); // 不显示时和分
        customDatePicker2.setIsLoop(false); // 不允许循环滚动
        customDatePicker2.settitle("请选择失效日期");
    }

    @Override
    public void orderDetail(OrderDetailResponse response) {
        // A null response leaves the status text and list as they were.
        if (response != null) {
            tv_type.setText(response.getStatus_name());
            orderListAdapter.getTitle(response);
            orderListAdapter.onRefresh(response.getOrder_goods());
        }
    }

    @Override
    public void cancelOrder() {
        // Called after every successful action, not just cancel, so it refetches the order rather
        // than updating rows locally.
        presenterImpl.orderDetail(orderId, StartApp.getCurrentUser().userid);
    }

    @Override
    public void onItemClicks(String position, String cont) {
        // The dialog's first string is sent as cancel_reason and the second as cont, for the goods
        // id stored when 取消 was tapped.
        presenterImpl.cancelOrder(StartApp.getCurrentUser().userid, StartApp.getCurrentUser().sessionid, ordergoodsIds, position, cont);
    }
}
