/*
 * Runs HTTP calls described by a RequestBuilder on one shared OkHttp client and reports each
 * outcome to a listener as a JavaCommonResponse. getRequest turns the builder's JavaCommonRequest
 * into a GET, POST, PUT, DELETE or download request. The two addRequest overloads enqueue that
 * request: one parses a JSON envelope and the other streams the body into a file. Each reported
 * outcome goes through synchronizeSuccessBack or synchronizeFailureBack, which post to a
 * main-looper Handler, so listeners run on the Android main thread and not on OkHttp's threads.
 * Requests carry the builder's tag, which lets cancel find them in the client's dispatcher.
 */
package net.lorvorix.okhttplib.okhttp;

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

import net.dorvizo.okhttplib.okhttp.*;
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

public class OKHttpUtil {

    private final static MediaType CONTENT_TYPE = MediaType.parse("application/json; charset=utf-8");
    /**
     * Static, so every instance shares it; each constructor call builds a fresh client and
     * replaces the one that earlier instances were using.
     */
    private static OkHttpClient mOkHttpClient;
    private final String TAG = getClass().getSimpleName();

    /**
     * Bound to the main looper, so every listener call posted through it runs on the UI thread in
     * the order it was posted.
     */
    private Handler handler;

    public OKHttpUtil() {
        handler = new Handler(Looper.getMainLooper());
        // Connect, write and read timeouts of 30000 ms apply to every call, including the download
        // clients derived from this one with newBuilder.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30000L, TimeUnit.MILLISECONDS)
                .writeTimeout(30000L, TimeUnit.MILLISECONDS)
                .readTimeout(30000L, TimeUnit.MILLISECONDS);
        mOkHttpClient = builder.build();
    }

