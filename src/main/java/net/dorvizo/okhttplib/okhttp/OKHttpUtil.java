/*
 * Sends requests described by a RequestBuilder through a static OkHttpClient. Each outcome goes to
 * a listener on the main thread as a JavaCommonResponse carrying the request's sequence id.
 * getRequest turns the builder's JavaCommonRequest into an OkHttp Request according to its request
 * type. The two-argument addRequest then parses the server's JSON reply (status, data, info,
 * errCode), while the three-argument one streams the reply body into a file. Every constructor
 * call replaces the static client, and cancel only looks at the current client's dispatcher,
 * matching calls by the builder's tag.
 */
package net.dorvizo.okhttplib.okhttp;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.dorvizo.okhttplib.config.OkHttpLib;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;
import net.dorvizo.okhttplib.utils.FileIOUtil;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 使用okhttp网络框架发送请求
 */
public class OKHttpUtil {

    private final String TAG = getClass().getSimpleName();
    private static OkHttpClient mOkHttpClient;

    private static final MediaType CONTENT_TYPE = MediaType.parse("application/json; charset=utf-8");

    /**
     * Connect, write and read each time out after 30 seconds (30 * 1000 ms).
     */
    public OKHttpUtil() {
        mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                .writeTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                .build();
    }

    /**
     * Bound to the main looper, so listener callbacks posted here run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Its callbacks run on an OkHttp worker thread. Each handled outcome builds a
     * JavaCommonResponse stamped with the request's sequence id and posts it to the listener,
     * while calls already canceled are dropped silently.
     */
    public void addRequest(RequestBuilder builder, final IJsonResultListener iJsonResultListener) {
        final Request request = getRequest(builder);
        Call call = mOkHttpClient.newCall(request);
        //异步请求
        call.enqueue(new Callback() {
            JavaCommonResponse result;

            @Override
            public void onFailure(Call call, IOException e) {
                // A call canceled through cancel() also lands here; it is skipped, so the listener
                // hears nothing.
                if (!call.isCanceled()) {
                    Log.i(TAG, "-----onFailure exception = " + e.toString());
                    result = new JavaCommonResponse();
                    result.setRequestSequenceId(builder.javaCommonRequest.getRequestSequenceId());
                    result.setErrMsg("网络异常");
                    // M-000004 marks a transport failure; the same code is used below for non-2xx
                    // replies.
                    result.setErrCode("M-000004");
                    //由于回调的代码在线程里面所以使用handler封装一层
                    synchronizeFailureBack(result, iJsonResultListener);
                }
            }

            //请求成功的回调 这里面的代码依然运行在工作线程中
            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                if (!call.isCanceled()) {
                    if (response.isSuccessful()) {//请求成功
                        //1、解析返回数据
                        String rootStr = response.body().string();
                        Log.i(TAG, "-----rootStr=" + rootStr);
                        try {
                            JSONObject rootObj = JSON.parseObject(rootStr);
                            // Only status 1 counts as success; a missing status reads as 0 and
                            // takes the failure branch. For
                            // {"status":1,"data":"{...}","info":"ok"} the data string is parsed by
                            // the request, and the result gets result 1 and errMsg "ok".
                            if (1 == rootObj.getIntValue("status")) {
                                String string = rootObj.getString("data");
                                // Non-empty data is parsed by the request.
                                if (!TextUtils.isEmpty(string)) {
                                    //2、解析返回数据
                                    Log.i(TAG, "-----data=" + string);
                                    result = builder.javaCommonRequest.getOutputResponse(string);
                                } else {
                                    // Empty data with a non-empty info, such as
                                    // {"status":1,"info":"saved"}, yields a blank response with
                                    // errMsg "saved". With neither, the request is asked to parse
                                    // "[]".
                                    result = new JavaCommonResponse();
                                    String info = JSON.parseObject(rootStr).getString("info");
                                    if (!TextUtils.isEmpty(info)) {
                                        result = new JavaCommonResponse();
                                    } else {
                                        result = builder.javaCommonRequest.getOutputResponse("[]");
                                    }
                                }
                                // A null parse, of the data or of "[]", is replaced by an empty
                                // response so the setters below still work.
                                if (null == result) {
                                    result = new JavaCommonResponse();
                                }
                                result.setResult(1);
                                // info is copied into errMsg even on success, and may be null.
                                result.setErrMsg(JSON.parseObject(rootStr).getString("info"));
                                result.setRequestSequenceId(builder.javaCommonRequest.getRequestSequenceId());
                                //由于回调的代码在线程里面所以使用handler封装一层
                                synchronizeSuccessBack(result, iJsonResultListener);
                            } else {// 操作失败
                                // Any other status is a server-side failure:
                                // {"status":0,"info":"bad","errCode":"E1"} reaches the listener as
                                // errMsg "bad" and errCode "E1".
                                result = new JavaCommonResponse();
                                result.setRequestSequenceId(builder.javaCommonRequest.getRequestSequenceId());
                                result.setErrMsg(JSON.parseObject(rootStr).getString("info"));
                                result.setErrCode(JSON.parseObject(rootStr).getString("errCode"));
                                //由于回调的代码在线程里面所以使用handler封装一层
                                synchronizeFailureBack(result, iJsonResultListener);
                            }
                        } catch (Exception e) {
                            // Malformed JSON, or an exception thrown by the request's parser, ends
                            // here and is reported as M-000003. Listener exceptions are not caught
                            // here, since the listener runs later on the main thread.
                            e.printStackTrace();
                            result = new JavaCommonResponse();
                            result.setRequestSequenceId(builder.javaCommonRequest.getRequestSequenceId());
                            result.setErrMsg("数据异常");
                            result.setErrCode("M-000003");
                            //由于回调的代码在线程里面所以使用handler封装一层
                            synchronizeFailureBack(result, iJsonResultListener);
                        }
                    } else {// 网络异常
                        // Closing the unread body releases the connection.
                        response.close();
                        result = new JavaCommonResponse();
                        result.setRequestSequenceId(builder.javaCommonRequest.getRequestSequenceId());
                        result.setErrMsg("网络异常");
                        result.setErrCode("M-000004");
                        //由于回调的代码在线程里面所以使用handler封装一层
                        synchronizeFailureBack(result, iJsonResultListener);
                    }
                }
            }
        });
    }
    /**
     * Posts rather than calls, so the listener runs later on the main thread, never on the worker
     * thread.
     */
    private void synchronizeSuccessBack(final JavaCommonResponse result, final IJsonResultListener iJsonResultListener) {
        handler.post(new Runnable() {
            @SuppressWarnings("unchecked")
            @Override
            public void run() { //这里是回调到的主线程 ，可以操作UI界面，进行在主线程激活
                iJsonResultListener.onResultSuccess(result);
            }
        });
    }
    /**
     * Same as the success path, but reports through onResultFailure.
     */
    private void synchronizeFailureBack(final JavaCommonResponse result, final IJsonResultListener iJsonResultListener) {
        handler.post(new Runnable() {
            @SuppressWarnings("unchecked")
            @Override
            public void run() { //这里是回调到的主线程 ，可以操作UI界面，进行在主线程激活
                iJsonResultListener.onResultFailure(result);
            }
        });
    }

    /**
     * Download variant: the target file is created from the request's path and name before the
     * request is sent, and the reply body is streamed into it. Unlike the other overload, neither
     * callback checks for cancellation, so a canceled download still reports M-000004.
     */
    public void addRequest(final RequestBuilder builder, final IProgressListener progressListener, final IJsonResultListener iJsonResultListener) {
        final File file = FileIOUtil.createFile(builder.javaCommonRequest.getFilePath(), builder.javaCommonRequest.getFileName());
        Request request = getRequest(builder);
        // A fresh client derived from the shared one is built for each download, with the progress
        // interceptor added when a listener is given.
        addProgressResponseListener(mOkHttpClient, progressListener).newCall(request).enqueue(new Callback() {
            JavaCommonResponse result;

            //请求失败的回调，这个依然是在工作线程中
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                result = new JavaCommonResponse();
                result.setRequestSequenceId(builder.javaCommonRequest.getRequestSequenceId());
                result.setErrMsg("网络异常");
                result.setErrCode("M-000004");
                //由于回调的代码在线程里面所以使用handler封装一层
                synchronizeFailureBack(result, iJsonResultListener);
            }

            //请求成功的回调 这里面的代码依然运行在工作线程中
            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                if (response.isSuccessful()) {
                    try {
                        //3、响应数据返回成功
                        byte[] buf = new byte[1024];
                        int len;
                        InputStream is = response.body().byteStream();
                        FileOutputStream fos = new FileOutputStream(file);
                        // Copies in 1024-byte chunks until read() returns -1. When a progress
                        // listener is set, the stream comes from the ProgressResponseBody wrapper.
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                        }
                        fos.flush();
                        fos.close();
                        is.close();
                        // A successful download carries only the sequence id; the file itself is
                        // the result.
                        result = new JavaCommonResponse();
                        result.setRequestSequenceId(builder.javaCommonRequest.getRequestSequenceId());
                        synchronizeSuccessBack(result, iJsonResultListener);

                    } catch (IOException e) {
                        // An IOException while opening the file or copying is reported as
                        // M-000003, like a parse error in the JSON path.
                        e.printStackTrace();
                        result = new JavaCommonResponse();
                        result.setRequestSequenceId(builder.javaCommonRequest.getRequestSequenceId());
                        result.setErrMsg("数据异常");
                        result.setErrCode("M-000003");
                        //由于回调的代码在线程里面所以使用handler封装一层
                        synchronizeFailureBack(result, iJsonResultListener);
                    }
                } else { //4，请求失败
                    // For a non-2xx download, the body is closed unread and the failure is
                    // reported as M-000004.
                    response.close();
                    //网络请求失败
                    result = new JavaCommonResponse();
                    result.setRequestSequenceId(builder.javaCommonRequest.getRequestSequenceId());
                    result.setErrMsg("网络异常");
                    result.setErrCode("M-000004");
                    //由于回调的代码在线程里面所以使用handler封装一层
                    synchronizeFailureBack(result, iJsonResultListener);
                }
            }
        });
    }

    /**
     * Cancels queued calls before running ones whose request tag equals tag, the builder's tag.
     */
    public void cancel(Object tag) {
        // With no client yet, nothing is canceled. Canceling a call makes its isCanceled() true,
        // which the JSON overload checks before reporting.
        if (mOkHttpClient != null) {
            Log.i(TAG, "-----okhttp queuedCalls size=" + mOkHttpClient.dispatcher().queuedCalls().size());
            for (Call call : mOkHttpClient.dispatcher().queuedCalls()) {
                if (call.request().tag().equals(tag)) {
                    call.cancel();
                }
            }
            Log.i(TAG, "-----okhttp runningCalls size=" + mOkHttpClient.dispatcher().runningCalls().size());
            for (Call call : mOkHttpClient.dispatcher().runningCalls()) {
                if (call.request().tag().equals(tag)) {
                    call.cancel();
                }
            }
            Log.i(TAG, "-----okhttp calls canceled, context=" + tag.toString());
        }
    }

    /**
     * Maps the request type to an OkHttp Request tagged with the builder's tag. The parameter map
     * starts as {"method": methodName} and is passed to the request's getInputMap, whose result
     * supplies the parameters. The download type skips the domain and parameters and fetches
     * getFileUrl instead.
     */
    private Request getRequest(RequestBuilder requestBuilder) {
        JavaCommonRequest params = requestBuilder.javaCommonRequest;
        String url = null;
        HashMap<String, Object> inputMap = initHashMap(params.getMethodName());

        if (params.getRequestType() != RequestType.DOWNLOAD) {
            url = requestBuilder.domain;
            if(params.getRequestType() == RequestType.POST && !requestBuilder.isNotAddSuffix()){
            }
            Log.i(TAG, "-----params=" + JSON.toJSONString(params.getInputMap(inputMap)));

            Log.i(TAG, "-----url=" + url);
        }

        Request request = null;
        switch (params.getRequestType()) {
            case GET:
                // GET fetches the domain as it is; no parameters are appended.
                request = new Request.Builder().url(url).tag(requestBuilder.getTag()).build();
                break;
            case PUT:
                RequestBody formBody = null;
                FormBody.Builder builder = new FormBody.Builder();
                // PUT is sent as a form POST to the domain's pay URL, with every map
                // entry except "method".
                if ((params.getInputMap(inputMap) != null)) {
                    HashMap<String, Object> paramMap = params.getInputMap(inputMap);
                    Iterator<Map.Entry<String, Object>> iter = paramMap.entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry<String, Object> entry = iter.next();
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        // "method" 只用于内部，不作为表单参数发送
                        if (key.equals("method")) {
                            continue;
                        }
                        // Keys and values are sent as their String.valueOf text, so a null value
                        // becomes "null".
                        builder.add(String.valueOf(key), String.valueOf(value));
                    }
                    formBody = builder.build();
                }
                request = new Request.Builder().url(OkHttpLib.getLorvorixBaseUrlJava() + "pay").post(formBody).tag(requestBuilder.getTag()).build();
                break;
            case POST:
                RequestBody requestBody = null;
                if ((params.getInputMap(inputMap) != null)) {
                    if (params.getFile() == null) {
                        {
                            FormBody.Builder formBuilder = new FormBody.Builder();
                            formBuilder.add("json", JSON.toJSONString(params.getInputMap(inputMap)));
                            requestBody = formBuilder.build();
                        }
                    } else {
                        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), params.getFile());
                        requestBody = new MultipartBody.Builder()
                                .setType(MultipartBody.FORM)
                                .addFormDataPart("photo", params.getFile().getName(), fileBody)
                                .build();
                    }
                }
                request = new Request.Builder().addHeader("Content-Type", "application/json").url(url).post(requestBody).tag(requestBuilder.getTag()).build();
                break;
            case DELETE:
                FormBody.Builder formBuilder = new FormBody.Builder();
                if ((params.getInputMap(inputMap) != null)) {
                    // Unlike PUT, DELETE sends every entry as a form field, "method" included,
                    // using toString() on each value.
                    for (String key : params.getInputMap(inputMap).keySet()) {
                        formBuilder.add(key, params.getInputMap(inputMap).get(key).toString());
                    }
                }
                request = new Request.Builder().url(url).delete(formBuilder.build()).tag(requestBuilder.getTag()).build();
                break;
            case DOWNLOAD:
                // A download is a plain GET of the request's file URL.
                request = new Request.Builder().url(params.getFileUrl()).tag(requestBuilder.getTag()).build();
                break;
        }
        return request;
    }

    /**
     * Returns a new map seeded with the "method" entry, which PUT later strips from its form.
     */
    public HashMap<String, Object> initHashMap(String name) {
        HashMap<String, Object> input = new HashMap<>();
        input.put("method", name);
        return input;
    }

    /**
     * newBuilder keeps the shared client's timeouts and settings. With a listener, an interceptor
     * replaces each response body with a ProgressResponseBody that wraps it, so progress is
     * reported as the body is read during the file copy.
     */
    private OkHttpClient addProgressResponseListener(OkHttpClient client, final IProgressListener progressListener) {
        OkHttpClient clone;
        if (progressListener != null) {
            //克隆
            clone = client.newBuilder().addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Response originalResponse = chain.proceed(chain.request());
                    //包装响应体，在响应体内进行监听
                    return originalResponse.newBuilder()
                            .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                            .build();
                }
            }).build();
        } else {
            clone = client.newBuilder().build();
        }
        return clone;
    }
}
