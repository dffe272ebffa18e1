/*
 * Binds BaseResponse to FilteredProjectRewardBody, so a filtered reward reply arrives typed.
 */
package com.rennovik.app.core.network.models;

public final class FilteredProjectRewardResponse extends BaseResponse<FilteredProjectRewardBody> {
    public static final int $stable = 0;
}
