/*
 * Response type whose body is a NotificationCountBody, with nothing added to BaseResponse.
 */
package com.rennovik.app.core.network.models;

public final class NotificationCountResponse extends BaseResponse<NotificationCountBody> {
    public static final int $stable = 0;
}
