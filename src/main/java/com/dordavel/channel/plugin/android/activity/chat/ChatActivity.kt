/*
 * Runs one chat screen. Setup wires the views, sets the title from the stored channel, binds the
 * welcome message and starts a fetch that caches senders by id and replaces the message list.
 * Sending goes through send, which appends the returned message, scrolls to the end and posts it
 * on the bus; for a new chat a create call runs first and stores the returned id.
 */
package com.dordavel.channel.plugin.android.activity.chat

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordavel.channel.plugin.android.bind.BindAction
import com.dordavel.channel.plugin.android.databinding.ChHolderChatsBinding
import com.dordavel.channel.plugin.android.databinding.ChPluginActivityChatBinding
import com.dordavel.channel.plugin.android.databinding.ChPluginActivityChatLoadingBinding
import com.dordavel.channel.plugin.android.enumerate.ActionType
import com.dordavel.channel.plugin.android.enumerate.Transition
import com.dordavel.channel.plugin.android.global.Action
import com.dordavel.channel.plugin.android.global.Api
import com.dordavel.channel.plugin.android.global.RxBus
import com.dordavel.channel.plugin.android.model.repo.MessagesRepo
import com.dordavel.channel.plugin.android.model.rest.Message
import com.dordavel.channel.plugin.android.model.rest.UserChat
import com.dordavel.channel.plugin.android.network.HttpStatus
import com.dordavel.channel.plugin.android.network.RetrofitException
import com.dordavel.channel.plugin.android.store.ChannelStore
import com.dordavel.channel.plugin.android.store.UserStore
import io.channel.plugin.android.base.view.BaseActivity
import io.channel.plugin.android.enumerate.AwayOption
import io.channel.plugin.android.enumerate.ExpectedResponseDelay
import io.channel.plugin.android.extension.translate
import io.channel.plugin.android.feature.chat.view.ChatTitleView
import io.channel.plugin.android.model.api.Bot
import io.channel.plugin.android.model.api.Manager
import io.channel.plugin.android.model.socket.UserChatSocketData
import io.channel.plugin.android.presentation.common.message.model.BaseMessageContentItem
import io.channel.plugin.android.presentation.common.message.model.MessageContentItem
import io.channel.plugin.android.selector.bindWelcomeMessage
import io.channel.plugin.android.view.loadingbox.model.ErrorState
import io.channel.plugin.android.view.loadingbox.model.IdleState
import io.channel.plugin.android.view.loadingbox.model.LoadingState
import java.util.UUID

/**
 * One support chat: its messages, oldest first, and the input that sends a new one. Without a chat
 * id the chat is new, and it is created on the server with its first message.
 */
class ChatActivity : BaseActivity<ChPluginActivityChatBinding>() {

    /**
     * Null until the chat exists on the server; it comes from the intent or from the chat created
     * on the first send, and fetches and sends need it.
     */
    private var chatId: String? = null
    /**
     * Set by the welcome-message binding; when present it takes adapter position 0 and shifts
     * every message down by one.
     */
    private var welcomeMessage: BaseMessageContentItem? = null
    /**
     * Replaced as a whole on each fetch, then appended to after each successful send.
     */
    private val messages = mutableListOf<Message>()
    private val managers = mutableMapOf<String, Manager>()
    private val bots = mutableMapOf<String, Bot>()
    private val adapter = MessagesAdapter()

    override fun onActivityCreate(savedInstanceState: Bundle?): Boolean {
        setOutTransition(Transition.SLIDE_FROM_RIGHT)
        chatId = intent.getStringExtra("chatId")
        // stackFromEnd keeps a short list at the bottom, next to the input.
        binding.chRecyclerChatMessages.layoutManager = LinearLayoutManager(this).apply { stackFromEnd = true }
        binding.chRecyclerChatMessages.adapter = adapter
        binding.chLoadingBoxChat.setProgressView(ChPluginActivityChatLoadingBinding.inflate(layoutInflater).root)
        binding.chLoadingBoxChat.setOnErrorRefreshClickListener { fetchMessages() }
        binding.chButtonChatBack.setOnClickListener { finish() }
        binding.chButtonChatSend.setTextKey("ch.chat.send")
        binding.chButtonChatSend.setOnClickListener { onSendClick() }
        binding.chEditChatMessage.setText(intent.getStringExtra("chatPresetMessage"))
        bindTitle()
        // This can fire after messages arrive, so the whole list is redrawn to add or drop the
        // leading welcome row.
        bindWelcomeMessage {
            welcomeMessage = it
            adapter.notifyDataSetChanged()
        }.bind(this)
        fetchMessages()
        return true
    }

    /**
     * Reads the channel once; with none in the store the title stays unset. Branches apply in
     * order, so a closed channel with nextOperatingAt set shows the next opening even when its
     * away option is active.
     */
    private fun bindTitle() {
        val channel = ChannelStore.get().channelState.get() ?: return
        binding.chViewChatTitle.setState(IdleState(ChatTitleView.State(listOf(channel), channel.name)))
        binding.chViewChatTitle.setOperationTimeVisibility(
            when {
                channel.inOperation == true -> ChatTitleView.OperationTime.ExpectedResponse(ExpectedResponseDelay.fromValue(channel.expectedResponseDelay))
                channel.nextOperatingAt != null -> ChatTitleView.OperationTime.NextOperation(channel.nextOperatingAt)
                AwayOption.fromValue(channel.awayOption) == AwayOption.ACTIVE -> ChatTitleView.OperationTime.AwayActive
                else -> ChatTitleView.OperationTime.OutOfOffice
            },
        )
    }

