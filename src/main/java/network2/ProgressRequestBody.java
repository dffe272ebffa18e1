/*
 * Wraps another request body so that a listener hears how many bytes have gone out as it is
 * written to the network. Length and type are delegated to the wrapped body, while writeTo routes
 * the bytes through a ProgressSink that counts them.
 */
package network2;

import android.util.Log;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;

public final class ProgressRequestBody extends RequestBody {
    public final RequestBody body;

    public ProgressRequestBody(RequestBody body, ProgressListener listener) {
        this.body = body;
        this.listener = listener;
    }

    public final ProgressListener listener;

    @Override
    public long contentLength() {
        try {
            return this.body.contentLength();
        } catch (IOException e) {
            // In OkHttp, -1 stands for an unknown length.
            return -1;
        }
    }

    @Override
    public MediaType contentType() {
        return this.body.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        try {
                @SuppressWarnings("UnnecessaryLocalVariable")
                BufferedSink bufferedSink = Okio.buffer(new ProgressSink(sink, body, listener));
                body.writeTo(bufferedSink);
                // The buffer holds bytes until flushed. Without flush, the tail of the body would
                // never reach ProgressSink or the network, and the last progress update would be
                // lost.
                bufferedSink.flush();
        }
        catch (Exception e){
            // Write failures are logged here and rethrown to the caller.
            Log.d(ProgressRequestBody.class.getSimpleName(), "writeTo: " + e);
            // Rethrowing e fits the IOException clause because the try block can only throw
            // IOException or unchecked exceptions.
            throw e;
        }

    }

    public interface ProgressListener {
        /**
         * bytesWritten is the running total for the current write, and contentLength comes from
         * the wrapped body.
         */
        void onProgress(long bytesWritten, long contentLength);
    }

}
