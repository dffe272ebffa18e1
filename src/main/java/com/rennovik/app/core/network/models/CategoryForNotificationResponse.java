/*
 * BaseResponse whose body type is fixed to CategoryForNotificationBody; it adds no members.
 */
package com.rennovik.app.core.network.models;

public final class CategoryForNotificationResponse extends BaseResponse<CategoryForNotificationBody> {
}
