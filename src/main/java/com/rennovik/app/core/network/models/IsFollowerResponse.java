/*
 * Response type whose body is a SimpleBooleanBody; it adds nothing to BaseResponse.
 */
package com.rennovik.app.core.network.models;

public final class IsFollowerResponse extends BaseResponse<SimpleBooleanBody> {
    public static final int $stable = 0;
}
