/*
 * One success callback whose variant picks between two presenter handlers. The response is cast to
 * the type that handler expects.
 */
package io.channel.plugin.android.feature.lounge.screens.home;

import com.dordavel.channel.plugin.android.model.rest.AppMessengerUri;
import com.dordavel.channel.plugin.android.network.ApiCaller;
import rx.functions.Action1;

public final class HomeScreenUriCallback implements ApiCaller.SuccessFunction, Action1 {
    // 0 handles a messenger uri, any other value a connect result
    public final int variant;
    public final HomeScreenPresenter presenter;

    public HomeScreenUriCallback(HomeScreenPresenter presenter, int variant) {
        this.variant = variant;
        this.presenter = presenter;
    }

    @Override
    public final void call(Object response) {
        switch (variant) {
            case 0:
                HomeScreenPresenter.onUriSuccess(presenter, (AppMessengerUri) response);
                return;
            default:
                // Every nonzero variant lands here, so the response must be a String or the cast
                // throws.
                HomeScreenPresenter.onConnectSuccess(presenter, (String) response);
                return;
        }
    }

}
