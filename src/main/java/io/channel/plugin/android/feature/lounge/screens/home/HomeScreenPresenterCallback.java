/*
 * Routes the three outcomes of a presenter fetch to static handlers on HomeScreenPresenter. These
 * are completion, each success value as an untyped Object, and a RetrofitException error.
 */
package io.channel.plugin.android.feature.lounge.screens.home;

import com.dordavel.channel.plugin.android.network.ApiCaller;
import com.dordavel.channel.plugin.android.network.RetrofitException;
import rx.functions.Action1;

public final class HomeScreenPresenterCallback
        implements ApiCaller.CompleteFunction, ApiCaller.ErrorFunction, Action1 {
    public final HomeScreenPresenter presenter;

    public HomeScreenPresenterCallback(HomeScreenPresenter presenter, int variant) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        HomeScreenPresenter.onFetchComplete(presenter);
    }

    /**
     * The three call overloads differ by parameter list, so one instance can be registered for
     * completion, success and error at once.
     */
    @Override
    public void call(Object obj) {
        HomeScreenPresenter.onFetchSuccess(presenter, obj);
    }

    @Override
    public void call(RetrofitException error) {
        HomeScreenPresenter.onFetchError(presenter, error);
    }
}