    private fun fetchMessages() {
        // A new chat has nothing to load, so the loading box goes straight to idle and no read
        // call is made.
        val chatId = chatId ?: return binding.chLoadingBoxChat.setState(IdleState(Unit))
        binding.chLoadingBoxChat.setState(LoadingState)
        Api.getMessages(chatId, null, 50)
            .onError(::onFetchError)
            .call(::onMessagesFetched)
            .bind(this, BindAction.FETCH_MESSAGES)
        // The read call runs alongside the fetch rather than after it, and its result is not used.
        Api.read(chatId).call()
    }

    private fun onMessagesFetched(repo: MessagesRepo) {
        // Senders are merged into the caches by id and never removed; entries with a null id are
        // skipped.
        repo.managers.orEmpty().forEach { manager -> manager.id?.let { managers[it] = manager } }
        repo.bots.orEmpty().forEach { bot -> bot.id?.let { bots[it] = bot } }
        messages.clear()
        // A missing createdAt sorts as 0, so such messages come first; sortedBy is stable, keeping
        // server order among equal times.
        messages.addAll(repo.messages.orEmpty().sortedBy { it.createdAt ?: 0 })
        binding.chLoadingBoxChat.setState(IdleState(Unit))
        showLastMessage()
    }

    /**
     * A chat the user may not read closes the screen and hands the error to the lounge.
     */
    private fun onFetchError(error: RetrofitException) {
        val status = error.httpStatus
        // These two statuses end the screen with result code 23 and the error in the intent; any
        // other failure stays here with the retry button.
        if (status == HttpStatus.UNAUTHORIZED || status == HttpStatus.UNPROCESSABLE_ENTITY) {
            setResult(23, Intent().putExtra("errorState", ErrorState(error)))
            finish()
        } else {
            binding.chLoadingBoxChat.setState(ErrorState(error))
        }
    }

    private fun onSendClick() {
        // Whitespace-only input is ignored. The input is cleared before the request, so a second
        // tap finds it empty and does not resend; on failure the text is put back.
        val text = binding.chEditChatMessage.text?.toString()?.trim().orEmpty()
        if (text.isEmpty()) return
        binding.chEditChatMessage.setText("")
        val chatId = chatId
        if (chatId != null) {
            send(chatId, text)
        } else {
            // The id is stored before the first send, so later sends reuse this chat instead of
            // creating another.
            Api.createUserChat()
                .onError {
                    binding.chEditChatMessage.setText(text)
                    binding.chLoadingBoxChat.setState(ErrorState(it))
                }
                .call { repo ->
                    val userChat = repo.userChat ?: return@call
                    this.chatId = userChat.id
                    Action.invoke(ActionType.CHAT_CREATED)
                    // The new chat travels with its first message so the bus post can carry both.
                    userChat.id?.let { send(it, text, userChat) }
                }
                .bind(this, BindAction.SEND_MESSAGE)
        }
    }

    private fun send(chatId: String, text: String, newChat: UserChat? = null) {
        Api.sendMessage(chatId, UUID.randomUUID().toString(), text)
            .onError {
                binding.chEditChatMessage.setText(text)
                binding.chLoadingBoxChat.setState(ErrorState(it))
            }
            .call { repo ->
                val message = repo.message ?: return@call
                messages.add(message)
                showLastMessage()
                Action.invoke(ActionType.MESSAGE_SENT)
                RxBus.post(if (newChat != null) UserChatSocketData(newChat, message, null, null) else message)
            }
    }

    private fun showLastMessage() {
        adapter.notifyDataSetChanged()
        // The last index counts the welcome row: a welcome plus 3 messages scrolls to position 3.
        binding.chRecyclerChatMessages.scrollToPosition(adapter.itemCount - 1)
    }

    private fun toItem(message: Message): MessageContentItem {
        val user = UserStore.get().user.get()
        // Managers and bots come from the caches and users from the store; an unknown type or an
        // uncached id falls back to the channel for avatar and name.
        val person = when (message.personType) {
            "manager" -> managers[message.personId]
            "bot" -> bots[message.personId]
            "user" -> user
            else -> null
        } ?: ChannelStore.get().channelState.get()
        // For user messages the name never comes from the channel fallback: with no stored user
        // the avatar is the channel's but the name is the translated label.
        val name = if (message.personType == "user") user?.name ?: "ch.chat.me".translate(this) else person?.name
        return MessageContentItem(person?.avatarUrl, name, message.marketing, null, message)
    }

    private inner class MessagesAdapter : RecyclerView.Adapter<MessageHolder>() {
        private val welcomeCount get() = if (welcomeMessage != null) 1 else 0

        override fun getItemCount() = welcomeCount + messages.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            MessageHolder(ChHolderChatsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        /**
         * With a welcome row, position 1 reads messages[0]; without one, positions map to messages
         * directly.
         */
        override fun onBindViewHolder(holder: MessageHolder, position: Int) {
            val welcome = welcomeMessage
            holder.binding.chViewChats.setItem(
                if (welcome != null && position == 0) welcome else toItem(messages[position - welcomeCount]),
            )
        }
    }

    private class MessageHolder(val binding: ChHolderChatsBinding) : RecyclerView.ViewHolder(binding.root)
}
