/*
 * Passes the media API call's outcome to the presenter. An error goes to onMediaError. A success
 * response is cast to LoungeMediaRepo and sent to onMediaSuccess.
 */
package io.channel.plugin.android.feature.lounge.screens.home;

import com.dordavel.channel.plugin.android.model.repo.LoungeMediaRepo;
import com.dordavel.channel.plugin.android.network.ApiCaller;
import com.dordavel.channel.plugin.android.network.RetrofitException;

public final class HomeScreenMediaCallback
        implements ApiCaller.ErrorFunction, ApiCaller.SuccessFunction {
    public final HomeScreenPresenter presenter;

    public HomeScreenMediaCallback(HomeScreenPresenter presenter, int variant) {
        this.presenter = presenter;
    }

    @Override
    public void call(RetrofitException error) {
        HomeScreenPresenter.onMediaError(presenter, error);
    }

    @Override
    public void call(Object response) {
        // The cast throws ClassCastException if the response is any other type.
        HomeScreenPresenter.onMediaSuccess(presenter, (LoungeMediaRepo) response);
    }
}
