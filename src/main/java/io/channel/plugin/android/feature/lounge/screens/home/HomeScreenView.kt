/*
 * Renders the lounge's home tab. It inflates its binding, lazily builds a presenter and routes
 * taps either to presenter calls or to the lounge activity delegate for navigation. The presenter
 * answers through the contract callbacks, which show or hide whole sections according to the data
 * they receive. Listeners are wired and the presenter is initialised in onAttachedToWindow, so
 * they are reapplied on every attach. The Instagram view is cleared on detach. Channel data drives
 * the brand cover, and the scroll listener fades that cover as the page scrolls.
 */
package io.channel.plugin.android.feature.lounge.screens.home

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.core.widget.NestedScrollView

import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.activity.common.chat.ChatContentType
import com.dordavel.channel.plugin.android.databinding.ChViewHomeScreenBinding
import com.dordavel.channel.plugin.android.enumerate.ButtonType
import com.dordavel.channel.plugin.android.enumerate.Transition
import com.dordavel.channel.plugin.android.model.entity.Contact
import com.dordavel.channel.plugin.android.model.entity.LoungeMedia
import com.dordavel.channel.plugin.android.model.rest.media.instagram.Instagram
import com.dordavel.channel.plugin.android.store.PopupStore
import com.dordavel.channel.plugin.android.util.ClipboardUtils
import com.dordavel.channel.plugin.android.util.Executor
import com.dordavel.channel.plugin.android.util.ResUtils
import com.dordavel.channel.plugin.android.view.dialog.ChannelDialog

import io.channel.plugin.android.extension.translate
import io.channel.plugin.android.feature.lounge.LoungeActivityDelegate
import io.channel.plugin.android.feature.lounge.screens.LoungeScreenType
import io.channel.plugin.android.feature.lounge.screens.TabScreenView
import io.channel.plugin.android.feature.lounge.screens.home.view.loader.HomeScreenLoadingView
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.presentation.common.message.model.ChatMessageContentItem
import io.channel.plugin.android.selector.bindChannel
import io.channel.plugin.android.util.showPermissionDeniedToast
import io.channel.plugin.android.view.loadingbox.model.ErrorState
import io.channel.plugin.android.view.loadingbox.model.LoadState


