package com.dordavel.channel.plugin.android.network;

/**
 * A failed chat-server call: an HTTP error (with its status) or a network failure (no status).
 */
public class RetrofitException extends RuntimeException {
    private final int statusCode;

    public RetrofitException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public RetrofitException(Throwable cause) {
        super(cause);
        this.statusCode = 0;
    }

    public HttpStatus getHttpStatus() {
        return HttpStatus.fromCode(statusCode);
    }
}
