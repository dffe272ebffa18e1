/*
 * Response type whose body is read as a SimpleBooleanBody.
 */
package com.rennovik.app.core.network.models;

public final class SimpleBooleanResponse extends BaseResponse<SimpleBooleanBody> {
    public static final int $stable = 0;
}
