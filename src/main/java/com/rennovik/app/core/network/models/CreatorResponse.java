/*
 * Binds BaseResponse to CreatorBody, so a creator reply arrives typed.
 */
package com.rennovik.app.core.network.models;

public final class CreatorResponse extends BaseResponse<CreatorBody> {
    public static final int $stable = 0;
}
