/*
 * Drives the lounge home screen: it loads the home bundle for the current channel and turns the
 * resulting chats into one main chat plus a short list of sub chats for the view. Home data,
 * socket updates and bus events all go into a single ChatMessageItemsProducer, which sends its
 * item list back through handleItems. mainChatId is shared state. init sets it, user socket data
 * changes it, and handleItems reads it to pick the main chat. A lounge fetch resets the producer
 * and then loads lounge media for each type the home bundle lists.
 */
package io.channel.plugin.android.feature.lounge.screens.home

import com.dordavel.channel.plugin.android.bind.BindAction
import com.dordavel.channel.plugin.android.global.Api
import com.dordavel.channel.plugin.android.global.RxBus
import com.dordavel.channel.plugin.android.model.bundle.HomeBundle
import com.dordavel.channel.plugin.android.model.repo.LoungeMediaRepo
import com.dordavel.channel.plugin.android.model.rest.AppMessengerUri
import com.dordavel.channel.plugin.android.model.rest.Message
import com.dordavel.channel.plugin.android.network.RetrofitException
import com.dordavel.channel.plugin.android.selector.LoungeSelector
import com.dordavel.channel.plugin.android.store.BotStore
import com.dordavel.channel.plugin.android.store.ChannelStore
import com.dordavel.channel.plugin.android.store.UserStore
import com.dordavel.channel.plugin.android.store.binder.Binder1
import com.dordavel.channel.plugin.android.util.TimeUtils
import io.channel.plugin.android.base.presenter.BasePresenter
import io.channel.plugin.android.feature.lounge.screens.home.binder.AppMessengerBinder
import io.channel.plugin.android.model.api.Bot
import io.channel.plugin.android.model.api.Channel
import io.channel.plugin.android.model.api.Manager
import io.channel.plugin.android.model.response.ChatSessionBus
import io.channel.plugin.android.model.socket.UserChatSocketData
import io.channel.plugin.android.model.socket.UserSocketData
import io.channel.plugin.android.presentation.common.message.model.ChatMessageContentItem
import io.channel.plugin.android.presentation.common.message.producer.ChatMessageItemsProducer
import io.channel.plugin.android.view.loadingbox.model.ErrorState
import io.channel.plugin.android.view.loadingbox.model.IdleState
import io.channel.plugin.android.view.loadingbox.model.LoadingState
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.milliseconds

