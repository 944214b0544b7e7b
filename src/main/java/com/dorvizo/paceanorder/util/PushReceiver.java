/*
 * Handles two broadcast actions from the notification layer. On "notification_clicked" it reads
 * the extras "obj", "type" and the notification id "a". When an id is present, it cancels that
 * notification and opens a screen chosen by type, stacked above MainActivity. On
 * "notification_cancelled" it only logs.
 */
package com.dorvizo.paceanorder.util;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dorvizo.paceanorder.ui.main.MainActivity;
import com.dorvizo.paceanorder.ui.messageActivity.MessageActivity;
import com.dorvizo.paceanorder.ui.winningbidActivity.WinningBdMessageActivity;

public class PushReceiver extends BroadcastReceiver {
    public static final String TYPE = "type";
   private String type;
    private String obj;
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals("notification_clicked")) { // 点击通知
            System.out.println(" 点击了" + intent.getStringExtra("obj"));
            obj = intent.getStringExtra("obj");
            // -1 is the default when the "a" extra is absent; then neither the cancel nor the
            // navigation happens.
            int notificationId = intent.getIntExtra("a", -1);
             type = intent.getStringExtra("type");
            if (notificationId != -1) { // 判断是否点击的是通知,不是通知则为-1
                NotificationManager notifiMgr = (NotificationManager) context
                        .getSystemService(Context.NOTIFICATION_SERVICE);
                System.out.println("点击了" + notificationId);
                notifiMgr.cancel(notificationId); // 根据通知ID来取消某个通知消息
                //订单界面
                if (!TextUtils.isEmpty(type)){
                           // "order" opens MainActivity above MainActivity, "msg" opens
                           // WinningBdMessageActivity and "product" opens MessageActivity; "not"
                           // and any other value open nothing.
                           if (type.equals("order")){

                               Intent intentMain = new Intent(context, MainActivity.class);

                               // A receiver's context is not an Activity, so the first intent
                               // given to startActivities needs FLAG_ACTIVITY_NEW_TASK. The
                               // two-intent array builds a back stack, so Back from the target
                               // screen returns to MainActivity.
                               intentMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                               Intent intentTarget = new Intent(context,MainActivity.class);
                               Intent[] makeIntents = {intentMain,intentTarget};
                               context.startActivities(makeIntents);
                           }else if (type.equals("msg")){
                               Intent intentMain = new Intent(context, MainActivity.class);
                               intentMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                               Intent intentTarget = new Intent(context,WinningBdMessageActivity.class);
                               Intent[] makeIntents = {intentMain,intentTarget};
                               context.startActivities(makeIntents);
                           }else if (type.equals("not")){

                           }else if (type.equals("product")){
                               Intent intentMain = new Intent(context, MainActivity.class);
                               intentMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                               Intent intentTarget = new Intent(context,MessageActivity.class);
                               Intent[] makeIntents = {intentMain,intentTarget};
                               context.startActivities(makeIntents);
                           }
                }
            }
            if (obj != null) {

            }
        }
        if (action.equals("notification_cancelled")) { // 删除通知
            System.out.println("删除了");
        }
    }
}
