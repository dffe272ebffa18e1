/*
 * Defines the two sides of the settings screen: the presenter loads data for a channel id, and the
 * view receives each loading, error or ready state.
 */
package io.channel.plugin.android.feature.lounge.screens.settings;

import androidx.annotation.NonNull;

import io.channel.plugin.android.base.contract.BasePresenterContract;
import io.channel.plugin.android.view.loadingbox.model.LoadState;

public interface SettingsScreenContract {
    interface View {
        void onStateChanged(@NonNull LoadState<SettingsScreenView.State> state);
    }

    interface Presenter extends BasePresenterContract {
        void init(@NonNull String channelId);
    }
}
