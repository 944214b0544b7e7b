/*
 * Shows one goods item passed in the launching intent, loads the user's saved delivery address,
 * and turns the order into a payment. Tapping submit sends the goods id and address id through the
 * presenter. Its orderSubmit callback then asks for payment data by WeChat or by Alipay, depending
 * on which box is checked. WeChat data goes straight to the WeChat SDK, while the Alipay call
 * blocks on a worker thread and sends its result back through mHandler. A successful Alipay result
 * opens PayDialog, whose buttons clear the activity stack and open either the home screen or the
 * order list.
 */
package com.dorvizo.paceanorder.ui.confirmationorderActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.StartApp;
import com.dorvizo.paceanorder.manager.ActivityManager;
import com.dorvizo.paceanorder.mvp.MVPBaseActivity;
import com.dorvizo.paceanorder.network.domain.GoodsListBean;
import com.dorvizo.paceanorder.network.response.MyAddressResponse;
import com.dorvizo.paceanorder.network.response.OrderSubmitResponse;
import com.dorvizo.paceanorder.network.response.Pay2Response;
import com.dorvizo.paceanorder.network.response.PayResponse;
import com.dorvizo.paceanorder.ui.addaddressActivity.AddAddressActivity;
import com.dorvizo.paceanorder.ui.buyandsellActivity.BuyandsellActivity;
import com.dorvizo.paceanorder.ui.main.MainActivity;
import com.dorvizo.paceanorder.util.PayResult;
import com.dorvizo.paceanorder.widget.PayDialog;
import com.lorvorix.utillib.utils.ToastUtil;
import com.lorvorix.utillib.widget.LoadingDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Map;

