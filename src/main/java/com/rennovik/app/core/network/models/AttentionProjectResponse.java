/*
 * BaseResponse whose body type is fixed to AttentionProjectBody; it adds no members.
 */
package com.rennovik.app.core.network.models;

public final class AttentionProjectResponse extends BaseResponse<AttentionProjectBody> {
}
