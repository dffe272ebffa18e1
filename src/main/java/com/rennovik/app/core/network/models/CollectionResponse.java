/*
 * Binds BaseResponse to CollectionBody, so a single collection reply arrives typed.
 */
package com.rennovik.app.core.network.models;

public final class CollectionResponse extends BaseResponse<CollectionBody> {
    public static final int $stable = 0;
}
