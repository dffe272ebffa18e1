/*
 * Singleton store of language and two on-by-default switches.
 */
package com.dordavel.channel.plugin.android.store;

import com.dordavel.channel.plugin.android.open.option.Language;
import com.dordavel.channel.plugin.android.store.base.Store;
import com.dordavel.channel.plugin.android.store.state.EnumState;
import com.dordavel.channel.plugin.android.store.state.State;

import java.util.Locale;

public final class SettingsStore extends Store {
    /**
     * Starts from the device language: "ko" gives KOREAN, an unlisted one like "fr" gives ENGLISH.
     */
    public final EnumState<Language> language = new EnumState<>(Language.fromCode(Locale.getDefault().getLanguage()));
    public final State<Boolean> showTranslation = new State<>(true);
    public final State<Boolean> raiseSoundVibrate = new State<>(true);

    public static SettingsStore get() {
        return Store.getInstance(SettingsStore.class);
    }

    @Override
    public void reset() {
        // Rereads the current device locale; showTranslation and raiseSoundVibrate are left as
        // they are.
        language.set(Language.fromCode(Locale.getDefault().getLanguage()));
    }
}