    /**
     * Enqueues a JSON call. Transport failures and non-2xx statuses report error code M-000004; a
     * body that cannot be handled reports M-000003; an envelope whose status is not 1 reports the
     * server's own info and errCode.
     */
    public void addRequest(final RequestBuilder builder, final IJsonResultListener iJsonResultListener) {
        Request request = getRequest(builder);
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            // Each enqueue creates its own Callback instance, so concurrent calls never share this
            // holder.
            JavaCommonResponse result;
            @Override
            public void onFailure(Call call, IOException e) {
                // A call ended by cancel reports nothing to the listener.
                if(!call.isCanceled()) {
                    Log.i(TAG,"-----onFailure exception = " + e.toString());
                    result = new JavaCommonResponse();
                    result.setRequestSequenceId(builder.javaCommonRequest.getRequestSequenceId());
                    result.setErrMsg("网络异常");
                    result.setErrCode("M-000004");
                    synchronizeFailureBack(result, iJsonResultListener);
                }

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response that arrives for a canceled call is dropped without any callback.
                if(!call.isCanceled()) {
                    if(response.isSuccessful()) {
                        // string() reads the whole body into memory and closes it.
                        String rootStr = response.body().string();
                        Log.i(TAG, "-----rootStr=" + rootStr);
                        try {
                            // Any exception from here on is caught below and reported as M-000003,
                            // whether it comes from a non-JSON body or from getOutputResponse.
                            JSONObject rootObj = JSON.parseObject(rootStr);
                            // getIntValue yields 0 when status is absent, so an envelope with no
                            // status takes the failure branch.
                            if(1 == rootObj.getIntValue("status")) {
                                // Example: for {"status":1,"info":"ok","data":{"id":5}}, data
                                // holds the text {"id":5}, which goes to getOutputResponse; the
                                // result then gets result 1, message "ok" and the request's
                                // sequence id.
                                String data = rootObj.getString("data");
                                // Non-empty data is parsed by the request into its own response
                                // type.
                                if(!TextUtils.isEmpty(data)) {
                                    Log.i(TAG, "-----data=" + data);
                                    result = builder.javaCommonRequest.getOutputResponse(data);
                                } else {
                                    result = new JavaCommonResponse();
                                    // With neither data nor info, the request still parses an
                                    // empty JSON array; when info is present, a plain response
                                    // carries just that message.
                                    if (TextUtils.isEmpty(JSON.parseObject(rootStr).getString("info"))) {
                                        result = builder.javaCommonRequest.getOutputResponse("[]");
                                    } else {
                                        result = new JavaCommonResponse();
                                    }
                                }
                                // A null parse, of the data or of "[]", falls back to a plain
                                // JavaCommonResponse.
                                if(result == null)
                                    result = new JavaCommonResponse();
                                // These setters run after the request's own parse, so they
                                // override any result, message or sequence id it produced.
                                result.setResult(1);
                                result.setErrMsg(JSON.parseObject(rootStr).getString("info"));
                                result.setRequestSequenceId(builder.javaCommonRequest.getRequestSequenceId());
                                synchronizeSuccessBack(result, iJsonResultListener);
                            } else {
                                // Failure reported by the server: info and errCode are copied
                                // through, and result stays 0 because it is never set on this
                                // path.
                                result = new JavaCommonResponse();
                                result.setRequestSequenceId(builder.javaCommonRequest.getRequestSequenceId());
                                result.setErrMsg(JSON.parseObject(rootStr).getString("info"));
                                result.setErrCode(JSON.parseObject(rootStr).getString("errCode"));
                                synchronizeFailureBack(result, iJsonResultListener);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            result = new JavaCommonResponse();
                            result.setRequestSequenceId(builder.javaCommonRequest.getRequestSequenceId());
                            result.setErrMsg("数据异常");
                            result.setErrCode("M-000003");
                            synchronizeFailureBack(result, iJsonResultListener);
                        }
                    } else {
                        // The body is not read on a non-2xx status, so the response is closed
                        // here.
                        response.close();
                        result = new JavaCommonResponse();
                        result.setRequestSequenceId(builder.javaCommonRequest.getRequestSequenceId());
                        result.setErrMsg("网络异常");
                        result.setErrCode("M-000004");
                        synchronizeFailureBack(result, iJsonResultListener);
                    }
                }
            }
        });

    }

    /**
     * The listener runs later on the main thread, after this method has already returned on
     * OkHttp's callback thread.
     */
    private void synchronizeSuccessBack(final JavaCommonResponse result, final IJsonResultListener iJsonResultListener){
        handler.post(new Runnable() {
            @Override
            public void run() {
                iJsonResultListener.onResultSuccess(result);
            }
        });
    }

    private void synchronizeFailureBack(final JavaCommonResponse result, final IJsonResultListener iJsonResultListener){
        handler.post(new Runnable() {
            @Override
            public void run() {
                iJsonResultListener.onResultFailure(result);
            }
        });
    }

    /**
     * Downloads the request's file URL into the File that FileIOUtil.createFile returns for the
     * request's path and name; the file is obtained before the call is enqueued. On success the
     * result carries only the sequence id, with result left at 0 and no message.
     */
    public void addRequest(final RequestBuilder builder, IProgressListener progressListener, final IJsonResultListener iJsonResultListener) {
        final File file = FileIOUtil.createFile(builder.javaCommonRequest.getFilePath(), builder.javaCommonRequest.getFileName());
        Request request = getRequest(builder);
        // Each download gets its own client derived with newBuilder, which keeps the shared
        // client's timeouts and dispatcher, so cancel still reaches these calls.
        OkHttpClient client = addProgressResponseListener(mOkHttpClient, progressListener);
        client.newCall(request).enqueue(new Callback() {
            JavaCommonResponse result;
            @Override
            public void onFailure(Call call, IOException e) {
                // Unlike the JSON overload, this one reports failure even when the call was
                // canceled.
                e.printStackTrace();
                result = new JavaCommonResponse();
                result.setRequestSequenceId(builder.javaCommonRequest.getRequestSequenceId());
                result.setErrMsg("网络异常");
                result.setErrCode("M-000004");
                synchronizeFailureBack(result, iJsonResultListener);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream inputStream = null;
                FileOutputStream fileOutputStream = null;
                if(response.isSuccessful()) {
                    try {
                        // Copies in 1024-byte chunks until read returns -1 at the end of the
                        // stream.
                        byte[] buf = new byte[1024];
                        int len = 0;
                        inputStream = response.body().byteStream();
                        fileOutputStream = new FileOutputStream(file);
                        while((len = inputStream.read(buf)) != -1) {
                            fileOutputStream.write(buf, 0, len);
                        }
                        // Both streams are flushed and closed before success is posted, so the
                        // listener is notified only after the whole body has been written.
                        fileOutputStream.flush();
                        fileOutputStream.close();
                        inputStream.close();
                        result = new JavaCommonResponse();
                        result.setRequestSequenceId(builder.javaCommonRequest.getRequestSequenceId());
                        synchronizeSuccessBack(result, iJsonResultListener);
                    } catch (IOException e) {
                        e.printStackTrace();
                        result = new JavaCommonResponse();
                        result.setRequestSequenceId(builder.javaCommonRequest.getRequestSequenceId());
                        result.setErrMsg("数据异常");
                        result.setErrCode("M-000003");
                        synchronizeFailureBack(result, iJsonResultListener);
                    }
                } else {
                    // A non-2xx status reports M-000004 without streaming the body.
                    result = new JavaCommonResponse();
                    result.setRequestSequenceId(builder.javaCommonRequest.getRequestSequenceId());
                    result.setErrMsg("网络异常");
                    result.setErrCode("M-000004");
                    synchronizeFailureBack(result, iJsonResultListener);
                }
            }
        });
    }

    /**
     * Cancels every queued and running call on the shared client whose request tag equals the
     * given tag, meaning the object that was passed to the RequestBuilder. Matching calls equals
     * on each call's own tag. Canceled JSON calls then report nothing to their listener.
     */
    public void cancel(Object tag) {
        if(mOkHttpClient != null) {
            Log.i(TAG,"-----okhttp queuedCalls size=" + mOkHttpClient.dispatcher().queuedCalls().size());
            for(Call call : mOkHttpClient.dispatcher().queuedCalls()) {
                if(call.request().tag().equals(tag)) {
                    call.cancel();
                }
            }
            Log.i(TAG,"-----okhttp runningCalls size=" + mOkHttpClient.dispatcher().runningCalls().size());
            for(Call call : mOkHttpClient.dispatcher().runningCalls()) {
                if(call.request().tag().equals(tag)) {
                    call.cancel();
                }
            }

            Log.i(TAG,"-----okhttp calls canceled, context=" + tag.toString());
        }
    }

    /**
     * Builds the OkHttp request for the request's type. The parameter map starts from initHashMap
     * with the method name and is passed to the request's getInputMap at each place a map is
     * needed. Every type except DOWNLOAD uses the builder's domain as URL, and the result is null
     * for a type that no case handles.
     */
    private Request getRequest(RequestBuilder requestBuilder) {
        JavaCommonRequest params = requestBuilder.javaCommonRequest;
        HashMap<String, Object> inputMap = initHashMap(params.getMethodName());
        RequestBody requestBody;
        String url = null;
        if(params.getRequestType() != RequestType.DOWNLOAD ){
            url = requestBuilder.domain;
            if(params.getRequestType() == RequestType.POST && !requestBuilder.isNotAddSuffix()) {
            }

            Log.i(TAG,"-----params=" + JSON.toJSONString(params.getInputMap(inputMap)));
            Log.i(TAG,"-----url=" + url);
        }
        Request request = null;
        switch (params.getRequestType()) {
            // GET sends neither a body nor the map's parameters; the map is only logged above.
            case GET:
                request = new Request.Builder()
                        .url(url)
                        .tag(requestBuilder.getTag())
                        .build();
                break;
            case POST:
                requestBody = null;
                if (params.getInputMap(inputMap) != null) {
                    if(params.getFile() == null) {
                        FormBody.Builder formBuilder = new FormBody.Builder();
                        formBuilder.add("json", JSON.toJSONString(params.getInputMap(inputMap)));
                        requestBody = formBuilder.build();
                    } else {
                        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("image/*"), params.getFile());
                        requestBody = new MultipartBody.Builder()
                                .setType(MultipartBody.FORM)
                                .addFormDataPart("photo", params.getFile().getName(), fileRequestBody)
                                .build();
                    }

                }
                request = new Request.Builder()
                        .addHeader("Content-Type", "application/json")
                        .url(url)
                        .post(requestBody)
                        .tag(requestBuilder.getTag())
                        .build();
                break;
            case PUT:
                requestBody = null;
                // Posts each map entry except method as a form field, converting values with
                // String.valueOf, to a fixed address instead of the builder's domain.
                FormBody.Builder fb = new FormBody.Builder();
                if (params.getInputMap(inputMap) != null) {
                    HashMap<String, Object> paramMap = params.getInputMap(inputMap);
                    Iterator < Map.Entry < String, Object >> iter = paramMap.entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry < String, Object > entry = iter.next();
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        if (key.equals("method")) {
                            // 这里不装method
                            continue;
                        }
                        fb.add(String.valueOf(key), String.valueOf(value));
                    }
                    requestBody = fb.build();
                }
                request = new Request.Builder()
                        .url("https://pay.example/index.php/Api/pay/pay")
                        .post(requestBody)
                        .tag(requestBuilder.getTag())
                        .build();
                break;
            case DELETE:
                // Sends every map entry, method included, as form fields in the body of an HTTP
                // DELETE to the domain.
                FormBody.Builder formBuilder = new FormBody.Builder();
                if (params.getInputMap(inputMap) != null) {
                    for(String key : params.getInputMap(inputMap).keySet()){
                        formBuilder.add(key, params.getInputMap(inputMap).get(key).toString());
                    }
                }
                request = new Request.Builder()
                        .url(url)
                        .delete(formBuilder.build())
                        .tag(requestBuilder.getTag())
                        .build();
                break;
            case DOWNLOAD:
                // A download is a plain GET to the request's file URL; neither the map nor the
                // domain is used.
                request = new Request.Builder()
                        .url(params.getFileUrl())
                        .tag(requestBuilder.getTag())
                        .build();
                break;
            default:
                break;
        }
        return request;
    }

    /**
     * 设置参数
     */
    public HashMap<String, Object> initHashMap(String name) {
        // Returns a new map on each call; for example, initHashMap("login") gives {method=login},
        // which seeds the parameters of every request built by getRequest.
        HashMap<String, Object> input = new HashMap<>();
        input.put("method", name);
        return input;
    }

    /**
     * Returns a new client derived from the given one. With a listener, an interceptor replaces
     * each response body with a ProgressResponseBody that holds the listener; with null, the copy
     * adds nothing.
     */
    private OkHttpClient addProgressResponseListener(OkHttpClient client, final IProgressListener progressListener) {
        OkHttpClient clientNew;
        if(progressListener != null) {
            Interceptor interceptor = new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Response originalResponse = chain.proceed(chain.request());
                    return originalResponse.newBuilder()
                            .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                            .build();
                }
            };
            clientNew = client.newBuilder()
                    .addInterceptor(interceptor)
                    .build();
        } else {
            clientNew = client.newBuilder()
                    .build();
        }
        return clientNew;
    }
}
