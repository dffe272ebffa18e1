/*
 * BaseResponse whose body type is fixed to CategoryAddDeleteBody; it adds no members.
 */
package com.rennovik.app.core.network.models;

public final class CategoryAddDeleteResponse extends BaseResponse<CategoryAddDeleteBody> {
}
