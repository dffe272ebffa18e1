/*
 * Defines the contract between the lounge home screen view and its presenter. The presenter loads
 * lounge data and media, fetches connects, and leaves or reads chats. It pushes results back
 * through the view callbacks as load states, contact lists, a reading flag and sorted chats.
 */
package io.channel.plugin.android.feature.lounge.screens.home;

import com.dordavel.channel.plugin.android.model.entity.Contact;
import com.dordavel.channel.plugin.android.model.entity.LoungeMedia;

import io.channel.plugin.android.base.contract.BasePresenterContract;
import io.channel.plugin.android.presentation.common.message.model.ChatMessageContentItem;
import io.channel.plugin.android.view.loadingbox.model.LoadState;

import java.util.List;

import kotlin.Unit;

public interface HomeScreenContract {
    interface View {
        String getPage();

        /**
         * The state is typed with Unit, so it carries only the load progress and no payload.
         */
        void onHomeStateChange(LoadState<Unit> homeState);

        void onReadingChange(boolean isReading);

        void onConnectFetch(String connectId);

        void onLoungeMediaStateChange(LoadState<? extends List<? extends LoungeMedia>> mediaState);

        void onContactsChange(List<? extends Contact> contacts);

        /**
         * The selected chat is passed alongside the sorted list rather than inside it.
         */
        void onChatsChange(ChatMessageContentItem selectedChat, List<ChatMessageContentItem> sortedChats);

        void scrollToTop();
    }

    interface Presenter extends BasePresenterContract {
        void init();

        void fetchLoungeData();

        void fetchConnect(String connectId);

        void leaveChat(String chatId);

        void readAll();

        void fetchLoungeMediaData(String order);
    }
}
