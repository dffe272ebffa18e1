/*
 * Response type whose body is read as a ProjectListBody.
 */
package com.rennovik.app.core.network.models;

public final class ProjectListResponse extends BaseResponse<ProjectListBody> {
    public static final int $stable = 0;
}
