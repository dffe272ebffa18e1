/*
 * BaseResponse whose body type is fixed to BadgeDetailBody; it adds no members.
 */
package com.rennovik.app.core.network.models;

public final class BadgeDetailResponse extends BaseResponse<BadgeDetailBody> {
}
