/*
 * Body wrapping one MessageRoomResult, a paged list of messages, in a nullable result field with a
 * plain getter and setter.
 */
package com.rennovik.app.core.network.models;

public final class MessageRoomBody extends BaseElement {
    public static final int $stable = 8;

    private MessageRoomResult result;

    public final MessageRoomResult getResult() {
        return this.result;
    }

    public final void setResult(MessageRoomResult messageRoomResult) {
        this.result = messageRoomResult;
    }
}
