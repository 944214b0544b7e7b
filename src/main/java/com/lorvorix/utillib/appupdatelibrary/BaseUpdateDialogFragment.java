/*
 * onCreate turns the argument bean into versionInfo, which subclasses read when building their
 * views, and fixes cancelability from mustup. A subclass calls startDownload. Progress and failure
 * come back through the two abstract hooks, posted to the main thread. On success the installer
 * opens and the dialog closes if it is still attached.
 */
package com.lorvorix.utillib.appupdatelibrary;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.support.v4.app.DialogFragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorvorix.utillib.utils.ToastUtil;

import java.io.File;
import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.IProgressListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * Base of the update dialogs. The arguments hold a Serializable version bean under INTENT_KEY,
 * read through its bean properties: title, content, url (the APK), mustup (no way to skip the
 * update) and viewStyle. startDownload() fetches the APK into &lt;sdcard&gt;/&lt;package&gt;/download
 * and opens the installer.
 */
public abstract class BaseUpdateDialogFragment extends DialogFragment {

    /**
     * Callers must put the bean in the arguments under this key before the dialog is shown;
     * onCreate reads it without a null check.
     */
    public static final String INTENT_KEY = "update_version_info";

    protected JSONObject versionInfo;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fastjson turns the bean into a JSONObject from its getters, so the keys are the bean's
        // property names.
        versionInfo = (JSONObject) JSON.toJSON(getArguments().getSerializable(INTENT_KEY));
        setStyle(STYLE_NO_TITLE, 0);
        // When the update is required, back and outside taps can't dismiss the dialog.
        setCancelable(!isMustUp());
    }

    protected boolean isMustUp() {
        // getBooleanValue gives false for a missing key, so an absent mustup means the update is
        // optional.
        return versionInfo.getBooleanValue("mustup");
    }

    /** download progress, 0..100, on the main thread */
    protected abstract void onDownloadProgress(int percent);

    /** the download failed (already toasted), on the main thread */
    protected abstract void onDownloadFailed();

    /**
     * Must run while the fragment is attached, because getContext is read at once.
     */
    protected void startDownload() {
        // Callbacks use the application context, since they can run after the fragment is
        // detached.
        final Context context = getContext().getApplicationContext();
        // No mounted storage: toast and onDownloadFailed run synchronously and no request is sent.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            ToastUtil.showToast(context, Contacts.DIALOG_SDCARD_NULL);
            onDownloadFailed();
            return;
        }
        // The request carries no extra inputs and parses no response; only the downloaded file is
        // used.
        JavaCommonRequest request = new JavaCommonRequest() {
            @Override
            public HashMap<String, Object> getInputMap(HashMap<String, Object> inputMap) {
                return inputMap;
            }

            @Override
            public JavaCommonResponse getOutputResponse(String data) {
                return null;
            }
        };
        request.setRequestType(RequestType.DOWNLOAD);
        request.setFileUrl(versionInfo.getString("url"));
        request.setFilePath(String.format(Contacts.DOWNLOAD_PATH, Environment.getExternalStorageDirectory().getAbsolutePath(), context.getPackageName()));
        // The file is named after the package, so every download targets the same path.
        request.setFileName(context.getPackageName() + ".apk");
        // Built from the request's own path and name, so success installs exactly the file that
        // was written.
        final File apk = new File(request.getFilePath(), request.getFileName());
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(this).setRequest(request), new IProgressListener() {
            @Override
            public void onProgress(final long bytesRead, final long contentLength, boolean done) {
                // Unknown length (0 or less) skips the update and avoids dividing by zero; 512000
                // of 2048000 bytes gives 25.
                if (contentLength > 0) {
                    // Progress can arrive off the main thread; posting lets subclasses touch
                    // views, as the hook promises.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onDownloadProgress((int) (bytesRead * 100 / contentLength));
                        }
                    });
                }
            }
        }, new IJsonResultListener() {
            @Override
            public void onResultSuccess(JavaCommonResponse response) {
                // Installs first, then dismisses only if still added, because the fragment may
                // have been removed during the download. The allowing-state-loss variant also
                // works after the state is saved.
                install(context, apk);
                if (isAdded()) {
                    dismissAllowingStateLoss();
                }
            }

            @Override
            public void onResultFailure(JavaCommonResponse response) {
                ToastUtil.showToast(context, "下载失败，请重试");
                onDownloadFailed();
            }
        });
    }

    private static void install(Context context, File apk) {
        // The installer is given a file Uri, which Android 7+ refuses by default.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        // Needed because the activity is started from the application context, not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
