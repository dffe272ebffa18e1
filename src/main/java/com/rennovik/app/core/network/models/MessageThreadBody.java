/*
 * Body wrapping a single MessageThreadResult in a nullable result field with a plain getter and
 * setter.
 */
package com.rennovik.app.core.network.models;

public final class MessageThreadBody extends BaseElement {
    public static final int $stable = 8;

    private MessageThreadResult result;

    public final MessageThreadResult getResult() {
        return this.result;
    }

    public final void setResult(MessageThreadResult messageThreadResult) {
        this.result = messageThreadResult;
    }
}
