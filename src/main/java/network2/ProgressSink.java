/*
 * Counts the bytes passing into a forwarding sink and reports the running total to an optional
 * listener after each chunk is written through.
 */
package network2;

import android.util.Log;

import java.io.IOException;

import okhttp3.RequestBody;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

public final class ProgressSink extends ForwardingSink {
    public final ProgressRequestBody.ProgressListener listener;
    /**
     * A new sink is created on each writeTo call, so a retried upload counts from zero again.
     */
    public long bytesWritten = 0;
    public final RequestBody requestBody;

    public ProgressSink(Sink sink, RequestBody requestBody, ProgressRequestBody.ProgressListener listener) {
        super(sink);
        this.requestBody = requestBody;
        this.listener = listener;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        try {
            super.write(source, byteCount);
            // For example, a 10000 byte body written as 8192 and then 1808 bytes reports (8192,
            // 10000) and then (10000, 10000).
            bytesWritten += byteCount;

            if (listener != null) {
                listener.onProgress(bytesWritten, this.requestBody.contentLength());
            }
        }
        catch (Exception e){
            Log.d(ProgressRequestBody.class.getSimpleName(), "write: " +e);
            throw e;
        }
    }
}
