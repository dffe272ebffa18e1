/*
 * Generic wrapper holding a single body of type T; the subclasses that add no members each fix T
 * to a specific body class.
 */
package com.rennovik.app.core.network.models;

public class BaseResponse<T> {

    private T body;

    public final T getBody() {
        return body;
    }

    public final void setBody(T body) {
        this.body = body;
    }
}
