/*
 * Response type whose body is read as a RelatedBody.
 */
package com.rennovik.app.core.network.models;

public final class RelatedResponse extends BaseResponse<RelatedBody> {
    public static final int $stable = 0;
}
