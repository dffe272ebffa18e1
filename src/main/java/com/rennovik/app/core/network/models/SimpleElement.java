/*
 * Holds two strings, a state and a result message, as plain mutable properties. Neither has a
 * default or any checks, so both are null until set.
 */
package com.rennovik.app.core.network.models;

public final class SimpleElement {
    public static final int $stable = 8;
    private String resultMessage;

    private String state;

    public final String getResultMessage() {
        return this.resultMessage;
    }

    public final String getState() {
        return this.state;
    }

    public final void setResultMessage(String str) {
        this.resultMessage = str;
    }

    public final void setState(String str) {
        this.state = str;
    }
}
