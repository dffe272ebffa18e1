/*
 * Response type whose body is read as a ProjectMessageThreadBody.
 */
package com.rennovik.app.core.network.models;

public final class ProjectMessageThreadResponse extends BaseResponse<ProjectMessageThreadBody> {
    public static final int $stable = 0;
}
