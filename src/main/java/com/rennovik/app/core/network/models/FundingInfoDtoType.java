/*
 * Marks a funding information entry as either TITLE or CONTENT.
 */
package com.rennovik.app.core.network.models;

public enum FundingInfoDtoType {
    TITLE,
    CONTENT
}
