/*
 * Every handle method first updates instance maps keyed by id, where sessions are keyed by chat id
 * rather than session id, and then calls produce. Socket events and single messages, managers and
 * bots all go through handleResponse. produce builds one row per stored chat with toItem and sorts
 * the rows by time. A row's avatar and name come from the first source that is loaded: the
 * message's author, the chat's assignee, the default bot, then the channel.
 */
package io.channel.plugin.android.presentation.common.message.producer

import com.dordavel.channel.plugin.android.model.rest.Message
import com.dordavel.channel.plugin.android.model.rest.Session
import com.dordavel.channel.plugin.android.model.rest.UserChat
import com.dordavel.channel.plugin.android.store.ChannelStore
import io.channel.plugin.android.model.api.Bot
import io.channel.plugin.android.model.api.Channel
import io.channel.plugin.android.model.api.Manager
import io.channel.plugin.android.model.entity.ProfileEntity
import io.channel.plugin.android.presentation.common.message.model.BadgeItem
import io.channel.plugin.android.presentation.common.message.model.ChatMessageContentItem

/**
 * Keeps the chats, their sessions, last messages and the people in them, and hands the chat rows
 * (newest first) to onItems after every change.
 */
class ChatMessageItemsProducer(private val onItems: (List<ChatMessageContentItem>) -> Unit) {

    /**
     * A linked map keeps chats in the order they were inserted, and sortedByDescending is stable,
     * so rows with equal times keep that order.
     */
    private val userChats = linkedMapOf<String, UserChat>()
    private val sessions = mutableMapOf<String, Session>()
    private val messages = mutableMapOf<String, Message>()
    private val managers = mutableMapOf<String, Manager>()
    private val bots = mutableMapOf<String, Bot>()
    private var defaultBotId: String? = null
    private var channel: Channel? = null

    /**
     * Clears the five maps only: defaultBotId and channel stay. It does not call produce, so
     * onItems still holds the old rows until the next change.
     */
    fun reset() {
        userChats.clear()
        sessions.clear()
        messages.clear()
        managers.clear()
        bots.clear()
    }

    /**
     * Merges the lists and never removes anything. Entries with a null id are skipped, and an
     * entry with an id already stored replaces the older one. produce runs once per call, even
     * when all the lists are empty.
     */
    fun handleResponse(
        userChats: List<UserChat>,
        sessions: List<Session>,
        messages: List<Message>,
        managers: List<Manager>,
        bots: List<Bot>,
    ) {
        userChats.forEach { chat -> chat.id?.let { this.userChats[it] = chat } }
        sessions.forEach { session -> session.chatId?.let { this.sessions[it] = session } }
        messages.forEach { message -> message.id?.let { this.messages[it] = message } }
        managers.forEach { manager -> manager.id?.let { this.managers[it] = manager } }
        bots.forEach { bot -> bot.id?.let { this.bots[it] = bot } }
        produce()
    }

    fun handleDefaultBotId(defaultBotId: String?) {
        this.defaultBotId = defaultBotId
        produce()
    }

    /**
     * Passes a null session, so the session already stored for that chat is kept.
     */
    fun handleUserChatSocketData(userChat: UserChat, message: Message?, manager: Manager?, bot: Bot?) {
        handleUserSocketData(userChat, null, message, manager, bot)
    }

    fun handleUserSocketData(userChat: UserChat?, session: Session?, message: Message?, manager: Manager?, bot: Bot?) {
        handleResponse(listOfNotNull(userChat), listOfNotNull(session), listOfNotNull(message), listOfNotNull(manager), listOfNotNull(bot))
    }

    /**
     * A null chatId returns without emitting. A null session removes that chat's session, which
     * drops its badge.
     */
    fun handleSession(chatId: String?, session: Session?) {
        chatId ?: return
        if (session == null) sessions.remove(chatId) else sessions[chatId] = session
        produce()
    }

    fun handleMessage(message: Message) {
        handleResponse(emptyList(), emptyList(), listOf(message), emptyList(), emptyList())
    }

    fun handleManager(manager: Manager) {
        handleResponse(emptyList(), emptyList(), emptyList(), listOf(manager), emptyList())
    }

    fun handleBot(bot: Bot) {
        handleResponse(emptyList(), emptyList(), emptyList(), emptyList(), listOf(bot))
    }

    fun handleChannel(channel: Channel) {
        this.channel = channel
        produce()
    }

    /**
     * Only the chat and its session are dropped; its messages stay in the messages map.
     */
    fun handleUserChatDelete(userChatId: String) {
        userChats.remove(userChatId)
        sessions.remove(userChatId)
        produce()
    }

    private fun produce() {
        onItems(userChats.values.map(::toItem).sortedByDescending { it.updatedAt })
    }

    /**
     * Uses the front message if it is loaded; otherwise it picks the newest loaded message of that
     * chat, counting a null createdAt as 0.
     */
    private fun toItem(userChat: UserChat): ChatMessageContentItem {
        val message = userChat.frontMessageId?.let { messages[it] }
            ?: messages.values.filter { it.chatId == userChat.id }.maxByOrNull { it.createdAt ?: 0 }
        // If the author is not loaded, the lookup falls through. For example, a "bot" message
        // whose bot is missing falls back to the assignee manager, then the default bot, then the
        // channel given here, then the store's channel.
        val person: ProfileEntity? = when (message?.personType) {
            "manager" -> managers[message.personId]
            "bot" -> bots[message.personId]
            else -> null
        } ?: userChat.assigneeId?.let { managers[it] }
            ?: defaultBotId?.let { bots[it] }
            ?: channel ?: ChannelStore.get().channelState.get()
        val session = sessions[userChat.id]
        // An alert count wins over unread. Alert 2 with unread 5 gives Alert(2); alert 0 with
        // unread 3 gives Unread; no session, or both 0, gives no badge.
        val badge = when {
            session == null -> null
            session.alert > 0 -> BadgeItem.Alert(session.alert)
            session.unread > 0 -> BadgeItem.Unread
            else -> null
        }
        // The row time is the later of the chat's update and the message's creation. A chat
        // updated at 1000 with a message at 1500 sorts at 1500.
        return ChatMessageContentItem(
            person?.avatarUrl,
            person?.name,
            maxOf(userChat.updatedAt, message?.createdAt ?: 0),
            badge,
            userChat,
            message,
        )
    }
}