public class ConfirmationOrderActivity extends MVPBaseActivity<ConfirmactionContract.View, ConfirmactionPresenter>
        implements ConfirmactionContract.View, PayDialog.OnItemClickLinstener {

    @BindView(R.id.tv_title_text)
    TextView tvTitle;
    @BindView(R.id.tv_goodsname)
    TextView tv_goodsname;
    @BindView(R.id.iv_image)
    ImageView iv_image;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.iv_adress)
    ImageView iv_adress;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_adress)
    TextView tv_adress;
    @BindView(R.id.tv_priceall)
    TextView tv_priceall;
    @BindView(R.id.cb_cek1)
    CheckBox cb_cek1;
    @BindView(R.id.cb_cek2)
    CheckBox cb_cek2;
    @BindView(R.id.cb_cek3)
    CheckBox cb_cek3;
    @BindView(R.id.rl_addaddress)
    RelativeLayout rl_addaddress;
    /**
     * Sent to AddAddressActivity as the "type" extra: "1" once an address has loaded, "2" when
     * none came back or an error was reported.
     */
    private String type = "1";
    /**
     * Selected payment channel. cb_cek1 sets "weixin" and cb_cek2 sets "alipay", and orderSubmit
     * sends every value other than "weixin" down the Alipay route.
     */
    private String paytype = "weixin";
    private GoodsListBean item;
    /**
     * Last address delivered to myAddress. Submit is refused until it holds a non-empty id, and it
     * is handed to AddAddressActivity as the "item" extra.
     */
    private MyAddressResponse mresponse;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_confirmation;
    }

    @Override
    @SuppressLint("NewApi")
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("确认订单");

    }

    @Override
    protected void onSetEntry() {
        // Goods_img is a comma-separated list and only the first URL is shown, so "a.jpg,b.jpg"
        // loads a.jpg. An empty string gives no URLs, and the image view keeps whatever the layout
        // set.
        item = (GoodsListBean) getIntent().getSerializableExtra("item");
        ArrayList<String> UrlLists = new ArrayList<>();
        if (item != null) {
            if (item.getGoods_img().length() > 0) {
                String[] strings = item.getGoods_img().split(",");
                for (int i = 0; i < strings.length; i++) {
                    UrlLists.add(strings[i]);
                }
            }
        }
        if (!UrlLists.isEmpty()) {
            Glide.with(this).asBitmap().load(UrlLists.get(0)).into(iv_image);
        }
        // Only one item is ordered, so the unit price and the total payable show the same value.
        tv_goodsname.setText(item.getName());
        tv_price.setText("¥" + item.getPrice());
        tv_priceall.setText("实付款： ¥" + item.getPrice());
    }


    @Override
    protected void onResume() {
        // Runs on every resume, so coming back from AddAddressActivity refreshes the shown address
        // without needing an activity result.
        presenterImpl.myAddress(StartApp.getCurrentUser().userid, StartApp.getCurrentUser().sessionid);
        super.onResume();
    }

    @Override
    @SuppressLint("NewApi")
    public void showErrMsg(String error) {
        // The error text is not shown. Any error reaching this view instead switches the address
        // area to the add-address prompt and sets type to "2".
        type = "2";
        iv_adress.setBackground(getResources().getDrawable(R.drawable.iv_tianjiadizhi));
        tv_name.setText("添加地址");
        tv_adress.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @OnClick({R.id.tv_down, R.id.iv_title_back, R.id.cb_cek1, R.id.cb_cek2, R.id.cb_cek3, R.id.rl_addaddress})
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the goods id and the address id are sent here. Payment starts later, in
            // orderSubmit, once the server returns an order number.
            case R.id.tv_down://提交订单
                if (mresponse != null && !TextUtils.isEmpty(mresponse.getId())) {
                    presenterImpl.orderSubmit(StartApp.getCurrentUser().userid, StartApp.getCurrentUser().sessionid, item.getId(), mresponse.getId());
                } else {
                    ToastUtil.showToast(this, "请先添加地址");
                }
                break;
            case R.id.rl_addaddress:
                startActivity(new Intent(this, AddAddressActivity.class).putExtra("type", type).putExtra("item", mresponse));
                break;
            // The three boxes behave as one radio group: each click checks its own box and
            // unchecks the other two.
            case R.id.cb_cek1:
                cb_cek1.setChecked(true);
                cb_cek2.setChecked(false);
                cb_cek3.setChecked(false);
                paytype = "weixin";
                break;
            case R.id.cb_cek2:
                cb_cek1.setChecked(false);
                cb_cek2.setChecked(true);
                cb_cek3.setChecked(false);
                paytype = "alipay";
                break;
            // This case changes only the boxes and leaves paytype at its previous value.
            case R.id.cb_cek3:
                cb_cek1.setChecked(false);
                cb_cek2.setChecked(false);
                cb_cek3.setChecked(true);
                break;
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
    @SuppressLint("NewApi")
    public void myAddress(MyAddressResponse response) {
        // A null response means no saved address and shows the add-address prompt. Otherwise the
        // consignee and phone, then the address and its detail, are shown with fixed spacing, and
        // type becomes "1".
        if (response != null) {
            type = "1";
            mresponse = response;
            iv_adress.setBackground(getResources().getDrawable(R.drawable.iv_tianjiadizhihui));
            tv_name.setText(response.getConsignee() + "   " + response.getTelephone());
            tv_adress.setVisibility(View.VISIBLE);
            tv_adress.setText(response.getAddress() + "  " + response.getAddress_detail());
        } else {
            type = "2";
            iv_adress.setBackground(getResources().getDrawable(R.drawable.iv_tianjiadizhi));
            tv_name.setText("添加地址");
            tv_adress.setVisibility(View.GONE);
        }

    }

    @Override
    public void orderSubmit(OrderSubmitResponse response) {
        // The order number from submission is the only link between the two steps. "1" is passed
        // unchanged to both pay calls.
        if (paytype.equals("weixin")) {
            presenterImpl.pay(paytype, "1", response.getOrder_sn());
        } else {//alipay
            presenterImpl.pay2(paytype, "1", response.getOrder_sn());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void pay(PayResponse response) {
        // Builds a WeChat Pay request from the signed fields returned by the server. "Sign=WXPay"
        // is the fixed package value that the WeChat app-payment SDK expects.
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        PayReq request = new PayReq();
        request.appId = response.getAppid();
        request.partnerId = response.getPartnerid();
        request.prepayId = response.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = response.getNoncestr();
        request.timeStamp = response.getTimestamp();
        request.sign = response.getSign();
        api.sendReq(request);
    }

    @Override
    public void pay2(Pay2Response response) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. That thread
        // only posts the result map to mHandler and never touches views itself.
        final String orderInfo = response.getInfo();
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(ConfirmationOrderActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Message code that tags the Alipay results posted to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Only the success status opens PayDialog. Every other status shows a
                        // failure toast and leaves the user on this screen.
                        pay();
                    } else {
                        Toast.makeText(ConfirmationOrderActivity.this,
                                "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Shows the success dialog through PayDialog.deleteOrder with a success message, and routes
     * its button presses to onItemClick.
     */
    private void pay() {
        PayDialog payDialog = new PayDialog();
        payDialog.deleteOrder(this, "支付成功");
        payDialog.setOnClickListner(this);
    }

    @Override
    public void onItemClick(int position) {
        if (position == 0) {//继续购买
            finishActivity();
            ActivityManager.getAppManager().finishAllActivity();
            startActivity(new Intent(this, MainActivity.class));
        } else {//查看订单
            finishActivity();
            ActivityManager.getAppManager().finishAllActivity();
            startActivity(new Intent(this, BuyandsellActivity.class).putExtra("type", "3"));
        }
    }
}
