/*
 * Handles callbacks from the Getui push service; service pid, client id and online state are only
 * logged. onReceiveMessageData parses each payload as JSON and takes a fresh id from a shared
 * static counter. It then ensures the notification channel exists on Android 8 and later, and
 * posts a notification whose tap and removal PendingIntents come from broadcast(). The counter
 * gives each message its own notification and its own pair of request codes.
 */
package com.dorvizo.paceanorder.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvizo.paceanorder.R;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTTransmitMessage;

import java.nio.charset.Charset;

/**
 * Receives the Getui events. A pass-through message's payload is UTF-8 JSON
 * {"title", "content", "type" (order | msg | product | not), "obj"}; it is posted as a
 * notification whose tap broadcasts "notification_clicked" (and whose removal broadcasts
 * "notification_cancelled") to PushReceiver, with extras a = notification id, type and obj.
 */
public class DemoIntentService extends GTIntentService {

    private static final String TAG = "DemoIntentService";
    private static final String CHANNEL = "push";
    /**
     * Bumped once per message, so a new notification never replaces an earlier one shown in the
     * same process.
     */
    private static int nextId = 1;

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Log.d(TAG, "service pid " + pid);
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        // The show_cid string serves as a prefix for the client id in the log.
        Log.d(TAG, context.getResources().getString(R.string.show_cid) + clientid);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Log.d(TAG, "online " + online);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        JSONObject data = JSON.parseObject(new String(msg.getPayload(), Charset.forName("UTF-8")));
        // Taken once so notify and both PendingIntents share the same id, which PushReceiver gets
        // in the "a" extra.
        int id = nextId++;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists changes nothing, so doing it on every message
            // is harmless.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "消息通知", NotificationManager.IMPORTANCE_DEFAULT));
        }
        String title = data.getString("title");
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(title == null ? context.getString(R.string.app_name) : title)
                .setContentText(data.getString("content"))
                .setAutoCancel(true)
                .setContentIntent(broadcast(context, "notification_clicked", id, data))
                .setDeleteIntent(broadcast(context, "notification_cancelled", id, data));
        manager.notify(id, builder.build());
    }

    private static PendingIntent broadcast(Context context, String action, int id, JSONObject data) {
        // setClass makes the broadcast explicit, so only PushReceiver gets it. type and obj are
        // copied from the payload as strings.
        Intent intent = new Intent(action).setClass(context, PushReceiver.class)
                .putExtra("a", id)
                .putExtra("type", data.getString("type"))
                .putExtra("obj", data.getString("obj"));
        // Keeps request codes unique per notification and action. Example: id 3 gives 6 for the
        // tap and 7 for the removal, so FLAG_UPDATE_CURRENT never rewrites another notification's
        // extras.
        int code = action.equals("notification_clicked") ? 2 * id : 2 * id + 1;
        // FLAG_IMMUTABLE keeps whoever fires the intent from changing its extras.
        return PendingIntent.getBroadcast(context, code, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
