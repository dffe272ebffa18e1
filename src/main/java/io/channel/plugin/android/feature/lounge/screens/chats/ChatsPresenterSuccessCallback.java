/*
 * Forwards an API success or an Action1 value to one of two presenter handlers, chosen by the kind
 * fixed at construction.
 */
package io.channel.plugin.android.feature.lounge.screens.chats;

import com.dordavel.channel.plugin.android.model.repo.UserChatsRepo;
import com.dordavel.channel.plugin.android.model.rest.User;
import com.dordavel.channel.plugin.android.network.ApiCaller;
import rx.functions.Action1;

public final class ChatsPresenterSuccessCallback implements ApiCaller.SuccessFunction, Action1 {
    public final int kind;
    public final ChatsScreenPresenter presenter;

    public ChatsPresenterSuccessCallback(ChatsScreenPresenter chatsScreenPresenter, int kind) {
        this.kind = kind;
        this.presenter = chatsScreenPresenter;
    }

    @Override  // com.dordavel.channel.plugin.android.network.ApiCaller$SuccessFunction
    public final void call(Object object) {
        // Kind 0 treats the value as a UserChatsRepo for onNextChatsLoaded. Any other kind, for
        // example 1, treats it as a User for onUserUnreadChanged. A value of the wrong type throws
        // ClassCastException.
        switch(this.kind) {
            case 0: {
                ChatsScreenPresenter.onNextChatsLoaded(this.presenter, ((UserChatsRepo)object));
                return;
            }
            default: {
                ChatsScreenPresenter.onUserUnreadChanged(this.presenter, ((User)object));
            }
        }
    }
}
