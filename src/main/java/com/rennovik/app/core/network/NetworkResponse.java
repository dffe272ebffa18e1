/*
 * Holds the outcome of one network call: a status, typed data, and a message, code, base element
 * and error list for failures. getStatus throws if status is still null, so set it before reading
 * it.
 */
package com.rennovik.app.core.network;

import com.rennovik.app.core.network.models.BaseElement;
import com.rennovik.app.core.network.models.ErrorListResponse;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkResponse<T> {

    public Status status;
    public T data;

    public String message;
    public Integer code;

    public BaseElement element;

    public ErrorListResponse errorList;
    public final Status getStatus() {
        // A null status means it was never assigned; the getter throws instead of returning null.
        if (status == null) {
            Intrinsics.throwUninitializedPropertyAccessException("status");
            throw null;
        }
        return status;
    }

    public final void setStatus(Status status) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
    }

    public enum Status {
        SUCCESS,
        ERROR,
        LOADING
    }
}
