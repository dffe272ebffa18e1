/*
 * Holds two strings, requested and requestedEmail, with plain getters and setters. It does not
 * extend BaseElement, so it has no error fields; ChangeEmailBody holds it as its result.
 */
package com.rennovik.app.core.network.models;

public final class ChangeEmailItem {

    private String requested;
    private String requestedEmail;

    public final String getRequested() {
        return this.requested;
    }

    public final String getRequestedEmail() {
        return this.requestedEmail;
    }

    public final void setRequested(String requested) {
        this.requested = requested;
    }

    public final void setRequestedEmail(String requestedEmail) {
        this.requestedEmail = requestedEmail;
    }
}
