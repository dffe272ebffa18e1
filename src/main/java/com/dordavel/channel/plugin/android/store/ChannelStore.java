/*
 * Singleton store of the channel; it starts empty and reset empties it again, notifying listeners
 * only if a channel was held.
 */
package com.dordavel.channel.plugin.android.store;

import com.dordavel.channel.plugin.android.store.base.Store;
import com.dordavel.channel.plugin.android.store.state.State;

import io.channel.plugin.android.model.api.Channel;

public final class ChannelStore extends Store {
    public final State<Channel> channelState = new State<>();

    public static ChannelStore get() {
        return Store.getInstance(ChannelStore.class);
    }

    @Override
    public void reset() {
        channelState.set(null);
    }
}
