/*
 * Holds the app-wide appearance setting in a state starting at LIGHT and exposes it through a
 * singleton looked up from the store registry. getCurrentAppearance reads that state and falls
 * back to LIGHT, so callers receive a value even when the state holds null.
 */
package io.channel.plugin.android.store;

import com.dordavel.channel.plugin.android.store.base.Store;
import com.dordavel.channel.plugin.android.store.state.State;

import io.channel.plugin.android.extension.CommonExtensionsKt;
import io.channel.plugin.android.open.model.Appearance;

public final class AppearanceStore extends Store {

    public static final Companion Companion = new Companion();

    private final State<Appearance> appearance = new State<>(Appearance.LIGHT);

    public final State<Appearance> getAppearance() {
        return this.appearance;
    }

    @Override // com.dordavel.channel.plugin.android.store.base.Store
    public void reset() {
        // do nothing
    }

    public static final AppearanceStore get() {
        return Companion.get();
    }

    public static final Appearance getCurrentAppearance() {
        return Companion.getCurrentAppearance();
    }

    public static final class Companion {

        private Companion() {
        }

        public final AppearanceStore get() {
            Store instance = Store.getInstance(AppearanceStore.class);
            return (AppearanceStore) instance;
        }

        public final Appearance getCurrentAppearance() {
            // LIGHT is the fallback passed to orElse for the stored value.
            return CommonExtensionsKt.orElse(get().getAppearance().get(), Appearance.LIGHT);
        }
    }
}
