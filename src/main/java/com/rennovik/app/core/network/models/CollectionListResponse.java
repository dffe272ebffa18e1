/*
 * Binds BaseResponse to CollectionListBody, so a collection list reply arrives typed.
 */
package com.rennovik.app.core.network.models;

public final class CollectionListResponse extends BaseResponse<CollectionListBody> {
    public static final int $stable = 0;
}
