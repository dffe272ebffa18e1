/*
 * BaseResponse whose body type is fixed to AddCardBody; it adds no members.
 */
package com.rennovik.app.core.network.models;

public final class AddCardResponse extends BaseResponse<AddCardBody> {
}
