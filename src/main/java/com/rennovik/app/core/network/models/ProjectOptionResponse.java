/*
 * Response type whose body is read as a ProjectOptionBody.
 */
package com.rennovik.app.core.network.models;

public final class ProjectOptionResponse extends BaseResponse<ProjectOptionBody> {
    public static final int $stable = 0;
}
