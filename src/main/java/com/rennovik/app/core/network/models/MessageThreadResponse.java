/*
 * Response type whose body is a MessageThreadBody, with nothing added to BaseResponse.
 */
package com.rennovik.app.core.network.models;

public final class MessageThreadResponse extends BaseResponse<MessageThreadBody> {
    public static final int $stable = 0;
}
