/*
 * BaseResponse whose body type is fixed to BackingBodyElement; it adds no members.
 */
package com.rennovik.app.core.network.models;

public final class BackingResponse extends BaseResponse<BackingBodyElement> {
}
