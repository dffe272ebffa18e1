/*
 * Response type whose body is a PopularKeywordBody, with nothing added to BaseResponse.
 */
package com.rennovik.app.core.network.models;

public final class PopularKeywordResponse extends BaseResponse<PopularKeywordBody> {
    public static final int $stable = 0;
}
