/*
 * Response type whose body is a NotificationBody, with nothing added to BaseResponse.
 */
package com.rennovik.app.core.network.models;

public final class NotificationResponse extends BaseResponse<NotificationBody> {
    public static final int $stable = 0;
}
