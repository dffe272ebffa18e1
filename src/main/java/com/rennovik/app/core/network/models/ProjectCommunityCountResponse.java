/*
 * Response type whose body is read as a ProjectCommunityCountBody.
 */
package com.rennovik.app.core.network.models;

public final class ProjectCommunityCountResponse extends BaseResponse<ProjectCommunityCountBody> {
    public static final int $stable = 0;
}
