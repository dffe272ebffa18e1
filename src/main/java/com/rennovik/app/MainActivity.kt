/*
 * Hosts the app's five bottom tabs in a pager and a navigation host for screens pushed over them,
 * and turns MainViewModel and BadgeViewModel LiveData results into side effects: saving the user
 * and categories, launcher and unread-message badges, and the promotion banner, badge modal and
 * app review dialogs. refreshUserData and loadData start fetches whose results arrive through the
 * observers registered in initViews. Launch and later intents both go through handleIntent, which
 * routes deep links, tab switches, logout, payment completion and cancel URLs. A few flags connect
 * the lifecycle steps: isDialogShown keeps the banner from appearing over the marketing popup,
 * isBadgeDeepLink suppresses the badge fetch until onStop, and pendingPopupShow defers the push
 * permission dialog to onResume.
 */
package com.rennovik.app

import app.adapter.FragmentPagerAdapter
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import app.listeners.ActionClickListener
import app.listeners.MainBaseActivity
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.rennovik.app.core.RennovikApplication
import com.rennovik.app.core.extensions.PrivacyDataShareShowDialog
import com.rennovik.app.core.extensions.checkPushReceiveRejectConfirmed
import com.rennovik.app.core.extensions.getPrivacyDataShareStatus
import com.rennovik.app.core.extensions.getProjectGroupNotificationSP
import com.rennovik.app.core.extensions.getSharedPreference
import com.rennovik.app.core.extensions.getTotalNotification
import com.rennovik.app.core.extensions.getLoginUserId
import com.rennovik.app.core.extensions.getUserPermalink
import com.rennovik.app.core.extensions.getVersionCode
import com.rennovik.app.core.extensions.isEnableReviewEvent
import com.rennovik.app.core.extensions.isInstallReview
import com.rennovik.app.core.extensions.isReviewPopuped
import com.rennovik.app.core.extensions.isSignedIn
import com.rennovik.app.core.extensions.saveCategoryList
import com.rennovik.app.core.extensions.saveUserItem
import com.rennovik.app.core.extensions.sendCrashlytics
import com.rennovik.app.core.extensions.setActivityCount
import com.rennovik.app.core.extensions.setLikeNotiIds
import com.rennovik.app.core.extensions.setPrivacyDataShareStatus
import com.rennovik.app.core.extensions.setTotalChatUnread
import com.rennovik.app.core.extensions.showPushPermissionDialog
import com.rennovik.app.core.extensions.toast
import com.rennovik.app.core.network.NetworkResponse
import com.rennovik.app.core.network.models.LikeNotiProjectResponse
import com.rennovik.app.core.network.models.PromotionBanner
import com.rennovik.app.core.network.models.PromotionBannerResponse
import com.rennovik.app.core.network.models.UnReadCountResponse
import com.rennovik.app.core.network.models.UserBadgeResponse
import com.rennovik.app.core.network.models.UserItem
import com.rennovik.app.core.network.models.UserProfileResponse
import com.rennovik.app.dialog.MarketingPushFragment
import com.rennovik.app.home.MainFragment
import com.rennovik.app.home.MainViewModel
import com.rennovik.app.home.backing.BackingCancelActivity
import com.rennovik.app.home.discover.DiscoverFragment
import com.rennovik.app.home.discover.SearchFragment
import com.rennovik.app.home.favorite.FavoriteFragment
import com.rennovik.app.home.myinfo.MyInfoFragment
import com.rennovik.app.home.myinfo.badge.BadgeViewModel
import com.rennovik.app.home.myinfo.badge.CollectedBadgeModalFragment
import com.rennovik.app.utils.AnalyticsEvents
import com.dordavel.channel.plugin.android.ChannelIO
import app.base.ActivityLauncher
import app.base.CloseBackCallback
import app.databinding.MainNavigationBinding
import app.databinding.ViewOnlyBinding
import app.fragments.AppReviewDialog
import app.fragments.PromotionBannerFragment
import app.induce.ConfirmDialogBuilder
import app.induce.InducePushSchedule
import me.leolin.shortcutbadger.ShortcutBadger
import app.deeplink.DeepLinkHandler
import app.deeplink.linkifyKeyword
import app.deeplink.formatDate
import java.util.Date

