/*
 * uploadFile builds an anonymous request that adds no parameters and parses the reply data into an
 * ImageUrl with fastjson. It marks the request POST with the local file attached and queues it
 * with OkHttpManagement. The listener turns success or failure into a Message with a Bundle sent
 * to the handler, so the result is handled on the handler's thread.
 */
package net.dorvizo.okhttplib.utils;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * Uploads one local image to the server (a multipart POST with the part "photo" to the base URL).
 * The result goes to handler: what 1 with the ImageUrl under "data" in the bundle, what 0 with the
 * error text under "info".
 */
public class UploadUtil {

    private final Context context;
    private final String localFilePath;
    /**
     * The handler passed in decides which thread handles the result messages.
     */
    private final Handler handler;

    public UploadUtil(Context context, String localFilePath, Handler handler) {
        this.context = context;
        this.localFilePath = localFilePath;
        this.handler = handler;
    }

    public void uploadFile() {
        JavaCommonRequest request = new JavaCommonRequest() {
            @Override
            public HashMap<String, Object> getInputMap(HashMap<String, Object> inputMap) {
                // The map is returned as OKHttpUtil pre-filled it, so no extra parameters are
                // sent.
                return inputMap;
            }

            @Override
            public JavaCommonResponse getOutputResponse(String data) {
                // fastjson maps the reply's "imgurl" key onto ImageUrl through its setter.
                return JSON.parseObject(data, ImageUrl.class);
            }
        };
        request.setRequestType(RequestType.POST);
        request.setFile(new File(localFilePath));
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(context).setRequest(request), new IJsonResultListener() {
            @Override
            public void onResultSuccess(JavaCommonResponse response) {
                Bundle bundle = new Bundle();
                // The cast holds because getOutputResponse above always builds an ImageUrl.
                bundle.putParcelable("data", (ImageUrl) response);
                send(1, bundle);
            }

            @Override
            public void onResultFailure(JavaCommonResponse response) {
                Bundle bundle = new Bundle();
                bundle.putString("info", response.getErrMsg());
                send(0, bundle);
            }
        });
    }

    private void send(int what, Bundle bundle) {
        // obtainMessage takes a Message from the shared pool with this handler as its target and
        // what set.
        Message message = handler.obtainMessage(what);
        message.setData(bundle);
        handler.sendMessage(message);
    }
}
