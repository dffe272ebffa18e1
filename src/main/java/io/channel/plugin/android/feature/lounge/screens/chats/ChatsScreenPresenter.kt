/*
 * Presents the user's chat list. Pages of user chats are fetched from the API and handed to a
 * ChatMessageItemsProducer, which calls back with the rebuilt item list; that list goes into the
 * adapter and updates the view's load state. Socket objects from RxBus, default bot id changes and
 * left chats also go through the same producer, so every change reaches the screen by that one
 * path. init binds the stores, and each socket status emission that is READY starts a full
 * refetch, which resets the paging cursor and the producer.
 */
package io.channel.plugin.android.feature.lounge.screens.chats

import com.dordavel.channel.plugin.android.bind.BindAction
import com.dordavel.channel.plugin.android.enumerate.SocketStatus
import com.dordavel.channel.plugin.android.global.Api
import com.dordavel.channel.plugin.android.global.RxBus
import com.dordavel.channel.plugin.android.model.repo.UserChatsRepo
import com.dordavel.channel.plugin.android.model.rest.Message
import com.dordavel.channel.plugin.android.model.rest.User
import com.dordavel.channel.plugin.android.network.RetrofitException
import com.dordavel.channel.plugin.android.open.option.Language
import com.dordavel.channel.plugin.android.store.BotStore
import com.dordavel.channel.plugin.android.store.SettingsStore
import com.dordavel.channel.plugin.android.store.SocketStore
import com.dordavel.channel.plugin.android.store.UserStore
import com.dordavel.channel.plugin.android.store.binder.Binder1
import com.dordavel.channel.plugin.android.store.binder.Binder2

import io.channel.plugin.android.base.presenter.BasePresenter
import io.channel.plugin.android.enumerate.AwayOption
import io.channel.plugin.android.enumerate.ExpectedResponseDelay
import io.channel.plugin.android.extension.orElse
import io.channel.plugin.android.feature.lounge.screens.chats.adapter.ChatsScreenAdapterContract
import io.channel.plugin.android.model.api.Bot
import io.channel.plugin.android.model.api.Channel
import io.channel.plugin.android.model.api.Manager
import io.channel.plugin.android.model.response.ChatSessionBus
import io.channel.plugin.android.model.socket.UserChatSocketData
import io.channel.plugin.android.presentation.common.message.model.ChatMessageContentItem
import io.channel.plugin.android.presentation.common.message.producer.ChatMessageItemsProducer
import io.channel.plugin.android.selector.bindOperationState
import io.channel.plugin.android.view.loadingbox.model.ErrorState
import io.channel.plugin.android.view.loadingbox.model.IdleState
import io.channel.plugin.android.view.loadingbox.model.LoadingState

