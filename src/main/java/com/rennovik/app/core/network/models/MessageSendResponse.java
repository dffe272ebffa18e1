/*
 * Response type whose body is a MessageSendBody, with nothing added to BaseResponse.
 */
package com.rennovik.app.core.network.models;

public final class MessageSendResponse extends BaseResponse<MessageSendBody> {
    public static final int $stable = 0;
}
