/*
 * contentType and contentLength pass through to the wrapped body. source() wraps the wrapped
 * body's source once in a ForwardingSource that adds each read's byte count to a running total and
 * calls the listener after every read, including the final read that returns -1, when done is
 * true. The listener runs on whichever thread reads the body.
 */
package net.dorvizo.okhttplib.okhttp;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Wraps a response body so that reading it reports the bytes read so far to the listener.
 */
public class ProgressResponseBody extends ResponseBody {

    private final ResponseBody responseBody;
    private final IProgressListener progressListener;
    /**
     * Built on the first source() call and reused, so every reader shares one running total.
     */
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, IProgressListener progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(new ForwardingSource(responseBody.source()) {
                // The running total across all reads of this body.
                long totalBytesRead = 0L;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    // read returns -1 at the end of the body
                    totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                    // Example: reads of 8192 and 1808 bytes and then -1 report 8192, 10000, and
                    // 10000 again with done true.
                    progressListener.onProgress(totalBytesRead, responseBody.contentLength(), bytesRead == -1);
                    return bytesRead;
                }
            });
        }
        return bufferedSource;
    }
}
