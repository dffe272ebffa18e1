/*
 * Singleton store of the socket status, starting DISCONNECTED; reset goes back to DISCONNECTED,
 * which LoungeSelector treats as not READY, so no fetch follows.
 */
package com.dordavel.channel.plugin.android.store;

import com.dordavel.channel.plugin.android.enumerate.SocketStatus;
import com.dordavel.channel.plugin.android.store.base.Store;
import com.dordavel.channel.plugin.android.store.state.EnumState;

public final class SocketStore extends Store {
    public final EnumState<SocketStatus> socketState = new EnumState<>(SocketStatus.DISCONNECTED);

    public static SocketStore get() {
        return Store.getInstance(SocketStore.class);
    }

    @Override
    public void reset() {
        socketState.set(SocketStatus.DISCONNECTED);
    }
}
