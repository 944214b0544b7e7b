package net.dorvizo.okhttplib.okhttp;

/**
 * Download progress, reported from the OkHttp worker thread while the body is read.
 */
public interface IProgressListener {

    /**
     * contentLength is -1 when the server does not send it; done is true once the body is read.
     */
    void onProgress(long bytesRead, long contentLength, boolean done);
}
