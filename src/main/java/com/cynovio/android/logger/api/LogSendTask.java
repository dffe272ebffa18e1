package com.cynovio.android.logger.api;

import app.error.BodyError;
import app.error.EventDispatcher;
import app.error.RequestRecord;

import http.HttpClient;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Locale;
import java.util.concurrent.Callable;

import org.json.JSONException;

/**
 * An implementation of {@link Callable} for dispatching send request.
 */
public class LogSendTask implements Callable<Object> {
    public final EventDispatcher sender;
    public final RequestRecord request;

    /**
     * Create a task instance.
     *
     * @param sender  {@link EventDispatcher} instance.
     * @param request {@link RequestRecord} instance for a request.
     */
    public LogSendTask(EventDispatcher sender, RequestRecord request) {
        this.sender = sender;
        this.request = request;
    }

    /**
     * IOException maps to code 1, a non-200 status to 2, and JSON errors to 9. The dispatcher
     * stores the batch for retry only on 1 and 2.
     */
    @Override
    public Object call() throws Exception {
        final RequestRecord record = request;

        try {
            LogRequest http = new LogRequest(record);
            http.toString();
            BodyError body = HttpClient.send(http, BodyError.class);
            body.toString();

            // Only exactly 200 counts. Any other status, including other 2xx codes, is reported as
            // code 2, so the batch is stored for retry.
            final boolean successful = (body.code == HttpURLConnection.HTTP_OK);
            if (!successful) {
                // 2: HTTP error
                throw new LoggingException(2, String.format(Locale.getDefault(), "%s (%d)", body.message, body.code));
            }

            // A body that does not parse as the expected response also ends up as code 9.
            return new LogResponse(body.data);

        } catch (JSONException e) {
            // 9: unexpected error
            throw new LoggingException(9, e.toString(), e);

        } catch (IOException e) {
            // 1: socket error
            throw new LoggingException(1, e.toString(), e);
        }
    }
}
