/*
 * BaseResponse whose body type is fixed to AppVersionBody; it adds no members.
 */
package com.rennovik.app.core.network.models;

public final class AppVersionResponse extends BaseResponse<AppVersionBody> {
}
