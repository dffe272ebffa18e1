/*
 * Response type whose body is a MessageRoomBody, with nothing added to BaseResponse.
 */
package com.rennovik.app.core.network.models;

public final class MessageRoomResponse extends BaseResponse<MessageRoomBody> {
    public static final int $stable = 0;
}
