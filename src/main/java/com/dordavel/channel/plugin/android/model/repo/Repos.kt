/*
 * Response bodies of the chat server's endpoints, one class per shape; every field has a default,
 * null for single objects and most lists, empty lists for the lounge ones.
 */
package com.dordavel.channel.plugin.android.model.repo

import com.dordavel.channel.plugin.android.model.rest.Message
import com.dordavel.channel.plugin.android.model.rest.Session
import com.dordavel.channel.plugin.android.model.rest.User
import com.dordavel.channel.plugin.android.model.rest.UserChat
import com.dordavel.channel.plugin.android.model.rest.media.instagram.Instagram
import io.channel.plugin.android.model.api.Bot
import io.channel.plugin.android.model.api.Channel
import io.channel.plugin.android.model.api.Manager

/**
 * Body of getUserChats: the chats with the sessions, messages, managers and bots returned
 * alongside them, and next for paging.
 */
class UserChatsRepo(
    val userChats: List<UserChat>? = null,
    val sessions: List<Session>? = null,
    val messages: List<Message>? = null,
    val managers: List<Manager>? = null,
    val bots: List<Bot>? = null,
    val next: String? = null,
)

/**
 * Body of getUserChat and createUserChat.
 */
class UserChatRepo(
    val userChat: UserChat? = null,
    val session: Session? = null,
    val message: Message? = null,
    val managers: List<Manager>? = null,
    val bot: Bot? = null,
)

/**
 * Body of getMessages, with the managers and bots returned alongside its messages.
 */
class MessagesRepo(
    val messages: List<Message>? = null,
    val managers: List<Manager>? = null,
    val bots: List<Bot>? = null,
    val next: String? = null,
)

/**
 * Body of sendMessage.
 */
class MessageRepo(val message: Message? = null)

class LoungeRepo(val loungeMediaTypes: List<String> = emptyList())

class LoungeMediaRepo(val loungeMedia: List<Instagram> = emptyList())

/**
 * Body of updateUser.
 */
class UserRepo(val user: User? = null)

/**
 * What boot answers: the channel, the user and the session token for later calls.
 */
class PluginRepo(
    val channel: Channel? = null,
    val user: User? = null,
    val defaultBotId: String? = null,
    val sessionJWT: String? = null,
)
