/*
 * Body wrapping a single MessageSendResult in a nullable result field with a plain getter and
 * setter.
 */
package com.rennovik.app.core.network.models;

public final class MessageSendBody extends BaseElement {
    public static final int $stable = 8;

    private MessageSendResult result;

    public final MessageSendResult getResult() {
        return this.result;
    }

    public final void setResult(MessageSendResult messageSendResult) {
        this.result = messageSendResult;
    }
}
