/*
 * Starts lounge fetches from store changes, watching socket status and language together.
 */
package com.dordavel.channel.plugin.android.selector;

import com.dordavel.channel.plugin.android.enumerate.SocketStatus;
import com.dordavel.channel.plugin.android.open.option.Language;
import com.dordavel.channel.plugin.android.store.SettingsStore;
import com.dordavel.channel.plugin.android.store.SocketStore;
import com.dordavel.channel.plugin.android.store.binder.Binder2;
import rx.functions.Action0;
import rx.functions.Action2;

public final class LoungeSelector {
    private LoungeSelector() {
    }

    /**
     * The lounge is fetched again whenever the connection becomes ready or the language changes
     * while it is ready.
     */
    public static Binder2<SocketStatus, Language> bindFetchEvent(Action0 fetch) {
        return new Binder2<>(SocketStore.get().socketState, SettingsStore.get().language)
                .bind((Action2<SocketStatus, Language>) (status, language) -> {
                    // Binder2 also calls at bind, so an already READY socket fetches at once; a
                    // language change while not READY is skipped, and the next READY fetches with
                    // the current language.
                    if (status == SocketStatus.READY) {
                        fetch.call();
                    }
                });
    }
}
