package com.dordavel.channel.plugin.android.store;

import com.dordavel.channel.plugin.android.store.base.Store;
import com.dordavel.channel.plugin.android.store.state.State;

import io.channel.plugin.android.presentation.common.message.model.MessageContentItem;

public final class PopupStore extends Store {
    /**
     * The message shown as an in-app popup, or null while none is.
     */
    public final State<MessageContentItem> popupMessage = new State<>();

    public static PopupStore get() {
        return Store.getInstance(PopupStore.class);
    }

    @Override
    public void reset() {
        popupMessage.set(null);
    }
}
