/*
 * BaseResponse whose body type is fixed to BadgeBody; it adds no members.
 */
package com.rennovik.app.core.network.models;

public final class BadgeResponse extends BaseResponse<BadgeBody> {
}
