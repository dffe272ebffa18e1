/*
 * A list result of UserItem entries, built on BaseListResultElement.
 */
package com.rennovik.app.core.network.models;

public final class FollowResult extends BaseListResultElement<UserItem> {
    public static final int $stable = 0;
}
