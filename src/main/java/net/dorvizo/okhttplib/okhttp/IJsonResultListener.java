package net.dorvizo.okhttplib.okhttp;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * Result of a request, called by OKHttpUtil on the main thread.
 */
public interface IJsonResultListener {

    void onResultSuccess(JavaCommonResponse response);

    void onResultFailure(JavaCommonResponse response);
}
