/*
 * Response type whose body is read as a SimpleBody.
 */
package com.rennovik.app.core.network.models;

public final class SimpleResponse extends BaseResponse<SimpleBody> {
    public static final int $stable = 0;
}
