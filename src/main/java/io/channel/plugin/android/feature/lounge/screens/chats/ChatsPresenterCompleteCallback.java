/*
 * Routes three kinds of callback to static handlers of ChatsScreenPresenter: an API completion
 * goes to onReadAllDone, an API error to onNextChatsError, and any Action1 value to
 * onSocketObject. One instance can be registered for any of these, since each interface method
 * reaches a different handler.
 */
package io.channel.plugin.android.feature.lounge.screens.chats;

import com.dordavel.channel.plugin.android.network.ApiCaller;
import com.dordavel.channel.plugin.android.network.RetrofitException;
import rx.functions.Action1;

public final class ChatsPresenterCompleteCallback implements ApiCaller.ErrorFunction, ApiCaller.CompleteFunction, Action1 {
    public final ChatsScreenPresenter presenter;

    public ChatsPresenterCompleteCallback(ChatsScreenPresenter chatsScreenPresenter, int kind) {
        this.presenter = chatsScreenPresenter;
    }

    @Override  // com.dordavel.channel.plugin.android.network.ApiCaller$CompleteFunction
    public void call() {
        ChatsScreenPresenter.onReadAllDone(this.presenter);
    }

    @Override  // com.dordavel.channel.plugin.android.network.ApiCaller$ErrorFunction
    public void call(RetrofitException retrofitException) {
        ChatsScreenPresenter.onNextChatsError(this.presenter, retrofitException);
    }

    @Override  // rx.functions.Action1
    public void call(Object object) {
        // The value is passed on as a plain Object, without a cast.
        ChatsScreenPresenter.onSocketObject(this.presenter, object);
    }
}
