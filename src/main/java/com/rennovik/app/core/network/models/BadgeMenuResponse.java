/*
 * BaseResponse whose body type is fixed to BadgeMenuBody; it adds no members.
 */
package com.rennovik.app.core.network.models;

public final class BadgeMenuResponse extends BaseResponse<BadgeMenuBody> {
}
