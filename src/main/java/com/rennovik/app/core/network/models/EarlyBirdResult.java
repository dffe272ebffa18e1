/*
 * A list result of EarlyBirdElement entries, built on BaseListResultElement.
 */
package com.rennovik.app.core.network.models;

public final class EarlyBirdResult extends BaseListResultElement<EarlyBirdElement> {
    public static final int $stable = 0;
}
