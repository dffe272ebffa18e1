package com.rennovik.server;

/** Ends a request with an HTTP error status and the app's error envelope. */
final class ApiError extends RuntimeException {
    final int status;
    final String code;
    final Object fieldErrors;

    ApiError(int status, String code, String message) {
        this(status, code, message, null);
    }

    ApiError(int status, String code, String message, Object fieldErrors) {
        super(message);
        this.status = status;
        this.code = code;
        this.fieldErrors = fieldErrors;
    }

    static ApiError notFound(String what) {
        return new ApiError(404, "NOT_FOUND", what + " not found");
    }

    static ApiError bad(String message) {
        return new ApiError(400, "BAD_REQUEST", message);
    }

    /** A 400 with one field error, the shape AccountCheckErrResponse and ChangeEmailErrBody read. */
    static ApiError field(String field, String value, String message) {
        return new ApiError(400, "INVALID_INPUT", message, Json.a(java.util.List.of(
                Json.o("field", field, "rejectedValue", value, "defaultMessage", message, "errorMessage", message))));
    }
}
