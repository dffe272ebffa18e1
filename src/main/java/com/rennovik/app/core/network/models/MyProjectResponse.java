/*
 * Response type whose body is a MyProjectBody, with nothing added to BaseResponse.
 */
package com.rennovik.app.core.network.models;

public final class MyProjectResponse extends BaseResponse<MyProjectBody> {
    public static final int $stable = 0;
}
