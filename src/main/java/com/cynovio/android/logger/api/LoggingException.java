/*
 * Checked exception whose ApiError holds the result code and description, so callers switch on
 * getResult().code; LogSendTask uses 1 for socket errors, 2 for HTTP errors and 9 for JSON errors.
 */
package com.cynovio.android.logger.api;

import app.error.ApiError;

/**
 * 로깅시 발생하는 예외를 나타낸다.
 */
@SuppressWarnings("unused")
public class LoggingException extends Exception {
    private static final long serialVersionUID = -2188994403873386696L;
    private final ApiError mResult;

    public LoggingException(int resultCode, String description) {
        super(description, null);
        mResult = new ApiError(resultCode, description);
    }

    public LoggingException(int resultCode, String description, Throwable cause) {
        super(description, cause);
        mResult = new ApiError(resultCode, description);
    }

    public ApiError getResult() {
        return mResult;
    }
}
