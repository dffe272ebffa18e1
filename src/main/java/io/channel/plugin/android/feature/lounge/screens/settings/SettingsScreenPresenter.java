/*
 * Drives the settings screen. init reports loading, fetches the available languages, and then
 * subscribes to the user settings selector with those languages. Each emitted settings state
 * reaches the view as an idle state. A failed language fetch reaches the view as an error state
 * instead.
 */
package io.channel.plugin.android.feature.lounge.screens.settings;

import androidx.annotation.NonNull;

import com.dordavel.channel.plugin.android.bind.BindAction;
import com.dordavel.channel.plugin.android.global.Api;
import com.dordavel.channel.plugin.android.model.rest.Language;

import io.channel.plugin.android.base.presenter.BasePresenter;
import io.channel.plugin.android.extension.RxExtensionsKt;
import io.channel.plugin.android.selector.SettingsScreenSelector;
import io.channel.plugin.android.view.loadingbox.model.ErrorState;
import io.channel.plugin.android.view.loadingbox.model.IdleState;
import io.channel.plugin.android.view.loadingbox.model.LoadingState;

import java.util.List;

public final class SettingsScreenPresenter extends BasePresenter implements SettingsScreenContract.Presenter {
    @NonNull
    private final SettingsScreenContract.View view;

    public SettingsScreenPresenter(@NonNull SettingsScreenContract.View view) {
        this.view = view;
    }

    @NonNull
    public final SettingsScreenContract.View getView() {
        return view;
    }

    @Override
    public void init(@NonNull String channelId) {
        // Drops any bindings left from an earlier init before new ones start, so that calling init
        // again does not stack subscriptions.
        unbindAll();

        // Reported before the request starts, so the view shows loading until either the error
        // callback or the first settings state replaces it.
        view.onStateChanged(LoadingState.INSTANCE);
        RxExtensionsKt.onError(Api.getApi().getAvailableLanguages(), e -> view.onStateChanged(new ErrorState(e)))
            .call(languages -> bindUserSettings(languages))
            .bind(this);
    }

    private void bindUserSettings(@NonNull List<Language> languages) {
        // Every state the selector emits becomes a new IdleState for the view. The binding is
        // registered under the BIND_USER_SETTINGS key with this presenter.
        SettingsScreenSelector.INSTANCE.bindUserSettings(languages, state -> view.onStateChanged(new IdleState<>(state)))
                .bind(this, BindAction.BIND_USER_SETTINGS);
    }
}