internal class HomeScreenView(
    context: Context,
    private val loungeActivityDelegate: LoungeActivityDelegate
) :
    TabScreenView<ChViewHomeScreenBinding>(context),
    HomeScreenContract.View {

    /**
     * Built on first access, which is normally the init() call on attach or an error-refresh tap.
     * Executor.canCall is read only once, at creation; the contact call handler below checks it
     * again at tap time.
     */
    private val lazyPresenter: HomeScreenPresenter by lazy {
        HomeScreenPresenter(this, Executor.canCall(context))
    }

    override fun getPresenter() = lazyPresenter

    /**
     * The page value comes from the lounge delegate, not from this view.
     */
    override fun getPage(): String = loungeActivityDelegate.page

    init {
        binding.chLoadingBoxHomeScreen.run {
            setProgressView(HomeScreenLoadingView(context))
        }

        // On the loading box's error state, a refresh tap repeats the lounge data fetch.
        binding.chLoadingBoxHomeScreen.setOnErrorRefreshClickListener {
            lazyPresenter.fetchLoungeData()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach; the listener assignments that follow replace any set on an earlier
        // attach.
        lazyPresenter.init()

        binding.chLoadingBoxHomeScreenMediaInstagram.setClipChildren(false)

        binding.chButtonHomeScreenClose.setOnClickListener(::handleCloseClick)

        // A tap on the main card opens that user chat, sliding in from the right, by the same
        // route as taps in the unread stack below.
        binding.chCardHomeScreenMainChatCard.onChatClick = { chatId ->
            loungeActivityDelegate.startChat(ChatContentType.USER_CHAT, chatId, Transition.SLIDE_FROM_RIGHT)
        }

        // A long press asks for confirmation first. Only the red leave button calls leaveChat;
        // cancel and back press close the dialog without leaving.
        binding.chCardHomeScreenMainChatCard.onChatLongClick = { chatId ->
            ChannelDialog(context)
                .setTitle("ch.chat.menu.leave_chat".translate(context))
                .setDescription("ch.chat.menu.leave_chat.content".translate(context))
                .addButton(ButtonType.CANCEL)
                .addButton(
                    "ch.chat.menu.leave".translate(context),
                    ColorSpec.Semantic(R.color.ch_bgtxt_red_normal),
                    ColorSpec.Semantic(R.color.ch_bgtxt_absolute_white_dark)
                ) {
                    lazyPresenter.leaveChat(chatId)
                }
                .allowBackpress(true)
                .show()
        }

        binding.chCardHomeScreenWelcomeChatCard.onNewChatClick = {
            loungeActivityDelegate.startNewChat(Transition.SLIDE_FROM_RIGHT)
        }

        binding.chStackHomeScreenUnreadChats.run {
            setOnReadAllClickListener {
                lazyPresenter.readAll()
            }
            setOnChatClickListener { chatId ->
                loungeActivityDelegate.startChat(ChatContentType.USER_CHAT, chatId, Transition.SLIDE_FROM_RIGHT)
            }
            setOnSeeAllClickListener {
                // "See all" switches tabs and does not open a chat.
                loungeActivityDelegate.switchTab(LoungeScreenType.Chats)
            }
        }

        binding.chScrollHomeScreen.setOnScrollChangeListener(::handleScrollChange)

        // The cover URL and colour are paired only when the URL is non-null, so a missing URL
        // hides the cover. The colour string goes through Color.parseColor to become an ARGB spec.
        bindChannel { channel ->
            val coverInfo = channel?.coverImageUrl
                ?.let { coverImageUrl ->
                    coverImageUrl to channel.coverImageColor
                }
            binding.chViewHomeScreenBrandCoverImage.run {
                if (coverInfo == null) {
                    visibility = GONE
                } else {
                    visibility = VISIBLE
                    val (coverUrl, coverColor) = coverInfo
                    setBrandCover(coverUrl, ColorSpec.Argb(Color.parseColor(coverColor)))
                }
            }
        }.bind(this)

        // Clears the popup store's message each time this screen attaches.
        PopupStore.get().popupMessage.set(null)
    }

    /**
     * The main chat card and the welcome card are mutually exclusive: a null item shows the
     * welcome card, and a non-null item shows the main card instead. The unread stack is hidden
     * when its list is empty, so setItems is never called with an empty list.
     */
    override fun onChatsChange(
        item: ChatMessageContentItem?,
        unreadChatItems: List<ChatMessageContentItem>
    ) {
        binding.chCardHomeScreenMainChatCard.run {
            if (item == null) {
                visibility = GONE
            } else {
                visibility = VISIBLE
                setItem(item)
            }
        }
        binding.chCardHomeScreenWelcomeChatCard.run {
            if (item == null) {
                visibility = VISIBLE
            } else {
                visibility = GONE
            }
        }
        binding.chStackHomeScreenUnreadChats.run {
            if (unreadChatItems.isEmpty()) {
                visibility = GONE
            } else {
                visibility = VISIBLE
                setItems(unreadChatItems)
            }
        }
    }

    /**
     * Receives the URL that the presenter resolves after fetchConnect and opens it in an external
     * browser.
     */
    override fun onConnectFetch(url: String) {
        Executor.openExternalBrowser(context, url)
    }

    /**
     * Hidden for an empty list. Otherwise three handlers are passed in order: copy a link, call a
     * number, or connect. The copy toast appears only when the clipboard copy reports success. The
     * call handler re-checks call permission on each tap and shows the denied toast when it fails.
     * Connect asks the presenter, whose answer arrives in onConnectFetch.
     */
    override fun onContactsChange(contacts: List<Contact>) {
        binding.chCardHomeScreenIntegratedMessengers.run {
            if (contacts.isEmpty()) {
                visibility = GONE
            } else {
                visibility = VISIBLE
                setContacts(
                    contacts,
                    {
                        if (ClipboardUtils.copyToClipBoard(it)) {
                            Toast.makeText(
                                this@HomeScreenView.context,
                                ResUtils.getString("ch.integrations.copy_link.success"),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    },
                    { number ->
                        if (Executor.canCall(this@HomeScreenView.context)) {
                            Executor.openCall(this@HomeScreenView.context, number)
                        } else {
                            showPermissionDeniedToast(this@HomeScreenView.context)
                        }
                    },
                    {
                        lazyPresenter.fetchConnect(it)
                    }
                )
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Releases the Instagram view's content when the screen leaves the window; it is filled
        // again by the next media state.
        binding.chViewHomeScreenInstagram.clear()
    }

    /**
     * The loading box shows the state itself. The separate error close button appears only for
     * ErrorState, and the delegate adjusts the navigation tabs for the same state.
     */
    override fun onHomeStateChange(state: LoadState<Unit>) {
        binding.chLoadingBoxHomeScreen.setState(state)

        binding.chButtonHomeScreenErrorClose.run {
            if (state is ErrorState) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }

        loungeActivityDelegate.setNavigationTabVisibility(state)
    }

    /**
     * Only the first Instagram entry in the loaded media is shown and any others are ignored. A
     * list with no Instagram entry, including an empty one, hides the view.
     */
    override fun onLoungeMediaStateChange(state: LoadState<List<LoungeMedia>>) {
        binding.chLoadingBoxHomeScreenMediaInstagram
            .setState(state) { medias ->
                val instagram = medias
                    .filterIsInstance<Instagram>()
                    .firstOrNull()
                if (instagram == null) {
                    binding.chViewHomeScreenInstagram.visibility = GONE
                } else {
                    binding.chViewHomeScreenInstagram.apply {
                        visibility = VISIBLE
                        setInstagram(instagram)
                    }
                }
            }
    }

    override fun onReadingChange(isReading: Boolean) {
        // Passes the presenter's read-all progress flag to the unread stack.
        binding.chStackHomeScreenUnreadChats.setIsReading(isReading)
    }

    override fun scrollToTop() {
        // Jumps to the top at once, without a smooth-scroll animation.
        binding.chScrollHomeScreen.scrollTo(0, 0)
    }

    override fun initBinding(): ChViewHomeScreenBinding {
        // Inflates the layout and attaches it to this view as parent.
        return ChViewHomeScreenBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The clicked view is unused; the parameter exists only to match the click-listener signature
     * for the method reference.
     */
    private fun handleCloseClick(view: View) {
        loungeActivityDelegate.onCloseButtonClick()
    }

    // Fades the brand cover out as the content scrolls over it, keeping at least 20% opacity.
    private fun handleScrollChange(
        view: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        val limitY = ResUtils.getDimen(
            context,
            R.dimen.ch_brand_cover_image_height
        )
        // Opacity is the share of the cover height not yet scrolled past, clamped to 0.2..1. With
        // a 200 px cover, scrollY 0 gives 1, scrollY 100 gives 0.5, and scrollY 180 gives 0.1,
        // which is raised to 0.2.
        val progress = ((limitY - scrollY) / limitY).coerceIn(0.2f..1f)
        binding.chViewHomeScreenBrandCoverImage.setAlpha(progress)
    }
}
