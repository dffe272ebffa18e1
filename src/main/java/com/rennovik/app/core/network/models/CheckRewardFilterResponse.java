/*
 * Binds BaseResponse to CheckRewardFilterBody, so a reward filter reply arrives typed.
 */
package com.rennovik.app.core.network.models;

public final class CheckRewardFilterResponse extends BaseResponse<CheckRewardFilterBody> {
    public static final int $stable = 0;
}
