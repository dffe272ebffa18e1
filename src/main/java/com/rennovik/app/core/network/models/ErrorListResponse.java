/*
 * Binds BaseResponse to ErrorListBody, so an error list reply arrives typed.
 */
package com.rennovik.app.core.network.models;

public final class ErrorListResponse extends BaseResponse<ErrorListBody> {
    public static final int $stable = 0;
}
