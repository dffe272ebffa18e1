/*
 * Forwards an API error to onFetchChatsError, and an Action1 value, taken as the default bot id,
 * to onDefaultBotIdChanged of the held ChatsScreenPresenter.
 */
package io.channel.plugin.android.feature.lounge.screens.chats;

import com.dordavel.channel.plugin.android.network.ApiCaller;
import com.dordavel.channel.plugin.android.network.RetrofitException;
import rx.functions.Action1;

public final class ChatsPresenterErrorCallback implements ApiCaller.ErrorFunction, Action1 {
    public final ChatsScreenPresenter presenter;

    public ChatsPresenterErrorCallback(ChatsScreenPresenter chatsScreenPresenter, int kind) {
        this.presenter = chatsScreenPresenter;
    }

    @Override  // rx.functions.Action1
    public void call(Object object) {
        // The value is cast to String, so a non-String value throws ClassCastException, while null
        // passes through.
        ChatsScreenPresenter.onDefaultBotIdChanged(this.presenter, ((String)object));
    }

    @Override  // com.dordavel.channel.plugin.android.network.ApiCaller$ErrorFunction
    public void call(RetrofitException retrofitException) {
        ChatsScreenPresenter.onFetchChatsError(this.presenter, retrofitException);
    }
}