class ChatsScreenPresenter(
    private val view: ChatsScreenContract.View,
    private val adapter: ChatsScreenAdapterContract.Model
) : BasePresenter(), ChatsScreenContract.Presenter {

    /**
     * Paging cursor taken from the last response. Null stops fetchNextChats, and fetchChats clears
     * it before loading the first page again.
     */
    private var next: String? = null

    /**
     * The producer calls handleItems with the whole rebuilt list whenever its data changes.
     */
    private val producer = ChatMessageItemsProducer(::handleItems)

    override fun fetchChats() {
        view.setLoadState(LoadingState)

        // The cursor and the producer are both cleared so the first page replaces the list instead
        // of being added to old items.
        next = null
        producer.reset()

        // Newest first, 50 chats per page, with no cursor for the first page.
        Api.getUserChats("DESC", null, 50)
            .onError(::fetchChatsFailed)
            .call(::fetchChatsLoaded)
            .bind(this, BindAction.FETCH_USER_CHATS)
    }

    override fun fetchNextChats() {
        // Skips while a load under FETCH_USER_CHATS is running, so two pages are never requested
        // at once. It also does nothing once the cursor is null.
        if (isRunning(BindAction.FETCH_USER_CHATS)) return
        val next = next ?: return

        Api.getUserChats("DESC", next, 50)
            .onError(::fetchNextChatsFailed)
            .call(::fetchNextChatsLoaded)
            .bind(this, BindAction.FETCH_USER_CHATS)
    }

    override fun init() {
        view.setLoadState(LoadingState)

        Binder1(UserStore.get().user)
            .bind(::unreadChanged)
            .bind(this, BindAction.BIND_USER)

        Binder1(BotStore.get().defaultBotId)
            .bind(::defaultBotIdChanged)
            .bind(this, BindAction.BIND_BOT)

        // Any emission of either value calls socketStatusChanged, but only a READY status leads to
        // a refetch.
        Binder2(SocketStore.get().socketState, SettingsStore.get().language)
            .bind(::socketStatusChanged)
            .bind(this, BindAction.BIND_SOCKET_STATE)

        RxBus.bind({ socketObjectReceived(it) }, this, BindAction.BIND_SOCKET)

        // Of the operation state, only the new-chat visibility flag is used here.
        bindOperationState { _: Boolean, _: Boolean, _: ExpectedResponseDelay, _: AwayOption, isNewChatVisible: Boolean, _: Long?, _: List<Manager> ->
            view.setNewChatButtonVisibility(isNewChatVisible)
        }.bind(this)
    }

    override fun leaveChat(chatId: String) {
        // The chat is removed from the producer in the result callback, not before the request is
        // sent.
        Api.leaveUserChat(chatId)
            .callWithoutResult { chatLeft(chatId) }
            .bind(this)
    }

    override fun readAll() {
        // Repeated taps are ignored while the request runs. The reading indicator set on the next
        // line is turned off in readAllDone.
        if (isRunning(BindAction.READ_CHATS)) return
        view.onReadingChange(true)
        Api.readAll()
            .onComplete(::readAllDone)
            .call()
            .bind(this, BindAction.READ_CHATS)
    }

    private fun fetchChatsLoaded(repo: UserChatsRepo) {
        handleResponse(repo)
    }

    private fun fetchChatsFailed(e: RetrofitException) {
        view.setLoadState(ErrorState(e))
    }

    /**
     * A failed next page puts the whole screen into the error state, the same as a failed first
     * load.
     */
    private fun fetchNextChatsFailed(e: RetrofitException) {
        view.setLoadState(ErrorState(e))
    }

    private fun fetchNextChatsLoaded(repo: UserChatsRepo) {
        handleResponse(repo)
    }

    private fun handleItems(list: List<ChatMessageContentItem>) {
        // Read before setItems, so it reflects the old list. After the adapter applies the new
        // items, the view jumps to the top only if the user was already there.
        val scrollOnTop = view.isScrollOnTop()

        adapter.setItems(list) {
            // An empty list gives IdleState(true), so the view can show its empty state.
            view.setLoadState(IdleState(list.isEmpty()))
            if (scrollOnTop) view.scrollToTop()
        }
    }

    private fun handleResponse(repo: UserChatsRepo) {
        // Stored on every page. A last page with a null next ends paging.
        next = repo.next

        // Null collections in the response are passed on as empty lists.
        producer.handleResponse(repo.userChats.orEmpty(), repo.sessions.orEmpty(), repo.messages.orEmpty(), repo.managers.orEmpty(), repo.bots.orEmpty())
    }

    private fun unreadChanged(user: User?) {
        // A null user, or null unread, is shown as 0.
        view.onUnreadChange(user?.unread.orElse(0))
    }

    private fun defaultBotIdChanged(value: String?) {
        producer.handleDefaultBotId(value)
    }

    private fun socketStatusChanged(status: SocketStatus, language: Language) {
        if (status == SocketStatus.READY) fetchChats()
    }

    private fun socketObjectReceived(obj: Any?) {
        // Objects of any other type are ignored.
        when (obj) {
            is UserChatSocketData -> producer.handleUserChatSocketData(obj.userChat, obj.message, obj.manager, obj.bot)
            is ChatSessionBus -> {
                // A removed session is passed on as null, which clears the session for that chat
                // id.
                if (obj.removed) {
                    producer.handleSession(obj.session.chatId, null)
                } else {
                    producer.handleSession(obj.session.chatId, obj.session)
                }
            }

            is Message -> producer.handleMessage(obj)
            is Manager -> producer.handleManager(obj)
            is Bot -> producer.handleBot(obj)
            is Channel -> producer.handleChannel(obj)
        }
    }

    private fun chatLeft(chatId: String) {
        producer.handleUserChatDelete(chatId)
    }

    private fun readAllDone() {
        view.onReadingChange(false)
    }
}