/**
 * Binds MainNavigationBinding to the activity_main layout through the base class, which calls the
 * loadData, initViews and user callbacks overridden here.
 */
@Suppress("unused")
class MainActivity : MainBaseActivity<MainNavigationBinding>(
    R.layout.activity_main
) {
    private val logTag = "MainActivity"

    /**
     * Bundle key for the app version code saved in onSaveInstanceState; the same key with the
     * "_SHOWN" suffix holds whether the promotion banner dialog was attached.
     */
    private val savedStateKey = "BANNER_STATE"

    val mainViewModel: MainViewModel by viewModels()
    val badgeViewModel: BadgeViewModel by viewModels()

    /**
     * Set when the observed user becomes null; onResume then asks myInfoFragment to refresh its
     * login state.
     */
    private var needsRefresh = false
    /**
     * Time of the last back press at the navigation root. It starts at 0, so the first press
     * always shows the toast, because now minus 0 is far above 2000 ms.
     */
    private var lastBackPressTime = DEFAULT_VALUE.toLong()
    /**
     * Set by the marketing popup's callback; the next onResume shows the push permission dialog
     * once and clears it.
     */
    private var pendingPopupShow: Boolean = false

    /**
     * Becomes true once a marketing popup is shown in initViews; the banner observer then skips
     * the banner so that two dialogs don't stack.
     */
    private var isDialogShown = false
    private var badgeView: View? = null
    /**
     * Updated to the current version code in each onResume and written out in onSaveInstanceState
     * for onCreate to compare.
     */
    private var savedVersionCode = 0
    /**
     * True after a badge deep link is handled; refreshUserData skips the collected-badge fetch
     * while it is set, and onStop clears it.
     */
    private var isBadgeDeepLink = false

    /**
     * Each tab fragment is created lazily once per activity instance and shared with the pager
     * adapter below.
     */
    private val homeFragment by lazy{
        MainFragment()
    }
    private val discoverFragment by lazy{
        DiscoverFragment()
    }
    private val likeFragment by lazy{
        FavoriteFragment()
    }
    val myInfoFragment by lazy{
        MyInfoFragment()
    }
    /**
     * The flag in the arguments marks this search fragment as hosted in a tab rather than opened
     * as a standalone screen.
     */
    private val searchFragment by lazy {
        SearchFragment().apply {
            val bundle = Bundle()
            bundle.putBoolean("ExtraParameterIsTab", true)
            arguments = bundle
        }
    }

    /**
     * The order of addFragment sets the page indices home 0, search 1, discover 2, like 3 and my
     * 4. The navigation listener, selectTab and the unread dot's child index 4 all depend on this
     * order.
     */
    private val mainBottomTabAdapter by lazy{
        FragmentPagerAdapter(this).apply {
            addFragment(homeFragment)
            addFragment(searchFragment)
            addFragment(discoverFragment)
            addFragment(likeFragment)
            addFragment(myInfoFragment)
        }
    }

    /**
     * One dialog instance is reused for every review prompt, so its isAdded check keeps a second
     * show from being requested while it is attached.
     */
    val appReviewDialogFragment by lazy{
        AppReviewDialog()
    }

    /**
     * The schedule keeps its state under the given preference key, which is also passed to
     * MarketingPushFragment as inducePushModalManager.preferenceKey.
     */
    private val inducePushModalManager by lazy {
        InducePushSchedule(this, "MARKETING_MODAL_SHOW_DAY")
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Callback from the base class when user info arrives; a null item makes refreshUserData fetch
     * the profile itself.
     */
    override fun onUserInfoLoaded(userItem: UserItem?) {
        refreshUserData(userItem)
    }

    /**
     * Signed out, only the liked-project ids are cleared. Signed in with no user item, the
     * profile and like ids are fetched. The counts and unread threads are refetched on every
     * signed-in call.
     */
    fun refreshUserData(userItem: UserItem?) {
        if (getLoginUserId() == null) {
            MainViewModel.likedProjectIds.value = ArrayList()
        } else {
            userItem ?: run {
                mainViewModel.fetchUserProfile()
                mainViewModel.getLikeNotiIds()
            }

            mainViewModel.getNotificationCount()
            mainViewModel.getNotificationNew()
            mainViewModel.getUnreadMessageThreadMeta()

            // A badge deep link has already marked badges as checked, so the collected-badge fetch
            // and the modal it can trigger are skipped here.
            if (!isBadgeDeepLink) {
                getUserPermalink()?.let { badgeViewModel.getCollectedBadge(it, true) }
            }
        }
    }

    override fun onUserReady() {

    }

    /**
     * Initial data is fetched in three cases: there is no saved state; the saved version code
     * equals the current one; or the codes differ and the banner was showing, in which case the
     * restored banner is dismissed first. For example, state saved before any onResume holds the
     * default 0, which differs from the real code, so a fetch happens only if the banner was
     * attached. In every other case nothing is fetched here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            mainViewModel.fetchInitialData()
        } else if (savedInstanceState.getInt(savedStateKey) == getVersionCode()) {
            mainViewModel.fetchInitialData()
        } else if (savedInstanceState.getBoolean(savedStateKey + "_SHOWN")) {
            supportFragmentManager.findFragmentByTag(PromotionBannerFragment::class.java.simpleName)?.let {
                (it as DialogFragment).dismiss()
            }
            mainViewModel.fetchInitialData()
        }
    }

    /**
     * Categories are requested for every user; the keyword fetch needs a signed-in user.
     */
    override fun loadData() {
        mainViewModel.getCategoryList()
        if (isSignedIn()) {
            mainViewModel.getKeywords(this)
        }
    }

    /**
     * The navigation controller is published through the view model so that the back handler,
     * clearBackStack and deep link handling can all use it.
     */
    override fun initViews() {
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        mainViewModel.navController.value = navHostFragment.navController

        binding.apply {
            pager.apply {
                adapter = mainBottomTabAdapter
                // A limit of 5 keeps all five tab fragments alive. Turning off user input means
                // pages change only through the bottom navigation and never by swiping.
                offscreenPageLimit = 5
                isUserInputEnabled = false
            }

            // Each menu item moves the pager to its fixed index without animation and writes that
            // index to selectedTab. The selectedTab observer calls selectTab, which returns early
            // when the item is already selected, so the listener does not trigger itself again.
            navigationView.setOnItemSelectedListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.menu_home -> pager.setCurrentItem(0, false)
                    R.id.menu_search -> pager.setCurrentItem(1, false)
                    R.id.menu_discover -> pager.setCurrentItem(2, false)
                    R.id.menu_like -> pager.setCurrentItem(3, false)
                    R.id.menu_my -> pager.setCurrentItem(4, false)
                }
                mainViewModel.selectedTab.value = pager.currentItem
                true
            }

            // Adds the unread message dot to the "my" tab
            try {
                val menuView = navigationView.getChildAt(0) as BottomNavigationMenuView
                val itemMy = menuView.getChildAt(4) as BottomNavigationItemView
                val inflater = LayoutInflater.from(this@MainActivity)
                val dotBinding = ViewOnlyBinding.inflate(inflater, itemMy, false)
                badgeView = dotBinding.rootView
                itemMy.addView(dotBinding.root)
            } catch (exception: Exception) {

            }
        }

        mainViewModel.apply {
            // A null user, for example after the logout intent posts null, marks the My tab for a
            // refresh in onResume and requests the profile again.
            user.observe(this@MainActivity) {
                if (it == null) {
                    needsRefresh = true
                    fetchUserProfile()
                }
            }

            // On success the parsed result replaces the user value, and it is written to storage
            // only when its id is neither null nor empty.
            userProfile.observe(this@MainActivity) {
                val res = it as NetworkResponse<*>
                if (res.status == NetworkResponse.Status.SUCCESS) {
                    val userResponse = res.data as UserProfileResponse?
                    val result = userResponse?.getBody()?.getResult()
                    user.value = result

                    if (result?.id.isNullOrEmpty().not()) {
                        result?.let { userItem ->
                            this@MainActivity.saveUserItem(userItem)
                        }
                    }
                }
            }

            selectedTab.observe(this@MainActivity) {
                selectTab(it)
            }

            // The project count is stored first, then the launcher icon badge is set to
            // getTotalNotification(), and the activity count is stored separately. A missing
            // response stores 0 for projects.
            notificationCount.observe(this@MainActivity) {
                val notificationCount = it
                val prefs = getProjectGroupNotificationSP()
                val editor = prefs.edit()
                editor.putInt("PROJECT_NOTIFICATION", notificationCount?.getProjectNewCount() ?: 0)
                editor.apply()

                ShortcutBadger.applyCount(RennovikApplication.appContext, getTotalNotification())

                setActivityCount(notificationCount?.getActivityNewCount())
            }

            // The pair's first element is the tag of the screen that requested the review. The
            // dialog opens only when review events are enabled, the review has been popped or
            // installed, the shared dialog is not attached, and no fragment with that tag exists.
            appReviewEvent.observe(this@MainActivity) {
                val pair = it as Pair<*, *>
                val finishTarget = pair.first as String

                if (isEnableReviewEvent()
                    && (isReviewPopuped() || isInstallReview())
                    && appReviewDialogFragment.isAdded.not()
                    && supportFragmentManager.findFragmentByTag(finishTarget) == null
                ) {
                    AnalyticsEvents.trackAppReviewShown(this@MainActivity, finishTarget)
                    AppReviewDialog.newInstance(appReviewDialogFragment, finishTarget)
                    appReviewDialogFragment.show(supportFragmentManager, AppReviewDialog::class.java.simpleName)
                }
            }

            notificationAllRead.observe(this@MainActivity) {
            }

            // Categories are always cached locally; syncing them also needs a non-empty logged-in
            // user id.
            categories.observe(this@MainActivity) { categoryResponses ->
                this@MainActivity.saveCategoryList(categoryResponses)
                if (getLoginUserId().isNullOrEmpty().not()) {
                    syncCategoryList(categoryResponses)
                }
            }

            // True means the user agreed. The dialog is marked finished and consent is recorded
            // with a timestamp, while false changes nothing here.
            privacyDataShareAgreed.observe(this@MainActivity) {
                val isNeedToShow = it as Boolean
                if (isNeedToShow) {
                    setPrivacyDataShareStatus(PrivacyDataShareShowDialog.FINISHED)

                    AnalyticsEvents.setPrivacyDataShareConsent(this@MainActivity,
                        isAllowed = true,
                        isAllowedTimestampNeeded = true
                    )
                }
            }

            // Liked project ids go to the companion's shared LiveData and are persisted. Any
            // failure, such as the cast, is reported instead of thrown.
            likeNotiProjects.observe(this@MainActivity) {
                val likeNotiProjectIdsResponse = it as LikeNotiProjectResponse

                try {
                    MainViewModel.likedProjectIds.value = likeNotiProjectIdsResponse.getBody()?.getResult()?.projectIds
                    setLikeNotiIds(likeNotiProjectIdsResponse.getBody()?.getResult()?.projectIds)
                } catch (exception: Exception) {
                    logTag.sendCrashlytics(exception)
                }
            }

            notificationNew.observe(this@MainActivity) {
            }

            // The unread dot and the stored chat total both come from the sum of unread threads as
            // a user and as a creator. For example, 2 and 0 give a visible dot and a stored total
            // of 2, while 0 and 0 hide the dot and store 0.
            unreadMessageThreadMeta.observe(this@MainActivity) {
                val response = it as UnReadCountResponse

                try {
                    val unReadCount = response.getBody()?.getResult()

                    mainViewModel
                        .unreadCount
                        .value = unReadCount

                    val userThreadSize = mainViewModel.unreadCount.value?.getAsUser()?.getUnReadThreads()?.size ?: 0
                    val creatorThreadSize = mainViewModel.unreadCount.value?.getAsCreator()?.getUnReadThreads()?.size ?: 0


                    if (userThreadSize + creatorThreadSize > 0) {
                        badgeView?.visibility = View.VISIBLE
                    } else {
                        badgeView?.visibility = View.GONE
                    }

                    val userThreadSizeSharedPreference = mainViewModel.unreadCount.value?.getAsUser()?.getUnReadThreads()?.size ?: 0
                    val creatorThreadSizeSharedPreference = mainViewModel.unreadCount.value?.getAsCreator()?.getUnReadThreads()?.size ?: 0
                    setTotalChatUnread(userThreadSizeSharedPreference + creatorThreadSizeSharedPreference)
                } catch (exception: Exception) {
                    logTag.sendCrashlytics(exception)
                }
            }

            // The banner needs an app link, an image URL and a title. A close day of -1 means none
            // is stored, so it shows at once. Otherwise the stored close day and today are both
            // run through formatDate and compared as strings, and the banner shows again only when
            // the close-day string sorts before today's. Either branch is skipped while a
            // marketing popup is showing.
            promotionBanner.observe(this@MainActivity) {
                val response = it as NetworkResponse<*>
                if (response.status == NetworkResponse.Status.SUCCESS) {
                    val promotionBannerResponse = response.data as PromotionBannerResponse?
                    val promotionBanner = promotionBannerResponse?.getBody()?.getResult()
                    if (promotionBanner?.getAppLink() != null
                        && promotionBanner.getImageUrl() != null
                        && promotionBanner.getTitle() != null
                    ) {
                        val p = getSharedPreference("rennovik_system")
                        val bannerCloseDay = p.getLong("PROMOTION_BANNER_CLOSE_DAY", -1L)

                        if (bannerCloseDay == -1L && !isDialogShown) {
                            val alertDialog = PromotionBannerFragment().apply {
                                banner = promotionBanner
                                onBannerSelected = {
                                    handleBannerClick(this@MainActivity, promotionBanner)
                                }
                            }
                            alertDialog.show(supportFragmentManager, PromotionBannerFragment::class.java.simpleName)
                        } else {
                            if (isDialogShown.not()) {
                                val showTime = formatDate(Date(bannerCloseDay))
                                val currentTime = formatDate(Date(System.currentTimeMillis()))
                                if (!showTime.isNullOrEmpty() && !currentTime.isNullOrEmpty()) {
                                    if (showTime.compareTo(currentTime) < 0) {
                                        val alertDialog = PromotionBannerFragment().apply {
                                            banner = promotionBanner
                                            onBannerSelected = {
                                                handleBannerClick(this@MainActivity, promotionBanner)
                                            }
                                        }
                                        alertDialog.show(supportFragmentManager, PromotionBannerFragment::class.java.simpleName)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        badgeViewModel.apply {
            // The collected-badge modal appears only for non-empty contents while the pager is on
            // home (0) or my (4). Showing it also patches the badges as checked on the server side
            // of the view model.
            collectedBadges.observe(this@MainActivity) {
                val res = it as NetworkResponse<*>
                if (res.status == NetworkResponse.Status.SUCCESS) {
                    val userBadgeResponse = res.data as UserBadgeResponse?
                    val contents = userBadgeResponse?.getBody()?.getResult()?.getContents()

                    if (!contents.isNullOrEmpty()
                        && (binding.pager.currentItem == 0 || binding.pager.currentItem == 4)
                    ) {
                        val bundle = Bundle()
                        bundle.putParcelableArrayList("ExtraParameterMyBadge", contents)

                        CollectedBadgeModalFragment().apply {
                            arguments = bundle
                            show(supportFragmentManager, CollectedBadgeModalFragment::class.java.simpleName)
                        }

                        patchCheckedBadges()
                    }
                }
            }
        }

        // The launch intent is routed only after all observers exist, so results that deep links
        // cause reach them.
        handleIntent(intent)

        // A push notification stored by the ChannelIO SDK is opened once the main screen is ready.
        if (ChannelIO.hasStoredPushNotification(this)) {
            ChannelIO.openStoredPushNotification(this)
        }

        // When the MARKETING_POPUP flag is missing or true, the full marketing popup is shown.
        // Otherwise, if the push rejection has not been confirmed, the schedule may return a popup
        // or null. Both popups set pendingPopupShow through their callback and set isDialogShown
        // when shown.
        if (getSharedPreference("rennovik_system").getBoolean("MARKETING_POPUP", true)) {
            MarketingPushFragment
                .newInstance(inducePushModalManager.preferenceKey, "EVERYTHING_SHOW") { pendingPopupShow = true }
                .show(supportFragmentManager, MarketingPushFragment::class.java.simpleName)
            isDialogShown = true
        } else if (!checkPushReceiveRejectConfirmed()) {
            inducePushModalManager.showMarketingPush(false) { pendingPopupShow = true }?.let { fragment ->
                fragment.show(supportFragmentManager, MarketingPushFragment::class.java.simpleName)
                isDialogShown = true
            }
        }

        // At the placeholder root, a second back press within 2000 ms finishes every activity in
        // the task's affinity; anywhere else it pops the navigation back stack. For example, a
        // press at 10000 ms toasts and stores 10000; a press at 11500 (a gap of 1500) finishes; a
        // press at 12500 instead (a gap of 2500) toasts again.
        val pressOnBackspaceCallback = {
            if (mainViewModel.navController
                    .value
                    ?.currentDestination
                    ?.id == R.id.placeholder
            ) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastBackPressTime <= 2000) {
                    finishAffinity()
                } else {
                    toast(R.string.toast_msg_press_again_finish)
                    lastBackPressTime = System.currentTimeMillis()
                }
            } else {
                mainViewModel.navController.value?.popBackStack()
            }
        }
        onBackPressedDispatcher.addCallback(
            this,
            CloseBackCallback {
                pressOnBackspaceCallback.invoke()
            }
        )
    }

    override fun restoreState(bundle: Bundle?) {

    }

    override fun onResume() {
        super.onResume()

        // The global flag is consumed once. Passing null forces a fresh profile and like-id fetch
        // as well as the counts.
        if (Constants.needRefreshUser) {
            Constants.needRefreshUser = false
            refreshUserData(null)
        }

        // Recording the code here means onSaveInstanceState stores the version that was running
        // when the activity was last resumed.
        savedVersionCode = getVersionCode()

        // The privacy-share agreement is prepared only for a signed-in user whose stored status is
        // NEED_SHOW and who is on the home tab. The cancel button marks the dialog finished and
        // records refusal without a timestamp, while the confirm button is handled by
        // ActionClickListener.
        if (isSignedIn()
            && getPrivacyDataShareStatus() == PrivacyDataShareShowDialog.NEED_SHOW.value
            && binding.pager.currentItem == 0) {

            val msgTitle = getString(R.string.alert_msg_title_privacy_share_agreement)
            val msgDetail = linkifyKeyword(getString(R.string.alert_msg_content_privacy_share_agreement), this@MainActivity, "\uc804\ubb38\ubcf4\uae30") {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://help.example/hc/ko/articles/7779446714521")))
            }
            val onConfirmButtonClickListener = ActionClickListener(this@MainActivity)
            val confirmButtonText = getString(R.string.msg_agree)
            val onCancelButtonClickListener = DialogInterface.OnClickListener { _, _ ->
                setPrivacyDataShareStatus(PrivacyDataShareShowDialog.FINISHED)
                AnalyticsEvents.setPrivacyDataShareConsent(this@MainActivity, isAllowed = false, isAllowedTimestampNeeded = false)
            }
            val cancelButtonText = getString(R.string.msg_disagree)

            ConfirmDialogBuilder(
                this@MainActivity,
                msgTitle,
                null,
                confirmButtonText,
                cancelButtonText,
                onConfirmButtonClickListener,
                onCancelButtonClickListener,
                null,
                null,
                msgDetail,
                "ACTION_INDENT_DEFAULT",
                null
            )
        }

        // The My tab refreshes its login state after the user observer has seen a null user.
        if (needsRefresh) {
            myInfoFragment.refreshLoginState()
        }

        // The permission dialog that a marketing popup deferred appears here, once, when the
        // activity resumes.
        if (pendingPopupShow) {
            showPushPermissionDialog(null)
            pendingPopupShow = false
        }
    }

    /**
     * Saved before the superclass call so both values sit in the bundle that onCreate reads back.
     * Without the banner fragment, the "_SHOWN" value is false.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(savedStateKey, savedVersionCode)
        outState.putBoolean(
            savedStateKey + "_SHOWN",
            supportFragmentManager.findFragmentByTag(PromotionBannerFragment::class.java.simpleName)?.isAdded ?: false
        )
        super.onSaveInstanceState(outState)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * Each supported extra is checked on its own, so one intent can trigger several actions in
     * this order.
     */
    fun handleIntent(intent: Intent?) {
        try {
            // A badge path as the first segment sets isBadgeDeepLink, and an id query parameter
            // also patches the badges as checked, before the link is handed to DeepLinkHandler.
            // Removing the extra afterwards keeps a second handleIntent call on the same intent,
            // such as one built by handleBannerClick, from routing the same link again.
            if (intent?.hasExtra("ExtraParameterDeepLink") == true && intent.getStringExtra("ExtraParameterDeepLink").isNullOrEmpty().not()) {
                val data = Uri.parse(intent.getStringExtra("ExtraParameterDeepLink"))
                if (data.pathSegments.isNullOrEmpty().not() && data.pathSegments?.get(0) == "badge") {
                    isBadgeDeepLink = true
                    if (data.getQueryParameter("id").isNullOrEmpty().not()) {
                        badgeViewModel.patchCheckedBadges()
                    }
                }

                intent.getStringExtra("ExtraParameterDeepLink")?.let {
                    DeepLinkHandler.handleViewLink(it, this@MainActivity, false, mainViewModel, null)
                }

                intent.removeExtra("ExtraParameterDeepLink")
            }

            // Pushed screens are popped back to the placeholder before the tab changes, so the
            // chosen tab is the visible one.
            if (intent?.hasExtra("ExtraParameterMainTab") == true) {
                clearBackStack()
                selectTab(intent.getIntExtra("ExtraParameterMainTab", 0))
            }

            // Posting a null user reaches the user observer, which sets needsRefresh and refetches
            // the profile.
            if (intent?.getBooleanExtra("ExtraParameterLogout", false) == true) {
                clearBackStack()
                mainViewModel.user.postValue(null)
            }

            if (intent?.getBooleanExtra("ExtraParameterMoveToPopularList", false) == true) {
                mainViewModel.homeTabIndex.value = 1
            }

            // After payment the review dialog uses a fixed tag and checks only
            // isEnableReviewEvent, not the popped or installed conditions that the appReviewEvent
            // observer uses.
            if (intent?.getBooleanExtra("ExtraParameterIsCompletePayment", false) == true) {
                if (isEnableReviewEvent()) {
                    if (appReviewDialogFragment.isAdded.not() && supportFragmentManager.findFragmentByTag("\ud6c4\uc6d0\uc644\ub8cc") == null) {
                        AnalyticsEvents.trackAppReviewShown(this, "\ud6c4\uc6d0\uc644\ub8cc")
                        AppReviewDialog.newInstance(appReviewDialogFragment, "\ud6c4\uc6d0\uc644\ub8cc")
                        appReviewDialogFragment.show(supportFragmentManager, AppReviewDialog::class.java.simpleName)
                    }
                }
            }

            // A non-empty url extra opens BackingCancelActivity through ActivityLauncher with
            // request code -1 and the same URL.
            if (intent?.getStringExtra("url").isNullOrEmpty().not()) {
                Intent(this, BackingCancelActivity::class.java).apply {
                    putExtra("url", intent?.getStringExtra("url"))
                    ActivityLauncher(this@MainActivity, this, -1, null, null)
                        .launch()
                }
            }
        } catch (exception: Exception) {
        }
    }

    /**
     * Clearing the badge deep-link flag lets the next refreshUserData fetch collected badges
     * again.
     */
    override fun onStop() {
        super.onStop()
        isBadgeDeepLink = false
    }

    /**
     * The view models are cleared only when the activity is finishing for good; on rotation and
     * other configuration changes they survive.
     */
    override fun onDestroy() {
        if (!isChangingConfigurations) {
            viewModelStore.clear()
        }
        super.onDestroy()
    }

    /**
     * Maps a page index to its menu id, with null giving null and any other index giving 0. Both
     * cases, and an item that is already selected, are ignored. For example, key 7 maps to 0 and
     * nothing happens. Setting selectedItemId calls the navigation listener, which moves the
     * pager.
     */
    fun selectTab(key: Int?) {
        val itemId = key?.let {
            when (it) {
                0 -> R.id.menu_home
                1 -> R.id.menu_search
                2 -> R.id.menu_discover
                3 -> R.id.menu_like
                4 -> R.id.menu_my
                else -> 0
            }
        }

        if (itemId != null && itemId > 0 && itemId != binding.navigationView.selectedItemId) {
            binding.navigationView.selectedItemId = itemId
        }
    }

    /**
     * On a move or up event with an EditText focused, the raw screen point is shifted into the
     * view's parent coordinates: x = rawX + left - screenX. For example, a view at screen x 100
     * with left 20 and rawX 90 gives x 10, which is below left, so the keyboard is hidden. Web
     * view classes are excluded, and an exception returns false.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return try {
            if (currentFocus != null && (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_MOVE)) {
                // Touches outside the focused EditText close the keyboard; web views are left alone
                if (currentFocus is EditText &&
                    !currentFocus!!.javaClass.name.startsWith("android.webkit.")) {
                    val scrcoords = IntArray(2)
                    currentFocus!!.getLocationOnScreen(scrcoords)
                    val x: Float = ev.rawX + currentFocus!!.left - scrcoords[0]
                    val y: Float = ev.rawY + currentFocus!!.top - scrcoords[1]
                    if (x < currentFocus!!.left || x > currentFocus!!.right || y < currentFocus!!.top || y > currentFocus!!
                            .bottom
                    ) // Hide keyboard
                        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                            window.decorView.applicationWindowToken,
                            0
                        )
                }
            }
            super.dispatchTouchEvent(ev)
        } catch (exception: Exception) {
            false
        }
    }

    /**
     * A returned project id updates its like count using the remaining alarm count, which is 0
     * when the extra is absent. The lover flag is passed on as a fragment result under the same
     * key for any listening fragment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val alarmCountLeft = data?.getIntExtra("ExtraParameterProjectAlarmCount", 0) ?: 0
        data?.getStringExtra("ExtraParameterProjectId")?.let {
            mainViewModel.updateLikeCount(it, alarmCountLeft)
        }

        if (data?.hasExtra("result_key_lover_fragment_shown") == true) {
            val resultBundle = Bundle()
            resultBundle.putBoolean("result_key_lover_fragment_shown", data.getBooleanExtra("result_key_lover_fragment_shown", false))
            supportFragmentManager.setFragmentResult("result_key_lover_fragment_shown", resultBundle)
        }
    }

    /**
     * Pops until the current destination is the placeholder root; a null controller leaves the
     * stack as it is.
     */
    fun clearBackStack() {
        val navController = mainViewModel.navController.value
        if (navController != null) {
            while (!(navController.currentDestination?.id == R.id.placeholder))
                navController.popBackStack()
        }
    }

    /**
     * Tracks the click with whichever of link, title and id are present, then writes the app link
     * into the activity's own intent and routes it through handleIntent as a deep link.
     */
    private fun handleBannerClick(activity: MainActivity, promotionBanner: PromotionBanner?) {
        val eventMap = AnalyticsEvents.createProperties("Browse")

        promotionBanner?.getAppLink()?.let{
            eventMap["url"] = it
        }
        promotionBanner?.getTitle()?.let{
            eventMap["title"] = it
        }
        promotionBanner?.getId()?.let{
            eventMap["banner_id"] = it
        }

        AnalyticsEvents.track("Clicked Launch Banner", eventMap, activity)

        val intent = activity.intent.putExtra("ExtraParameterDeepLink", promotionBanner?.getAppLink())
        activity.handleIntent(intent)
    }
}
