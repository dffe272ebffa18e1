/*
 * Response type whose body is the bare BaseElement, carrying no result.
 */
package com.rennovik.app.core.network.models;

public final class ReportResponse extends BaseResponse<BaseElement> {
    public static final int $stable = 0;
}