internal class HomeScreenPresenter(
    val view: HomeScreenContract.View,
    hasColoredBg: Boolean,
) : BasePresenter(),
    HomeScreenContract.Presenter {

    /**
     * The producer's only output path is handleItems, so every item list it builds passes through
     * the 30-day filter and the main/sub split there.
     */
    private val producer: ChatMessageItemsProducer = ChatMessageItemsProducer(::handleItems)
    /**
     * Null until init runs, and replaced by each UserSocketData event. It is read only when the
     * next item list is handled.
     */
    private var mainChatId: String? = null
    /**
     * The binder gets view::onContactsChange and is bound to this presenter. handleItems tells it
     * whether a main chat is currently shown.
     */
    private val appMessengerBinder = AppMessengerBinder(hasColoredBg, view::onContactsChange).also {
        it.bind(this)
    }

    override fun init() {
        // The view is put into loading before any binding, because the lounge fetch that ends the
        // loading state starts only through the bound fetch event.
        view.onHomeStateChange(LoadingState)

        LoungeSelector.bindFetchEvent(::fetchLoungeData).bind(this)
        Binder1(BotStore.get().defaultBotId)
            .bind(::onDefaultBotId)
            .bind(this, BindAction.BIND_BOT)

        val user = UserStore.get().user.get()
        // This is a one-time snapshot of the user. Later changes to the main chat id arrive only
        // through UserSocketData on the bus.
        mainChatId = user?.mainChatId

        RxBus.bind(::onBusEvent, this)
    }

    override fun fetchLoungeData() {
        val channel = ChannelStore.get().channelState.get()
        val user = UserStore.get().user.get()

        // This local value is read fresh for the request only and does not update the mainChatId
        // field used by handleItems.
        val mainChatId = user?.mainChatId
        // The earlier media binding is unbound and the producer is emptied before the new request,
        // so results from an earlier load do not mix with the new one.
        unbind(BindAction.GET_LOUNGE_MEDIA)
        producer.reset()
        view.scrollToTop()
        if (channel != null) {
            view.onHomeStateChange(LoadingState)
            Api.getHome(channel.id, view.page, mainChatId)
                .onError(::onFetchLoungeDataError)
                .call(::onFetchLoungeDataSuccess)
                .bind(this, BindAction.FETCH_LOUNGE)
        } else {
            // Without a channel no request is sent, and the view gets an error state right away.
            view.onHomeStateChange(
                ErrorState(
                    NullPointerException(),
                ),
            )
        }
    }

    override fun fetchConnect(appMessengerName: String) {
        Api.getMessengerConnect(appMessengerName)
            .call(::onFetchConnect)
            .bind(this)
    }

    override fun fetchLoungeMediaData(type: String) {
        val channel = ChannelStore.get().channelState.get()
        // Any type other than "instagram" is ignored with no state change, even when it is listed
        // in the home bundle.
        if (channel != null && type == "instagram") {
            view.onLoungeMediaStateChange(LoadingState)
            Api.getLoungeMedia(channel.id, listOf(type))
                .onError(::onLoungeMediaError)
                .call(::onLoungeMediaSuccess)
                .bind(this, BindAction.GET_LOUNGE_MEDIA)
        }
    }

    override fun readAll() {
        // The isRunning check lets only one read-all request run at a time. The reading flag set
        // here is cleared by onReadingDone when that request completes.
        if (!isRunning(BindAction.READ_CHATS)) {
            view.onReadingChange(true)
            Api.readAll()
                .onComplete(::onReadingDone)
                .call()
                .bind(this, BindAction.READ_CHATS)
        }
    }

    override fun leaveChat(chatId: String) {
        // The chat is removed from the producer only in the success callback, so a failed leave
        // keeps the chat in the list.
        Api.leaveUserChat(chatId)
            .callWithoutResult {
                onUserChatDelete(chatId)
            }
            .bind(this)
    }

    private fun handleItems(items: List<ChatMessageContentItem>) {
        // keep only chats updated within the last 30 days
        val filteredChatItems = items.filter { item ->
            (item.updatedAt.milliseconds >= (TimeUtils.getCurrentTime().milliseconds - 30.days))
        }

        val mainChatItem = filteredChatItems.firstOrNull { item ->
            item.chatId == mainChatId
        }
        // Sub chats must have a badge and must not be the main chat. If six such chats are
        // present, only the first four in producer order are kept.
        val subChatItems = filteredChatItems.filter { item ->
            item.badgeItem != null && item.chatId != mainChatId
        }.take(4)

        appMessengerBinder.setHasMainChat(mainChatItem != null)
        view.onChatsChange(mainChatItem, subChatItems)
    }

    private fun onFetchLoungeDataSuccess(home: HomeBundle) {
        producer.handleResponse(
            home.userChats,
            home.sessions,
            home.messages,
            home.managers,
            home.bots,
        )

        // Each media type starts its own request. The home state becomes idle below without
        // waiting for these requests.
        home.loungeMediaTypes.forEach {
            fetchLoungeMediaData(it)
        }

        view.onHomeStateChange(IdleState(Unit))
    }

    private fun onFetchLoungeDataError(error: RetrofitException) {
        view.onHomeStateChange(ErrorState(error))
    }

    private fun onFetchConnect(response: AppMessengerUri) {
        // A response with a null uri is dropped, and the view is not notified.
        response.uri?.let { view.onConnectFetch(it) }
    }

    private fun onLoungeMediaSuccess(response: LoungeMediaRepo) {
        view.onLoungeMediaStateChange(IdleState(response.loungeMedia))
    }

    private fun onLoungeMediaError(error: RetrofitException) {
        view.onLoungeMediaStateChange(ErrorState(error))
    }

    private fun onDefaultBotId(defaultBotId: String?) {
        producer.handleDefaultBotId(defaultBotId)
    }

    private fun onBusEvent(data: Any) {
        when (data) {
            is UserChatSocketData -> {
                producer.handleUserChatSocketData(
                    data.userChat,
                    data.message,
                    data.manager,
                    data.bot,
                )
            }

            is ChatSessionBus -> {
                // A removed session is passed as null for its chat id, which the producer receives
                // as clearing that chat's session.
                if (data.removed) {
                    producer.handleSession(data.session.chatId, null)
                } else {
                    producer.handleSession(data.session.chatId, data.session)
                }
            }

            is Message -> producer.handleMessage(data)
            is Manager -> producer.handleManager(data)
            is Bot -> producer.handleBot(data)
            is Channel -> producer.handleChannel(data)
            is UserSocketData -> {
                // The main chat id is updated even when the event has no userChat. The new value
                // takes effect at the next handleItems call.
                mainChatId = data.user.mainChatId

                if (data.userChat != null) {
                    producer.handleUserSocketData(
                        data.userChat,
                        data.session,
                        data.message,
                        data.manager,
                        data.bot,
                    )
                }
            }
        }
    }

    private fun onUserChatDelete(userChatId: String) {
        producer.handleUserChatDelete(userChatId)
    }

    private fun onReadingDone() {
        view.onReadingChange(false)
    }
}
