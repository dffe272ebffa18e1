/*
 * BaseResponse whose body type is fixed to AddressInputBody; it adds no members.
 */
package com.rennovik.app.core.network.models;

public final class AddressInputResponse extends BaseResponse<AddressInputBody> {
}
