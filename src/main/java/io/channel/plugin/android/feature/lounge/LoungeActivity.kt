package io.channel.plugin.android.feature.lounge

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.dordavel.channel.plugin.android.activity.chat.utils.ChatUtils
import com.dordavel.channel.plugin.android.activity.common.chat.ChatContentType
import com.dordavel.channel.plugin.android.databinding.ChPluginActivityLoungeBinding
import com.dordavel.channel.plugin.android.enumerate.ActionType
import com.dordavel.channel.plugin.android.enumerate.Transition
import com.dordavel.channel.plugin.android.global.Action
import com.dordavel.channel.plugin.android.network.HttpStatus
import com.dordavel.channel.plugin.android.network.RetrofitException
import com.dordavel.channel.plugin.android.selector.UserSelector
import io.channel.plugin.android.base.view.BaseActivity
import io.channel.plugin.android.feature.lounge.pager.LoungeScreenPagerAdapter
import io.channel.plugin.android.feature.lounge.screens.LoungeScreenType
import io.channel.plugin.android.feature.lounge.screens.TabScreenView
import io.channel.plugin.android.selector.ColorSelector
import io.channel.plugin.android.view.loadingbox.model.ErrorState
import io.channel.plugin.android.view.loadingbox.model.LoadState

class LoungeActivity : BaseActivity<ChPluginActivityLoungeBinding>(), LoungeActivityDelegate {
    private val loungeScreenPagerAdapter: LoungeScreenPagerAdapter by lazy {
        LoungeScreenPagerAdapter(
            LoungeScreenType.values().toList(),
            this,
        )
    }
    override fun getPage(): String {
        return getString("page")
    }
    override fun onActivityCreate(savedInstanceState: Bundle?): Boolean {
        setOutTransition(Transition.SLIDE_FROM_BOTTOM)
        // Runs before the pager is set up; any chat screen opens over the lounge with no
        // transition.
        handleOpenChat(intent)
        binding.chPagerScreen.apply {
            adapter = loungeScreenPagerAdapter
        }
        binding.chPagerScreen.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageSelected(position: Int) {
                    // Home keeps the unthemed status bar, while Chats and Settings use the themed
                    // color.
                    when (LoungeScreenType.fromPosition(position)) {
                        LoungeScreenType.Home -> setThemedStatusBarColor(false)
                        LoungeScreenType.Chats,
                        LoungeScreenType.Settings,
                            -> setThemedStatusBarColor(true)
                        else -> {}
                    }
                }
                override fun onPageScrollStateChanged(state: Int) {}
            },
        )
        binding.chNavigationTab.setTabItems(LoungeScreenType.values().toList())
        binding.chNavigationTab.setOnTabPositionSelectedListener { position ->
            binding.chPagerScreen.currentItem = position
        }
        // The unread badge is attached to the Chats tab; a null user shows zero alerts and zero
        // unread.
        UserSelector
            .bindUser { user ->
                binding.chNavigationTab.showBadge(
                    user?.alert ?: 0,
                    user?.unread ?: 0,
                    LoungeScreenType.Chats,
                )
            }
            .bind(this)
        ColorSelector.bindChannelTabColor(this) { color ->
            binding.chNavigationTab.setSelectedTabIconColor(color)
        }
            .bind(this)
        binding.chButtonLoungeErrorClose.setOnClickListener { finish() }
        return true
    }

    private fun handleOpenChat(intent: Intent) {
        val chatId = intent.getStringExtra("chatId")
        val supportBotId = intent.getStringExtra("supportBotId")
        val enteredFromOpenSupportBot = intent.getBooleanExtra("EXTRA_ENTERED_FROM_OPEN_SUPPORT_BOT", false)
        val chatPresetMessage = intent.getStringExtra("chatPresetMessage")
        // Nothing opens unless this flag is set. A chatId takes precedence over the support-bot
        // entry, and otherwise a new chat starts with any preset message.
        if (intent.getBooleanExtra("handleOpenChat", false)) {
            when {
                chatId != null -> startChat(ChatContentType.USER_CHAT, chatId, Transition.NONE)
                enteredFromOpenSupportBot -> {
                    ChatUtils.createChatActivityIntent(this, getPage())
                        .putExtra("supportBotId", supportBotId)
                        .putExtra("EXTRA_ENTERED_FROM_OPEN_SUPPORT_BOT", true)
                        .putExtra("chatPresetMessage", chatPresetMessage)
                        .setTransition(Transition.NONE)
                        .startActivityForResult(21)
                }
                else -> startNewChat(Transition.NONE, chatPresetMessage)
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 21 is the chat screen; result 22 asks the lounge to open a fresh chat.
        if (requestCode == 21 && resultCode == 22) {
            startNewChat(Transition.NONE)
        }
        // the chat screen finished with an error to show here
        if (requestCode == 21 && resultCode == 23 && data != null) {
            // API 33 and later use the typed lookup; older versions cast, and any other type
            // yields null so no error is shown.
            val errorState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getSerializableExtra("errorState", ErrorState::class.java)
            } else {
                data.getSerializableExtra("errorState") as? ErrorState
            }

            if (errorState != null) {
                binding.chLoaderLounge.setState(errorState)
                // On a returned error the tabs are hidden and the close button becomes the way
                // out.
                binding.chButtonLoungeErrorClose.visibility = View.VISIBLE
                binding.chNavigationTab.visibility = View.GONE
            }
        }
    }

    override fun onCloseButtonClick() {
        Action.invoke(ActionType.MESSENGER_CLOSED)
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            handleOpenChat(intent)
        }
    }

    override fun finish() {
        super.finish()
        // Presenters are released only when the finish actually proceeds, and only for pages
        // currently attached as pager children.
        if (isFinishing) {
            binding.chPagerScreen.let { viewPager ->
                repeat(viewPager.childCount) { index ->
                    val screenView = viewPager.getChildAt(index) as? TabScreenView<*>
                    screenView?.presenter?.release()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // MESSENGER_CLOSED fires when the screen is leaving, not when it is merely paused.
        if (isFinishing) {
            Action.invoke(ActionType.MESSENGER_CLOSED)
        }
    }

    override fun setNavigationTabVisibility(loadState: LoadState<*>) {
        // Tabs are hidden only for 401 and 422 responses; other errors leave their visibility
        // unchanged, and any non-error state shows them.
        if (loadState is ErrorState) {
            val cause = loadState.throwable
            if (cause is RetrofitException) {
                val httpStatus = cause.getHttpStatus()
                if (httpStatus == HttpStatus.UNAUTHORIZED || httpStatus == HttpStatus.UNPROCESSABLE_ENTITY) {
                    binding.chNavigationTab.visibility = View.GONE
                }
            }
        } else {
            binding.chNavigationTab.visibility = View.VISIBLE
        }
    }

    override fun startChat(contentType: ChatContentType, chatId: String, transition: Transition) {
        // Only USER_CHAT opens a screen; other content types are ignored.
        if (contentType == ChatContentType.USER_CHAT) {
            ChatUtils.createChatActivityIntent(this, getPage())
                .putExtra("chatId", chatId)
                .setTransition(transition)
                .startActivityForResult(21)
        }
    }

    override fun startNewChat(transition: Transition) {
        startNewChat(transition, null)
    }

    private fun startNewChat(transition: Transition, chatPresetMessage: String?) {
        ChatUtils.createChatActivityIntent(this, getPage())
            .putExtra("chatPresetMessage", chatPresetMessage)
            .setTransition(transition)
            .startActivityForResult(21)
    }

    override fun switchTab(type: LoungeScreenType) {
        // The tab position is the enum ordinal, which matches the pager and tabs because both are
        // built from LoungeScreenType.values() in order.
        binding.chNavigationTab.setPage(type.ordinal)
    }
}
