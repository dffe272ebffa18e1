/*
 * Holds an error reply as a status string and a body typed as plain BaseElement. Only
 * BaseElement's own members can be read from that body without a cast.
 */
package com.rennovik.app.core.network.models;

public final class ErrorResponse {
    public static final int $stable = 8;
    private BaseElement body;
    private String status;

    public final BaseElement getBody() {
        return this.body;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setBody(BaseElement baseElement) {
        this.body = baseElement;
    }

    public final void setStatus(String str) {
        this.status = str;
    }
}
