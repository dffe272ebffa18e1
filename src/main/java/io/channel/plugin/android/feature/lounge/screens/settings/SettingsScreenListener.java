/*
 * Adapts header-state events and toggle changes into calls on the static handlers of
 * SettingsScreenView, so that one object can be registered both as the Action1 subscriber and as
 * the toggle listener.
 */
package io.channel.plugin.android.feature.lounge.screens.settings;

import androidx.annotation.NonNull;

import com.dordavel.channel.plugin.android.view.toggle.ChToggleView;
import rx.functions.Action1;

import io.channel.plugin.android.feature.lounge.screens.settings.view.SettingsHeaderView;

public final class SettingsScreenListener implements Action1<SettingsHeaderView.State>, ChToggleView.OnCheckedValueChangedListener {
    @NonNull
    public final SettingsScreenView view;

    // The second parameter is not used.
    public SettingsScreenListener(@NonNull SettingsScreenView view, int type) {
        this.view = view;
    }

    @Override
    public void call(SettingsHeaderView.State state) {
        // Passes the held view along with the state, because the handler is static and needs to
        // know which screen to update.
        SettingsScreenView.onHeaderStateChanged(view, state);
    }

    @Override
    public void onCheckValueChanged(ChToggleView parent, boolean enabled, boolean callback) {
        // Forwards all three toggle arguments unchanged to the view's static toggle handler.
        SettingsScreenView.onToggleValueChanged(view, parent, enabled, callback);
    }
}
