/*
 * Response type whose body is read as a ProjectRecommendBody.
 */
package com.rennovik.app.core.network.models;

public final class ProjectRecommendResponse extends BaseResponse<ProjectRecommendBody> {
    public static final int $stable = 0;
}
