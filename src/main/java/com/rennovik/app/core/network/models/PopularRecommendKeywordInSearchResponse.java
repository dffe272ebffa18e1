/*
 * Response type whose body is a SearchBody, with nothing added to BaseResponse.
 */
package com.rennovik.app.core.network.models;

public final class PopularRecommendKeywordInSearchResponse extends BaseResponse<SearchBody> {
    public static final int $stable = 0;
}
