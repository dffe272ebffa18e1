/*
 * Pairs the chats tab presenter and view interfaces. The presenter loads chats and further pages,
 * leaves a chat and reads all. The view reports and changes scroll position and shows load state,
 * reading state, unread count and the new chat button.
 */
package io.channel.plugin.android.feature.lounge.screens.chats;

import io.channel.plugin.android.base.contract.BasePresenterContract;
import io.channel.plugin.android.view.loadingbox.model.LoadState;

public final class ChatsScreenContract {
    public interface Presenter extends BasePresenterContract {
        void fetchChats();

        void fetchNextChats();

        void init();

        void leaveChat(String chatId);

        void readAll();
    }

    public interface View {
        boolean isScrollOnTop();

        void onReadingChange(boolean reading);

        void onUnreadChange(int count);

        void scrollToTop();

        void setLoadState(LoadState<Boolean> loadState);

        void setNewChatButtonVisibility(boolean visible);
    }

}
