/*
 * A page of BackingElement entries with BaseListResultElement's paging counters; it adds nothing
 * of its own.
 */
package com.rennovik.app.core.network.models;

public final class BackingResultElement extends BaseListResultElement<BackingElement> {
}
