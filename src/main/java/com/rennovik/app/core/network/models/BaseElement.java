/*
 * Base class for response bodies, giving every subclass an error flag, an error code and an error
 * message. All three are nullable and start null, so a body with no error flag reads null rather
 * than false.
 */
package com.rennovik.app.core.network.models;

public class BaseElement {
    private Boolean error;
    private String errorCode;
    private String errorMessage;

    /**
     * Returns a boxed value that may be null; compare it with Boolean.TRUE instead of unboxing it.
     */
    public final Boolean getError() {
        return this.error;
    }

    public final String getErrorCode() {
        return this.errorCode;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final void setError(Boolean error) {
        this.error = error;
    }

    public final void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public final void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
