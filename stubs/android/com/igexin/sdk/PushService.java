// Plain stand-in for Getui's PushService (not the SDK). The real service keeps a connection to
// Getui's servers; here there is none, and a host or test hands a message in with transmit(),
// which passes it on to the registered GTIntentService as the real service does.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTTransmitMessage;

import java.nio.charset.Charset;
import java.util.UUID;

public class PushService extends Service {

    /** Delivers payload (UTF-8) as a pass-through message, with a new task and message id. */
    public static void transmit(Context context, String payload) {
        PushManager.getInstance().deliver(context, new GTTransmitMessage(UUID.randomUUID().toString(),
                UUID.randomUUID().toString(), payload.getBytes(Charset.forName("UTF-8"))));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
