/*
 * Combines a lounge response, a chat-list response and an optional single-chat response into one
 * bundle. The factory appends the matching entries from the single-chat response to each list from
 * the chat-list response, then drops repeated ids. Media types are taken from the lounge response
 * unchanged.
 */
package com.dordavel.channel.plugin.android.model.bundle

import com.dordavel.channel.plugin.android.model.repo.LoungeRepo
import com.dordavel.channel.plugin.android.model.repo.UserChatRepo
import com.dordavel.channel.plugin.android.model.repo.UserChatsRepo
import com.dordavel.channel.plugin.android.model.rest.Message
import com.dordavel.channel.plugin.android.model.rest.Session
import com.dordavel.channel.plugin.android.model.rest.UserChat
import io.channel.plugin.android.model.api.Bot
import io.channel.plugin.android.model.api.Manager

data class HomeBundle(
    val userChats: List<UserChat>,
    val sessions: List<Session>,
    val messages: List<Message>,
    val managers: List<Manager>,
    val bots: List<Bot>,
    val loungeMediaTypes: List<String>
) {
    companion object {
        @JvmStatic
        fun newInstance(loungeResponse: LoungeRepo, userChatsResponse: UserChatsRepo, userChatResponse: UserChatRepo?): HomeBundle {
            // A null list becomes empty, and a null single-chat response adds nothing. distinctBy
            // keeps the first occurrence, so list ids [1,2] plus a single chat with id 2 gives
            // [1,2], keeping the list's copy of 2.
            val userChats = userChatsResponse.userChats.orEmpty()
                .plus(listOfNotNull(userChatResponse?.userChat))
                .distinctBy { it.id }
            val sessions = userChatsResponse.sessions.orEmpty()
                .plus(listOfNotNull(userChatResponse?.session))
                .distinctBy { it.id }
            val messages = userChatsResponse.messages.orEmpty()
                .plus(listOfNotNull(userChatResponse?.message))
                .distinctBy { it.id }
            // The single-chat response holds managers as a list, so the whole list is appended
            // instead of one element.
            val managers = userChatsResponse.managers.orEmpty()
                .plus(userChatResponse?.managers ?: listOf())
                .distinctBy { it.id }
            val bots = userChatsResponse.bots.orEmpty()
                .plus(listOfNotNull(userChatResponse?.bot))
                .distinctBy { it.id }
            return HomeBundle(userChats, sessions, messages, managers, bots, loungeResponse.loungeMediaTypes)
        }
    }
}
