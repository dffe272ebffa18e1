/*
 * Forwards two events to the held ChatsScreenPresenter: an API success, cast to UserChatsRepo,
 * goes to onFetchChatsLoaded, and an Action2 pair goes to onSocketStatusChanged.
 */
package io.channel.plugin.android.feature.lounge.screens.chats;

import com.dordavel.channel.plugin.android.enumerate.SocketStatus;
import com.dordavel.channel.plugin.android.model.repo.UserChatsRepo;
import com.dordavel.channel.plugin.android.network.ApiCaller;
import com.dordavel.channel.plugin.android.open.option.Language;
import rx.functions.Action2;

public final class ChatsPresenterSocketCallback implements ApiCaller.SuccessFunction, Action2 {
    public final ChatsScreenPresenter presenter;

    public ChatsPresenterSocketCallback(ChatsScreenPresenter chatsScreenPresenter, int kind) {
        this.presenter = chatsScreenPresenter;
    }

    @Override  // com.dordavel.channel.plugin.android.network.ApiCaller$SuccessFunction
    public void call(Object object) {
        ChatsScreenPresenter.onFetchChatsLoaded(this.presenter, ((UserChatsRepo)object));
    }

    @Override  // rx.functions.Action2
    public void call(Object first, Object second) {
        // Argument order matters: the first value must be a SocketStatus and the second a
        // Language, or the casts throw ClassCastException.
        ChatsScreenPresenter.onSocketStatusChanged(this.presenter, ((SocketStatus)first), ((Language)second));
    }
}
