/*
 * Response type whose body is read as a ResultBody.
 */
package com.rennovik.app.core.network.models;

public final class ResultResponse extends BaseResponse<ResultBody> {
    public static final int $stable = 0;
}
