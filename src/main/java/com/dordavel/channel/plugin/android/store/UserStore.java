/*
 * Singleton store of the server-side user; empty at first and after reset, and UserSelector binds
 * to it.
 */
package com.dordavel.channel.plugin.android.store;

import com.dordavel.channel.plugin.android.model.rest.User;
import com.dordavel.channel.plugin.android.store.base.Store;
import com.dordavel.channel.plugin.android.store.state.State;

public final class UserStore extends Store {
    public final State<User> user = new State<>();

    public static UserStore get() {
        return Store.getInstance(UserStore.class);
    }

    @Override
    public void reset() {
        user.set(null);
    }
}
