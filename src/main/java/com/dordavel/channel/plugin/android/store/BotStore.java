/*
 * Singleton store of the default bot id; reset returns it to null, its starting value.
 */
package com.dordavel.channel.plugin.android.store;

import com.dordavel.channel.plugin.android.store.base.Store;
import com.dordavel.channel.plugin.android.store.state.State;

public final class BotStore extends Store {
    public final State<String> defaultBotId = new State<>();

    public static BotStore get() {
        return Store.getInstance(BotStore.class);
    }

    @Override
    public void reset() {
        defaultBotId.set(null);
    }
}
