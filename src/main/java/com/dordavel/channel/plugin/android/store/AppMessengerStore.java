/*
 * Singleton store of the outside messenger list; reset sets it to null, notifying listeners only
 * if a list was held, since State skips equal values.
 */
package com.dordavel.channel.plugin.android.store;

import com.dordavel.channel.plugin.android.model.rest.AppMessenger;
import com.dordavel.channel.plugin.android.store.base.Store;
import com.dordavel.channel.plugin.android.store.state.State;

import java.util.List;

public final class AppMessengerStore extends Store {
    public final State<List<AppMessenger>> appMessengers = new State<>();

    public static AppMessengerStore get() {
        return Store.getInstance(AppMessengerStore.class);
    }

    @Override
    public void reset() {
        appMessengers.set(null);
    }
}
