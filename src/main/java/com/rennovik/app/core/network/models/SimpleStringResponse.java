/*
 * Response type whose body is read as a SimpleStringBody.
 */
package com.rennovik.app.core.network.models;

public final class SimpleStringResponse extends BaseResponse<SimpleStringBody> {
    public static final int $stable = 0;
}
