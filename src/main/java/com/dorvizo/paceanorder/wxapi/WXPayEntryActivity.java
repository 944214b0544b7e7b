/*
 * Receives the outcome of a WeChat payment. onCreate hands the launching intent to the WeChat SDK,
 * which reports the result back through onResp. On success, a PayDialog is shown with this
 * activity as its click listener. On cancel or a communication error, a toast is shown and the
 * screen closes. A choice in the dialog then clears the tracked activities and opens either the
 * main screen or the buy-and-sell screen.
 */
package com.dorvizo.paceanorder.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.dorvizo.paceanorder.manager.ActivityManager;
import com.dorvizo.paceanorder.ui.buyandsellActivity.BuyandsellActivity;
import com.dorvizo.paceanorder.ui.main.MainActivity;
import com.dorvizo.paceanorder.widget.PayDialog;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付回调用的类,位置固定新增加包和这个类即可
 * 需要将微信appid配置好
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler, PayDialog.OnItemClickLinstener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        // The SDK parses the intent and calls back onReq or onResp on this handler.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) { }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only pay responses are handled; any other response type leaves the activity open.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:    //支付成功
                    PayDialog payDialog = new PayDialog();
                    payDialog.deleteOrder(this, "支付成功");
                    // Registers this activity so that the item picked in the dialog reaches
                    // onItemClick.
                    payDialog.setOnClickListner(this);
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL: //支付取消
                    Toast.makeText(getApplicationContext(), "支付取消", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_COMM://请求失败
                    Toast.makeText(getApplicationContext(), "请求失败", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                // Other error codes show nothing and do not finish the activity.
                default:
                    break;
            }
        }
    }

    @Override
    public void onItemClick(int position) {
        // Position 0 leads to MainActivity; any other position opens BuyandsellActivity with type
        // "3".
        if (position == 0) {
            //返回首页
            finish();
            ActivityManager.getAppManager().finishAllActivity();
            startActivity(new Intent(this, MainActivity.class));
        } else {
            finish();
            ActivityManager.getAppManager().finishAllActivity();
            startActivity(new Intent(this, BuyandsellActivity.class).putExtra("type", "3"));
        }
    }
}
