/*
 * Shows one project's detail screen and keeps it in step with ProjectDetailViewModel. restoreState
 * reads the project id, start tab and utm values from the intent and registers the result
 * launchers; onUserInfoLoaded requests the detail; initViews wires the observers whose responses
 * build the tabs, cover pager, action button, banners, coupon views and related-project lists.
 * Liked project ids live in itemIds, which starts as MainViewModel.likedProjectIds' list, changes
 * on like clicks and coupon publishes, and reaches every list adapter through refreshLists.
 * Actions that need an account launch sign-in with a string tag, and the result callback replays
 * the action that tag names. Visibility checks on resume, scroll and coupon responses send section
 * and ad-impression events, guarded by flags that onPause and resetTrackingEvent clear.
 */
package com.rennovik.app.project

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.adapter.ActionClickListener
import app.adapter.DispatchTouchListener
import app.adapter.ProjectStoryAdapter
import app.base.ActivityLauncher
import app.base.CloseBackCallback
import app.base.ErrorRetryClickListener
import app.base.setDebouncedClickListener
import app.category.RecentProject
import app.community.CommunityCountsViewModel
import app.databinding.ActivityProjectDetailBinding
import app.databinding.CardBinding
import app.databinding.PairBinding
import app.databinding.TextBinding2
import app.databinding.TextOnlyBinding2
import app.decor.GridSpacingItemDecoration
import app.deeplink.formatCount
import app.deeplink.formatThousands
import app.deeplink.formatWon
import app.deeplink.htmlToPlainText
import app.deeplink.selectImages
import app.deeplink.toSpannedText
import app.dispatch2.DispatchingListener
import app.fragments.AppReviewDialog
import app.click3.DialogClickListener
import app.induce.ConfirmDialogBuilder
import app.induce.InducePushSchedule
import app.induce.ScaleGestureHandler
import app.project.CommunityClickListener
import app.project.HiltProjectDetailActivity
import app.project.ProjectAppBarOffsetListener
import app.project.ProjectBannerBinder
import app.project.ProjectDetailActionClickListener
import app.project.ProjectDetailOverallClickListener
import app.project.ProjectDetailPageListener
import app.project.ProjectDetailScrollListener
import app.project.ProjectDetailScrollTabListener
import app.project.ProjectDetailSortClickListener
import app.project.ProjectDetailTabClickListener
import app.project.ProjectDetailTabScrollListener
import app.project.ProjectDetailTouchBlocker
import app.project.ProjectTabListener
import app.project.ProjectTabSelectedListener
import app.project.TabBuilder
import app.project.TextDrawableUtils
import app.project.WebsiteLinkClickListener
import app.project.adapter.VideoPlaybackController
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.rennovik.app.AdultVerificationWebViewActivity
import com.rennovik.app.GlideApp
import com.rennovik.app.R
import com.rennovik.app.core.LoginAction
import com.rennovik.app.core.RennovikApplication
import com.rennovik.app.core.ServerErrorCode
import com.rennovik.app.core.db.RennovikDatabase
import com.rennovik.app.core.extensions.dpToPx
import com.rennovik.app.core.extensions.getAccessToken
import com.rennovik.app.core.extensions.getScreenWidth
import com.rennovik.app.core.extensions.getStatusBarHeight
import com.rennovik.app.core.extensions.getUserPermalink
import com.rennovik.app.core.extensions.isLoggedIn
import com.rennovik.app.core.extensions.namedPreferences
import com.rennovik.app.core.extensions.startAdService
import com.rennovik.app.core.extensions.stopAdService
import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt
import com.rennovik.app.core.extensions.showToast
import com.rennovik.app.core.extensions.startCoachMarkAnimation
import com.rennovik.app.core.network.NetworkResponse
import com.rennovik.app.core.network.models.CouponCheckElement
import com.rennovik.app.core.network.models.CouponDownloadActionType
import com.rennovik.app.core.network.models.CouponElement
import com.rennovik.app.core.network.models.CreatorElement
import com.rennovik.app.core.network.models.MessageElement
import com.rennovik.app.core.network.models.ProjectContentsElement
import com.rennovik.app.core.network.models.UserItem
import com.rennovik.app.dialog.MarketingPushFragment
import com.rennovik.app.home.MainViewModel
import com.rennovik.app.list.adapter.BaseListAdapter2
import com.rennovik.app.list.adapter.EmptySearchAdapter
import com.rennovik.app.list.adapter.ProjectGridAdapter
import com.rennovik.app.message.MessageActivity
import com.rennovik.app.profile.ProfileWrapperActivity
import com.rennovik.app.project.available_coupon.AvailableCouponFragment
import com.rennovik.app.project.community.CommunityFragment
import com.rennovik.app.project.community.CreatorUpdateCommunityFragment
import com.rennovik.app.project.dto.ContentDto
import com.rennovik.app.project.dto.ContentType
import com.rennovik.app.project.option.OptionViewModel
import com.rennovik.app.project.overall.OverAllActivity
import com.rennovik.app.project.report.ProjectReportActivity
import com.rennovik.app.sign.SignInActivity
import com.rennovik.app.utils.AnalyticsEvents
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Most screen state sits in public mutable fields. The listener objects created below with `this`
 * receive the whole activity, so they can read and change any of these fields and call the public
 * methods.
 */
class ProjectDetailActivity :
    HiltProjectDetailActivity<ActivityProjectDetailBinding>(R.layout.activity_project_detail) {
    /**
     * Set from the ExtraParameterProjectId extra in restoreState. Each successful detail response
     * overwrites it with the loaded project's uuid, so before the first load it holds whatever the
     * caller passed and afterwards the uuid. Login replays, like checks and coupon requests all
     * read it.
     */
    @JvmField
    var projectId: String? = null
    /**
     * Null until the first successful detail response and replaced on each later one. Nearly every
     * method reads it with safe calls; saveProject force-unwraps its fields, and the creator
     * observer checks them before calling it.
     */
    @JvmField
    var project: ProjectContentsElement? = null
    /**
     * Filled by the projectCreator response. The profile screen's result can change its name and
     * creator flags in place.
     */
    @JvmField
    var creator: CreatorElement? = null // 크리에이터
    /**
     * Evaluated once, when the activity is constructed. When MainViewModel.likedProjectIds already
     * holds a list, this field is that same list object, so adds and removes here change the
     * shared value as well; otherwise it starts as a new empty list. The likedProjectIds observer
     * clears and refills it in place rather than replacing it.
     */
    val itemIds: ArrayList<String> = MainViewModel.likedProjectIds.value ?: arrayListOf()
    val projectDetailViewModel by viewModels<ProjectDetailViewModel>()
    /**
     * Receives the first-level options from regularContent and the second-level options from
     * extraContent, in both cases only for launched projects.
     */
    val optionViewModel by viewModels<OptionViewModel>()
    val messageViewModel by viewModels<CommunityCountsViewModel>()
    /**
     * Adapter of the tagView list. setupProjectList assigns it for labels other than "프로젝트/후원자"
     * and "프로젝트/광고". It stays null until such a list arrives, which refreshLists and
     * handleLikeClick both tolerate.
     */
    @JvmField
    var listAdapter: ProjectGridAdapter? = null
    /**
     * Adapter of the rvProjects list, built by setupProjectList for the "프로젝트/후원자" label.
     */
    @JvmField
    var contentsAdapter: EmptySearchAdapter? = null
    /**
     * Adapter of the relatedList ad row. trackAdImpression looks up items by position in it, so
     * impressions can be sent only after an ad list has been bound.
     */
    var advertiseProjectAdapter: ProjectGridAdapter? = null
    /**
     * Sign-in launcher for actions started while logged out. Its callback dispatches on the
     * LoginAction tag (see the tag fields) and does nothing when sign-in returns no data.
     */
    var loginLauncher: ActivityResultLauncher<LoginAction>? = null
    /**
     * Sign-in launcher used only for adult-only projects. A result tagged adultAction reloads the
     * detail, and a null result closes the screen.
     */
    var followLoginLauncher: ActivityResultLauncher<LoginAction>? = null
    /**
     * Opens the creator profile. An OK result carrying a user profile updates creator and rebinds
     * the creator section.
     */
    var profileLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Opens adult verification. An OK result reloads the detail; any other result closes the
     * screen.
     */
    var activityLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Category name for the screen-view event. trackProjectDetail fills it from the saved category
     * list when it is empty.
     */
    var categoryName: String? = null
    /**
     * In order, these four hold the utm_campaign, utm_source, utm_medium and utm_term extras (see
     * restoreState). trackProjectDetail and the Product Viewed event write them back under those
     * same utm keys.
     */
    var analyticsReferrer: String? = null
    var analyticsSource: String? = null
    var analyticsCampaign: String? = null
    var analyticsContent: String? = null
    /**
     * Becomes true the first time selectTab reaches the last related-project tab, so "Viewed
     * Project Risk Section" is sent at most once per activity instance.
     */
    var checkedCoupon = false
    /**
     * Raw ExtraParameterTab value. It is also forwarded to CommunityFragment when present.
     */
    var initialTab: String? = null
    /**
     * A value of -1 means no start tab: the creator observer skips scrollToTab, and the detail
     * load hides divider8.
     */
    var initialTabIndex = 0
    var menuActionCancel = -1
    var pendingPosition = -1
    var hasPendingAction = false
    /**
     * True when the intent's ExtraParameterAction is "INDUCE_FOLLOW". showFollowPopup shows the
     * follow prompt for a creator the user does not follow and then clears it. updateFollowButton
     * clears it once the user follows.
     */
    var induceFollow = false
    var fundingStatusCache: String? = null
    /**
     * Becomes true after the first delayed resetTrackingEvent run. Until then, the ad list's
     * scroll listener reports nothing and keeps clearing its reported positions.
     */
    var isDetailLoaded = false
    /**
     * Non-null once LoverProjectFragment has been shown. The back-press result reports this under
     * result_key_lover_fragment_shown.
     */
    var loverFragment: LoverProjectFragment? = null
    /**
     * Null until a successful coupon check, then true when the result has a coupon or a
     * publishable coupon. trackProjectDetail adds is_coupon only when it is non-null.
     */
    var isCoupon: Boolean? = null
    /**
     * Reset to true on every resume, so trackProjectDetail sends the screen view once per resume,
     * provided the project is loaded at that moment.
     */
    var isFirstVisit = true
    /**
     * Set by the coupon modal's download callback. The next showCouponModal call with an empty
     * list clears it and opens nothing.
     */
    var isAnimating = false
    /**
     * Last result of updateFloatingVisibility's on-screen test for relatedList. Impressions and
     * the section event are sent only when it changes from false to true.
     */
    var isFollowed = false
    /**
     * Ad positions already reported by the scroll listener. It stays null until
     * updateFloatingVisibility creates it. While it is null, the listener's contains test is false
     * and its adds do nothing, so only lastVisiblePosition prevents repeats.
     */
    var selectedIds: MutableSet<Int>? = null
    /**
     * Set once the tagView section has been reported as in view. onPause clears it so the section
     * can be reported again on the next resume.
     */
    @JvmField
    var isRefreshing = false
    /**
     * Same role as isRefreshing, for the rvProjects section.
     */
    @JvmField
    var couponSectionViewed = false
    /**
     * Index of the styled story tab. A value of -1 forces the next selectTab call to restyle, even
     * for position 0.
     */
    var lastSelectedPosition = -1
    /**
     * Last ad position reported; the scroll listener skips it. A value of -1 or NO_POSITION means
     * none.
     */
    var lastVisiblePosition = 0
    /**
     * Marks that the current scroll pass reported at least one new position, so the reported set
     * is rebuilt from that pass.
     */
    var isReported = false
    /**
     * Story tab index last selected. The risk-section check runs only when this changes.
     */
    var pageIndex = 0
    /**
     * Review to focus. It is passed to CommunityFragment as ExtraParameterReviewIdForFocus when
     * non-null.
     */
    var reviewIdForFocus: String? = null
    /**
     * Current follow state shown by updateFollowButton. It is set by the isFollowing observer and
     * the followResult observer, and set to false for logged-out users.
     */
    var isFollowing = false
    var isScrolled = false
    /**
     * hideFloatingView hides this view when it has been set.
     */
    @JvmField
    var floatingView: View? = null
    var lastProjectYOffset = 0
    var lastCommunityYOffset = 0
    var lastInformationYOffset = 0

    /**
     * Created on first access. setUpUI seeds its like list and attaches it to rvSimilar, and
     * setupSimilarProjects adds every similar-project list to it.
     */
    val similarProjectTabAdapter by lazy {
        EmptySearchAdapter(this, ProjectContentListener(this))
    }
    /**
     * One adapter for the whole activity; each detail load clears and refills its contents.
     */
    val projectCoverAdapter by lazy { ProjectStoryAdapter(this) }
    /**
     * A single dialog instance. showProjectPopup checks isAdded so the same fragment is not shown
     * twice at once.
     */
    private val inAppReviewDialogFragment by lazy { AppReviewDialog() }

    /**
     * Built on first access from binding.menuView, so the first access has to come after the
     * binding exists.
     */
    val projectDetailInfoManager by lazy {
        ProjectBannerBinder(this, binding.menuView)
    }

    // 로그인 후 이어서 처리할 동작 구분 값
    val followAction = "followAction"
    /**
     * Together with followAction above, these tags are matched in the loginLauncher callback:
     * followAction replays handleLikeClick, followAction2 handleFollowClick, likeAction
     * contactCreator, commentAction openReportPage, and couponAction the coupon flow. adultAction
     * is matched only by followLoginLauncher.
     */
    val followAction2 = "followAction2"
    val commentAction = "commentAction"
    val likeAction = "likeAction"
    val couponAction = "couponAction"
    val adultAction = "adultAction"

    companion object {
        const val DEFAULT_POSITION = 0

        @JvmStatic
        fun showCoupons(activity: ProjectDetailActivity) {
            if (activity.isLoggedIn()) {
                // Read from the last response the LiveData delivered, so a null or empty list
                // means nothing usable has arrived yet.
                val couponList =
                    activity.projectDetailViewModel.couponList.value?.data?.body?.result?.contents
                if (couponList.isNullOrEmpty()) {
                    // Without a project or permalink, nothing is requested and no modal opens.
                    activity.project?.permalink?.let { activity.projectDetailViewModel.getCouponList(it) }
                } else {
                    activity.showCouponModal(couponList)
                }
            } else {
                activity.loginLauncher?.launch(LoginAction(null, false, activity.couponAction))
            }
        }

        @JvmStatic
        fun showLikeTooltip(activity: ProjectDetailActivity) {
            // The coach mark is only for launched projects. It is skipped for good once
            // IS_CLOSED_PROJECT_TOOL_TIP is true in the rennovik_system preferences.
            if (!activity.isPrelaunched) {
                val isClosed =
                    activity.namedPreferences("rennovik_system").getBoolean(
                        "IS_CLOSED_PROJECT_TOOL_TIP",
                        false,
                    )
                if (!isClosed) {
                    // When project is null, contains(null) finds nothing and the animation still
                    // runs. A liked project hides layLikeMsg; otherwise startCoachMarkAnimation
                    // gets 1000 ms and 500 ms as its start and dismiss delays.
                    if (activity.itemIds.contains(activity.project?.uuid)) {
                        activity.binding.layLikeMsg.visibility = View.GONE
                    } else {
                        val likeMsgLayout = activity.binding.layLikeMsg
                        val startDelay = 1000L
                        val dismissDelay = 500L
                        likeMsgLayout.startCoachMarkAnimation(
                            startDelay,
                            R.anim.anim_project_detail_coach_mark,
                            dismissDelay,
                        )
                    }
                }
            }
        }

        /**
         * Sends "Clicked Get Coupon Button" with "Browse" base properties. A missing project gives
         * project_id "" and project_state null.
         */
        @JvmStatic
        fun trackGetCouponClick(
            activity: ProjectDetailActivity,
            screenSection: String,
        ) {
            val client = AnalyticsEvents
            val properties = client.createBaseProperties("Browse")
            val project = activity.project
            properties["project_id"] = project?.permalink ?: ""
            properties["project_state"] = project?.fundingStatus
            // Prefixes the section; for example, "banner" becomes "project_detail/banner".
            val screenSection = "project_detail/$screenSection"
            properties["screen_section"] = screenSection
            client.trackEvent("Clicked Get Coupon Button", properties, activity)
        }

        /**
         * Sends a screen view named by screen, with the default properties and the project
         * permalink as project_id.
         */
        @JvmStatic
        fun trackTabEvent(
            activity: ProjectDetailActivity,
            screen: String,
        ) {
            val client = AnalyticsEvents
            val properties = client.createDefaultProperties()
            val project = activity.project
            properties["project_id"] = project?.permalink ?: ""
            // Only the "Update" screen carries project_state, with "" when it is missing.
            if (screen == "Update") {
                properties["project_state"] = activity.project?.fundingStatus ?: ""
            }
            client.trackScreenView(
                screen,
                properties,
            )
        }

        /**
         * Inflates one tab label, wires its click with the position and text, and appends it to
         * container. The relatedProjectIds observer calls this once per title for each of the two
         * containers. Both rows therefore hold parallel children at the same indexes, which
         * selectTab depends on.
         */
        @JvmStatic
        fun addStoryTab(
            activity: ProjectDetailActivity,
            position: Int,
            text: String,
            container: ViewGroup,
        ) {
            val tabTextView =
                TextBinding2.inflate(activity.layoutInflater)

            tabTextView.tvTitle.text = text
            tabTextView.tvTitle.setOnClickListener(
                ActionClickListener(
                    activity,
                    position,
                    text,
                ),
            )
            container.addView(tabTextView.root)
        }

        // True when both coupon flags are missing or both are false.
        @JvmStatic
        fun hasNoCoupon(
            activity: ProjectDetailActivity,
            couponCheck: CouponCheckElement?,
        ): Boolean {
            val hasCoupon = couponCheck?.hasCoupon
            val hasPublishableCoupon = couponCheck?.hasPublishableCoupon
            // For example, hasCoupon true with hasPublishableCoupon null gives false, and false
            // with null also gives false. Only the both-null and both-false pairs give true.
            return (hasCoupon == null && hasPublishableCoupon == null) ||
                (hasCoupon == false && hasPublishableCoupon == false)
        }
    }

    /**
     * These function objects forward to the companion helpers or to onPublishedCoupon with a fixed
     * activity, so code that takes Kotlin function types can hold them.
     */
    private class ShowCouponsRef(private val receiver: ProjectDetailActivity) : () -> Unit {
        override fun invoke() {
            showCoupons(receiver)
        }
    }

    private class TrackGetCouponClickRef(private val receiver: ProjectDetailActivity) : (String) -> Unit {
        override fun invoke(p1: String) {
            trackGetCouponClick(receiver, p1)
        }
    }

    private class ShowCouponsAltRef(private val receiver: ProjectDetailActivity) : () -> Unit {
        override fun invoke() {
            showCoupons(receiver)
        }
    }

    private class TrackGetCouponClickAltRef(private val receiver: ProjectDetailActivity) : (String) -> Unit {
        override fun invoke(p1: String) {
            trackGetCouponClick(receiver, p1)
        }
    }

    private class OnPublishedCouponRef(private val receiver: ProjectDetailActivity) : (CouponDownloadActionType) -> Unit {
        override fun invoke(p1: CouponDownloadActionType) {
            receiver.onPublishedCoupon(p1)
        }
    }

    /**
     * Reacts to a published coupon according to the condition that qualified it. Follower
     * conditions set isFollowing on the view model, whose observer refreshes the follow button.
     * Like and prelaunch conditions add projectId to itemIds once and raise the like count. Each
     * type, unless the activity is finishing, ends by reloading the coupon list.
     */
    private fun onPublishedCoupon(type: CouponDownloadActionType) {
        // A finishing activity skips both the state change and the reload.
        if (isFinishing) return
        when (type) {
            CouponDownloadActionType.FOLLOWERS -> projectDetailViewModel.isFollowing.value = true
            // updateLikeCount(true) adds one to likedCountCache only on a prelaunched project; on
            // a launched one it just redraws the current count.
            CouponDownloadActionType.PRELAUNCHED, CouponDownloadActionType.LIKED -> {
                val id = projectId
                // The contains check keeps each id in itemIds only once, so the like
                // update runs only on the first publish for this project.
                if (id != null && !itemIds.contains(id)) {
                    itemIds.add(id)
                    updateLikeButton()
                    updateLikeCount(true)
                }
            }
            // The combined conditions apply both the follow update and the like update above.
            CouponDownloadActionType.FOLLOWED_AND_LIKED, CouponDownloadActionType.FOLLOWED_AND_PRELAUNCHED -> {
                projectDetailViewModel.isFollowing.value = true
                val id = projectId
                if (id != null && !itemIds.contains(id)) {
                    itemIds.add(id)
                    updateLikeButton()
                    updateLikeCount(true)
                }
            }
            else -> {}
        }
        // Reload the coupons so the published one shows its new state
        project?.permalink?.let { projectDetailViewModel.getCouponList(it) }
    }

    /**
     * Stores this project as a RecentProject keyed by projectId, with the current time. Every
     * field is force-unwrapped, so a null among them throws. The projectCreator observer checks
     * all of them for null before calling this.
     */
    private fun saveProject() {
        lifecycleScope.launch {
            val recentProject = RecentProject(
                projectId!!,
                System.currentTimeMillis(),
                project!!.coverImageUrl!!,
                project!!.permalink!!,
                project!!.title!!,
                project!!.categoryName!!,
                project!!.fundingStatus!!,
                creator!!.name!!
            )
            val database = RennovikDatabase.getInstance(this@ProjectDetailActivity)
            // upsert inserts the row or updates an existing one with the same key.
            database.recentProjectDao().upsert(recentProject)
        }
    }

    /**
     * Runs 500 ms after each resume. Both paths clear the reported ad positions. The first run
     * only marks the detail as loaded. Later runs also reset isFollowed and recompute the floating
     * check, so an ad list already on screen is reported again after returning to the screen.
     */
    private fun resetTrackingEvent() {
        lifecycleScope.launch {
            delay(500)
            selectedIds?.clear()
            lastVisiblePosition = -1
            if (isDetailLoaded) {
                isFollowed = false
                updateFloatingVisibility()
            }
            isDetailLoaded = true
        }
    }

    /**
     * Keeps the like count and its views in step with a like change; isFollowing is the direction
     * of that change. On a prelaunched project the cached count moves by one and followButton
     * shows it; for example, 12 with true becomes 13 with the completed-alarm text. On a launched
     * project the cache is not changed, and tvLikeCount shows the current value, hidden at 0.
     */
    fun updateLikeCount(isFollowing: Boolean) {
        if (isPrelaunched) {
            // A null cache stays null here, and the button text shows 0.
            if (isFollowing) {
                project?.likedCountCache = project?.likedCountCache?.plus(1)
                binding.followButton.text =
                    toSpannedText(getString(
                        R.string.request_alarm_complete_count_bottom_button_text,
                        project?.likedCountCache ?: 0,
                    ))
            } else {
                project?.likedCountCache = project?.likedCountCache?.minus(1)
                binding.followButton.text = toSpannedText(getString(
                    R.string.request_alarm_count_bottom_button_text,
                    project?.likedCountCache ?: 0,
                ))
            }
        } else {
            binding.tvLikeCount.text = formatCount(project?.likedCountCache ?: 0)
            binding.tvLikeCount.isVisible = (project?.likedCountCache ?: 0) > 0
        }
    }

    /**
     * Shows the story tab strip and report row on tab 0, and the community tab strip on tab 2. The
     * floating copies appear only after the content has scrolled to layTab's top; for example,
     * scrollY 900 with layTab.top 800 on tab 0 shows svTabsFloating.
     */
    fun updateTabVisibility() {
        binding.svTabs.isVisible = binding.layTab.selectedTabPosition == 0
        binding.svTabsFloating.isVisible = binding.svContent.scrollY >= binding.layTab.top &&
            binding.layTab.selectedTabPosition == 0
        binding.layCommunityTab.isVisible = binding.layTab.selectedTabPosition == 2
        binding.layCommunityTabFloating.isVisible = binding.svContent.scrollY >= binding.layTab.top &&
            binding.layTab.selectedTabPosition == 2
        binding.layReport.isVisible =
            binding.layTab.selectedTabPosition == 0 && !isPrelaunched
    }

    /**
     * A null project or status counts as not prelaunched.
     */
    val isPrelaunched: Boolean
        get() = project?.fundingStatus == "prelaunched"

    /**
     * A creator who has left, or whose name equals the out_user string, gets a confirm-only
     * dialog. Otherwise the profile opens through profileLauncher, so its result can update
     * creator.
     */
    fun onCreatorClick() {
        project ?: return
        // Nothing happens before the detail has loaded.
        if (creator?.hasLeft == true || getString(R.string.out_user) == creator?.name) {
            val message = getString(R.string.out_user_msg)
            val rightLabel = getString(R.string.confirm)
            ConfirmDialogBuilder(this, null, message, rightLabel, null, null, null, null, null, null, null, null)
        } else {
            profileLauncher?.launch(
                Intent(
                    this,
                    ProfileWrapperActivity::class.java,
                ).putExtra(
                    "ExtraParameterPermalink",
                    project?.creatorPermalink,
                ),
            )
            AnalyticsEvents.trackProfileLinkClicked(
                this,
                project?.permalink,
                "프로젝트/상세",
            )
        }
    }

    /**
     * The checks run in order, and each ends the method. No access token goes to sign-in tagged
     * followAction2, which replays this with a null option. A blocked creator shows a toast, and a
     * creator who has left shows a dialog. Past those checks, a current follow opens an unfollow
     * confirmation whose listener gets followOption. No follow adds the creator to the saved
     * following list, asks the server to follow, and may show the marketing push.
     */
    fun handleFollowClick(followOption: Boolean?) {
        if (getAccessToken().isNullOrEmpty()) {
            val userItem = UserItem().apply {
                userPermalink = creator?.permalink
            }
            // The LoginAction carries the creator permalink and the current follow state.
            loginLauncher?.launch(LoginAction(userItem, projectDetailViewModel.isFollowing.value == true, followAction2))
            return
        }
        if (SharedPreferenceExtentionKt.isContainBlock(this, creator?.permalink)) {
            showToast(R.string.block_follow_message)
            return
        }
        if (creator?.hasLeft == true || getString(R.string.out_user) == creator?.name) {
            ConfirmDialogBuilder(this, null, getString(R.string.out_user_msg),
                    getString(R.string.confirm), null, null, null, null, null, null, null, null)
            return
        }

        // The unfollow itself is left to the dialog's listener.
        if (projectDetailViewModel.isFollowing.value == true) {
            val message = getString(R.string.alert_msg_unfollow)
            val listener = app.deeplink.ActionClickListener(this, followOption)
            ConfirmDialogBuilder(this,
                    null,
                    message,
                    getString(R.string.confirm),
                    getString(R.string.cancel),
                    listener,
                    null, null, null, null, null, null)
        }
        else {
            // The saved following list is updated before the server call returns.
            val creators = SharedPreferenceExtentionKt.getFollowingList(this)
            creator?.permalink?.let {
                creators.add(it)
            }
            SharedPreferenceExtentionKt.saveFollowingList(this, creators)
            creator?.permalink?.let {
                // In this branch isFollowing is not true, so the second argument is true;
                // followOption defaults to false.
                projectDetailViewModel.setFollow(it, projectDetailViewModel.isFollowing.value != true, followOption ?: false)
            }

            //팔로우 마케팅푸시
            InducePushSchedule(this, "FIRST_FOLLOW_AT_PROJECT_DAY").showSystemPush()
                ?.show(supportFragmentManager, MarketingPushFragment::class.java.simpleName)
        }

        // Reached after both the unfollow prompt and the follow request, so the follow prompt
        // closes either way.
        binding.layFollowPopupMsg.visibility = View.GONE
    }

    /**
     * Opens a message to the creator. The checks run in order: no project returns; a creator who
     * has left gets a dialog; a signed-out user goes to sign-in tagged likeAction, which replays
     * this; and the project's own creator gets nothing.
     */
    fun contactCreator() {
        if (project == null) return

        if (creator?.hasLeft == true || getString(R.string.out_user) == creator?.name) {
            ConfirmDialogBuilder(this, null, getString(R.string.out_user_msg),
                    getString(R.string.confirm), null, null, null, null, null, null, null, null)
            return
        }

        if (!isLoggedIn()) {
            loginLauncher?.launch(LoginAction(null, false, likeAction))
            return
        }

        if (project?.creatorPermalink == getUserPermalink()) {
            return
        }

        // A minimal element carries only projectId as permalink, plus the title. After a load,
        // projectId holds the uuid.
        val proj = ProjectContentsElement()
        proj.permalink = projectId
        proj.title = project?.title

        val intent = Intent(this, MessageActivity::class.java)
        intent.putExtra(INTENT_EXTRA_MESSAGE, MessageElement(project = proj))
        intent.putExtra(INTENT_EXTRA_MESSAGE_TYPE, "USER")

        ActivityLauncher(this, intent, -1, null, null).launch()
    }

    /**
     * When isLeft is true, the title comes from goalView and the left source label is used;
     * otherwise textCount and the right label. The tracking label follows the same choice.
     */
    fun openOverAllPage(isLeft: Boolean) {
        val intent = Intent(this, OverAllActivity::class.java)
        intent.putExtra(INTENT_EXTRA_PROJECT_ID, projectId)
        val title = if (isLeft) binding.goalView.text.toString() else binding.textCount.text.toString()
        intent.putExtra(INTENT_EXTRA_TITLE, title)

        val source = if (isLeft) "프로젝트/전체보기/비슷한" else  "프로젝트/전체보기/후원자"
        intent.putExtra(INTENT_EXTRA_SOURCE, source)

        ActivityLauncher(this, intent, -1, null, null).launch()
        AnalyticsEvents.trackMoreProjectLinkClicked(this,
                if (isLeft) "프로젝트/비슷한" else "프로젝트/후원자", null)
    }

    /**
     * Opens the report screen. A signed-out user goes to sign-in tagged commentAction, which
     * replays this.
     */
    fun openReportPage() {
        val loggedIn = isLoggedIn()
        if (!loggedIn) {
            val action = LoginAction(null, false, commentAction)
            loginLauncher?.launch(action)
            return
        }

        val properties = AnalyticsEvents.createBaseProperties("Browse").apply {
            put("project_state", project?.fundingStatus)
            put("project_id", project?.permalink)
        }
        AnalyticsEvents.trackEvent("Clicked Report Button", properties, this)

        val intent = Intent(this, ProjectReportActivity::class.java)
        // The report screen receives the uuid under the project id key, and the permalink
        // separately.
        intent.putExtra(INTENT_EXTRA_PROJECT_ID, project?.uuid)
        // Backer status is true only for currentUserType "Backer".
        intent.putExtra(INTENT_EXTRA_IS_BACKER, project?.currentUserType == "Backer")
        intent.putExtra(INTENT_EXTRA_PARAMETER_NAME, project?.creatorName)
        intent.putExtra(INTENT_EXTRA_PARAMETER_STATE, project?.fundingStatus)
        intent.putExtra(INTENT_EXTRA_PROJECT_PERMALINK, project?.permalink)

        ActivityLauncher(this, intent, -1, null, null).launch()
    }

    /**
     * Likes or unlikes element, which may be this project or an item from a related list. Without
     * an access token, the element and direction go to sign-in tagged followAction, and the
     * callback calls this again. With a token, the id is the uuid or else id. A like shows a
     * prelaunch toast and push, the LoverProjectFragment for this project, or a plain toast, and
     * then adds the id; an unlike removes it. The server is told, the matching views update, and
     * the shared liked list and analytics follow.
     */
    fun handleLikeClick(element: ProjectContentsElement?, isLike: Boolean) {
        if (getAccessToken().isNullOrEmpty()) {
            loginLauncher?.launch(LoginAction(null, isLike, null, null, element, null, followAction, null))
        }
        else {
            val itemId = element?.uuid ?: element?.id

            if (itemId != null) {
                //lover project fragment 보여주기
                if (isLike) {
                    // This tests the screen's project, not element, so on a prelaunched project's
                    // screen any liked item takes this branch.
                    if (isPrelaunched) {
                        showToast(R.string.set_noti_project)

                        //알림신청 마케팅푸시
                        InducePushSchedule(this, "FIRST_PRELAUNCHED_SUBSCRIBE_DAY").showSystemPush()
                            ?.show(supportFragmentManager, MarketingPushFragment::class.java.simpleName)
                    }
                    else if (projectId == itemId) {
                        //본인이 좋아요한 경우에만 LoverFragment 띄우기!!
                        listAdapter?.getItems()?.take(20)?.let { list ->
                            val projectList = ArrayList(list.map { it as ProjectContentsElement })
                            // Up to 20 items from the similar list go to LoverProjectFragment.
                            // With no listAdapter nothing is shown, but the like still proceeds.
                            val bundle = Bundle().apply {
                                putParcelableArrayList(INTENT_EXTRA_PROJECT, projectList)
                            }
                            loverFragment = LoverProjectFragment().apply {
                                arguments = bundle
                            }
                            loverFragment?.show(supportFragmentManager, LoverProjectFragment::class.java.simpleName)
                        }
                    }
                    else {
                        showToast(R.string.set_like_project)
                    }
                    itemIds.add(itemId)
                }
                else {
                    itemIds.remove(itemId)
                    showToast(R.string.delete_like_project)
                }

                projectDetailViewModel.setLike(itemId, isLike)

                // A related item only needs its list marks refreshed; for this project, its own
                // like button and count are redrawn instead.
                if (projectId != itemId) {
                    refreshLists()
                }
                else {
                    updateLikeButton()
                    updateLikeCount(isLike)
                }
            }

            // Publishes the list to MainViewModel.likedProjectIds even when element had no id.
            MainViewModel.likedProjectIds.value = itemIds

            AnalyticsEvents.trackLikeButtonClicked(this,
                    isLike,
                    "프로젝트/상세",
                    element?.permalink,
                    element?.fundingStatus,
                    analyticsReferrer,
                    analyticsCampaign,
                    analyticsSource,
                    analyticsContent,
                    element?.adsCampaignUuid)
        }

        // Only a like sent with a token is counted; a logged-out tap is counted when it is
        // repeated after sign-in.
        if (isLike && !getAccessToken().isNullOrEmpty()) {
            // A null element counts as a like. The label passed to showProjectPopup takes the
            // place of a permalink in the review dialog and its tracking.
            if (element?.fundingStatus == "prelaunched") {
                SharedPreferenceExtentionKt.incrementAlarmCountForInAppReview(this)
                showProjectPopup("알림신청")
            }
            else {
                SharedPreferenceExtentionKt.incrementLikeCountForInAppReview(this)
                showProjectPopup("좋아요")
            }
        }
    }

    /**
     * Restores svContent to its unscaled size. The jump-to-top action calls this after scrolling
     * up.
     */
    fun resetBannerScale() {
        binding.svContent.scaleX = 1.0f;
        binding.svContent.scaleY = 1.0f;
    }

    /**
     * Styles the story tab at position as selected in both tab rows, and the rest as unselected; a
     * repeated position returns at once. idMainContainer must hold at least as many children as
     * linearLayout6, and each child must contain tv_title, or the lookups throw.
     */
    fun selectTab(position: Int) {
        if (lastSelectedPosition == position) return

        for (index in 0 until binding.linearLayout6.childCount) {
            val tab = binding.linearLayout6.getChildAt(index)
            val title = tab.findViewById<TextView>(R.id.tv_title)!!

            val tab2 = binding.idMainContainer.getChildAt(index)
            val title2 = tab2.findViewById<TextView>(R.id.tv_title)!!

            if (index == position) {
                title.setBackgroundResource(R.drawable.rounded_rect_gray_70_radius16)
                title.setTextColor(Color.WHITE)

                title2.setBackgroundResource(R.drawable.rounded_rect_gray_70_radius16)
                title2.setTextColor(Color.WHITE)

                // The risk event is checked only when the selected index actually changes.
                if (pageIndex != position) {
                    pageIndex = position
                    // With a null title list the target is -1 and never matches. With five titles,
                    // position 4 sends the event the first time it is reached.
                    if (position == (projectDetailViewModel.relatedProjectIds.value?.size ?: 0) - 1) {
                        if (!checkedCoupon) {
                            AnalyticsEvents.trackEvent("Viewed Project Risk Section", AnalyticsEvents.createBaseProperties("Browse"), this)
                            checkedCoupon = true
                        }
                    }
                }
            }
            else {
                title.setBackgroundResource(R.drawable.rounded_rect_stroke_gray_20_radius16)
                title.setTextColor(ContextCompat.getColor(this, R.color.gray_70))

                title2.setBackgroundResource(R.drawable.rounded_rect_stroke_gray_20_radius16)
                title2.setTextColor(ContextCompat.getColor(this, R.color.gray_70))
            }
        }

        lastSelectedPosition = position
    }

    /**
     * Binds a related-project list picked by rawType. "프로젝트/후원자" fills contentsAdapter on
     * rvProjects, and "프로젝트/광고" fills the ad adapter on relatedList. Any other label fills
     * listAdapter on tagView and the recommend tab adapter. A null or empty list returns before
     * any view changes. bool is read only in the "프로젝트/후원자" branch, to show the location link.
     */
    fun setupProjectList(
        list: ArrayList<ProjectContentsElement>?,
        rawType: String?,
        bool: Boolean
    ){
        val type = rawType ?: ""
        if (list.isNullOrEmpty())
            return
        /// 관련프로젝트

        var projectAdapter: ProjectGridAdapter? = null
        when(type){
            "프로젝트/후원자" -> {
                // This adapter reports likes through onProjectClicked, and the flag it passes is
                // inverted to get the new like direction.
                contentsAdapter = EmptySearchAdapter(this, object : BaseListAdapter2.ItemActionListener {
                    override fun onProjectClicked(element: ProjectContentsElement, bool: Boolean) {
                        handleLikeClick(element, !bool)
                    }

                    override fun onProjectLiked(element: ProjectContentsElement, bool: Boolean) {

                    }

                    override fun onCopyLink(link: String) {

                    }

                    override fun onShareLink(link: String) {

                    }

                    override fun onPositionSelected(position: Int) {

                    }

                    override fun onStateChanged(position: Int, state: String) {

                    }

                    override fun onCountChanged(key: String, count: Int) {

                    }

                    override fun onToggleChanged(key: String, value: Boolean) {

                    }

                    override fun onSaveState(outState: Bundle) {

                    }

                }).apply {
                    label = "프로젝트/후원자"
                    addItems(list)
                    updateLikeList(itemIds)
                }
            }
            "프로젝트/광고" -> {
                // The ad adapter keeps ads visible and uses "p-ad", the same string
                // trackAdImpression sends.
                projectAdapter = ProjectGridAdapter(
                    this,
                    1, rawType,
                    subtitle = "p-ad",
                    hideAds = false
                ).apply {
                    // 프로젝트 어댑터 아이템 클릭 리스너
                    listener = object : BaseListAdapter2.ItemActionListener {
                        override fun onProjectClicked(element: ProjectContentsElement, bool: Boolean) {

                        }

                        override fun onProjectLiked(element: ProjectContentsElement, bool: Boolean) {
                            handleLikeClick(element, bool)
                        }

                        override fun onCopyLink(link: String) {

                        }

                        override fun onShareLink(link: String) {

                        }

                        override fun onPositionSelected(position: Int) {

                        }

                        override fun onStateChanged(position: Int, state: String) {

                        }

                        override fun onCountChanged(key: String, count: Int) {

                        }

                        override fun onToggleChanged(key: String, value: Boolean) {

                        }

                        override fun onSaveState(outState: Bundle) {

                        }

                    }
                    val tempList = ArrayList<ProjectContentsElement>()
                    tempList.addAll(list)
                    addItems(ArrayList<Any>(tempList))
                }
            }
            else -> {
                projectAdapter = ProjectGridAdapter(
                    this,
                    1, rawType,
                    subtitle = null,
                    hideAds = true
                ).apply {
                    // 프로젝트 어댑터 아이템 클릭 리스너
                    listener = object : BaseListAdapter2.ItemActionListener {
                        override fun onProjectClicked(element: ProjectContentsElement, bool: Boolean) {

                        }

                        override fun onProjectLiked(element: ProjectContentsElement, bool: Boolean) {
                            handleLikeClick(element, bool)
                        }

                        override fun onCopyLink(link: String) {

                        }

                        override fun onShareLink(link: String) {

                        }

                        override fun onPositionSelected(position: Int) {

                        }

                        override fun onStateChanged(position: Int, state: String) {

                        }

                        override fun onCountChanged(key: String, count: Int) {

                        }

                        override fun onToggleChanged(key: String, value: Boolean) {

                        }

                        override fun onSaveState(outState: Bundle) {

                        }

                    }
                    val tempList = ArrayList<ProjectContentsElement>()
                    tempList.addAll(list)
                    addItems(ArrayList<Any>(tempList))
                }
            }
        }
        val recyclerView: RecyclerView
        when(type){
            "프로젝트/광고" -> {
                binding.layAdvertiseProject.visibility = View.VISIBLE
                advertiseProjectAdapter = projectAdapter
                recyclerView = binding.relatedList
                recyclerView.adapter = advertiseProjectAdapter
            }
            "프로젝트/후원자" -> {
                binding.layRecommendProject.visibility = View.VISIBLE
                // The location link shows only when bool is true, and it opens the overall page
                // with index 0.
                binding.location.visibility = if(bool) View.VISIBLE else View.GONE
                recyclerView = binding.rvProjects
                recyclerView.adapter = contentsAdapter
                binding.location.setOnClickListener(ProjectDetailOverallClickListener(this, 0))
            }
            else -> {
                binding.laySimilarProject.visibility = View.VISIBLE
                listAdapter = projectAdapter
                recyclerView = binding.tagView
                recyclerView.adapter = listAdapter
                setupSimilarProjects(list)
            }
        }

        // Marks liked items in every bound adapter, including the one just created.
        refreshLists()

        // The "프로젝트/후원자" list keeps whatever layout manager it already has; the others get a
        // horizontal row with 8 dp spacing.
        if (rawType != "프로젝트/후원자"){

            recyclerView.apply {
                layoutManager = LinearLayoutManager(this@ProjectDetailActivity, RecyclerView.HORIZONTAL, false)
                addItemDecoration(GridSpacingItemDecoration(1, this@ProjectDetailActivity.dpToPx(8.0F), false, 0, null))
            }
        }

        /// Track ad impressions
        if(rawType == "프로젝트/광고"){
            // Clearing first keeps a single impression listener on relatedList even when ad
            // responses arrive repeatedly.
            binding.relatedList.clearOnScrollListeners()
            binding.relatedList.addOnScrollListener(object : RecyclerView.OnScrollListener(){
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = binding.relatedList.layoutManager as LinearLayoutManager
                    if(isDetailLoaded){// wait until detail is loaded
                        // Report position
                        val firstPos = layoutManager.findFirstCompletelyVisibleItemPosition()
                        val lastPos = layoutManager.findLastCompletelyVisibleItemPosition()

                        // Positions already in selectedIds, or equal to lastVisiblePosition, are
                        // skipped. With first 1, last 3, selectedIds {1, 2} and
                        // lastVisiblePosition 2, only 3 is reported, and selectedIds then becomes
                        // {1, 2, 3}. When no item is completely visible, both ends are
                        // NO_POSITION, the range holds just -1, and trackAdImpression receives -1.
                        for (i in firstPos..lastPos){
                            if(selectedIds?.contains(i) == true || lastVisiblePosition == i) continue
                            trackAdImpression(i)
                            lastVisiblePosition = i
                            isReported = true
                        }
                        if(isReported){
                            selectedIds?.clear()
                            for(i in firstPos..lastPos)
                                selectedIds?.add(i)
                            isReported = false
                        }
                    } else {
                        // Before the detail has loaded, scrolling discards any reported state
                        // instead of sending impressions.
                        selectedIds?.clear()
                        lastVisiblePosition = RecyclerView.NO_POSITION
                    }
                }
            })
        }
    }

    /**
     * Styles the creator section's primary button from isFollowing. A followed creator gets the
     * outline style, check icon and following label, and the follow prompt flag is cleared.
     * Otherwise the button gets the filled style, plus icon and follow label.
     */
    fun updateFollowButton() {
        // 1. Get the reference directly from binder
        val infoManager = projectDetailInfoManager

        // 2. Determine State
        val isFollowing = this.isFollowing
        val detailBinding = infoManager.binding.includedLoading
        val backgroundDrawableRes = R.drawable.selector_gray_20_r1

        if (isFollowing) {
            detailBinding.primaryButton.apply {
                setBackground(ContextCompat.getDrawable(infoManager.context, R.drawable.selector_stroke_gray_30_radius_1))
                setIcon(R.drawable.icon_check)
                setTextColor(R.color.gray_70)
                setText(R.string.following)
            }
            induceFollow = false
        } else {

            detailBinding.primaryButton
                .setBackground(ContextCompat.getDrawable(infoManager.context, backgroundDrawableRes))

            detailBinding.primaryButton.setTextColor(R.color.gray_70)

            val plusIcon = AppCompatResources.getDrawable(infoManager.context, R.drawable.icon_plus_vector)!!

            DrawableCompat.setTint(
                plusIcon,
                ContextCompat.getColor(
                    infoManager.context, R.color.gray_70
                )
            )

            detailBinding.primaryButton.setIcon(R.drawable.icon_plus_vector)

            detailBinding.primaryButton.setText(R.string.follow)
        }
    }
    /**
     * Draws this project's like state. On a launched project, a liked one hides ivLike and shows
     * the Lottie view held at progress 0.8, and an unliked one shows the outline icon tinted
     * gray_60. On a prelaunched project, followButton becomes the alarm button with the cached
     * count: outlined white when subscribed, peach-filled otherwise.
     */
    fun updateLikeButton(){
        if(!isPrelaunched){
            val visibility: Int
            // A null projectId is never in the list, so it draws the unliked state.
            if( itemIds.contains(projectId) ) {
                visibility = View.INVISIBLE
                binding.ivLike.visibility = visibility
                binding.ivLikeLottie.visibility = View.VISIBLE
                binding.ivLikeLottie.progress = 0.8F
            }
            else {
                visibility = View.INVISIBLE
                val drawable = ContextCompat.getDrawable(this, R.drawable.icon_like_line)
                drawable?.setTint(ContextCompat.getColor(this, R.color.gray_60))
                binding.ivLike.setImageDrawable(drawable)
                binding.ivLike.visibility = View.VISIBLE
                binding.ivLikeLottie.visibility = visibility
            }
        } else { // pre-launch
            val followButton = binding.followButton
            val likedCount = project?.likedCountCache ?: 0
            if(itemIds.contains(projectId)){
                followButton.text = toSpannedText(
                    this.getString(
                        R.string.request_alarm_complete_count_bottom_button_text,
                        likedCount
                    )
                )
                followButton.setTextColor(ContextCompat.getColor(this, R.color.gray_70))
                followButton.setIconResource(R.drawable.ic_notification_on)
                followButton.setIconTintResource(R.color.gray_70)
                followButton.strokeWidth = dpToPx(1.0F)
                followButton.strokeColor = ContextCompat.getColorStateList(this, R.color.gray_30)
                followButton.backgroundTintList = ContextCompat.getColorStateList(this, R.color.white)
            } else {
                followButton.text = toSpannedText(
                    this.getString(
                        R.string.request_alarm_count_bottom_button_text,
                        likedCount
                    )
                )
                followButton.setTextColor(ContextCompat.getColor(this, R.color.white))
                followButton.setIconResource(R.drawable.ic_notification_solid)
                followButton.iconSize = dpToPx(20.0F)
                followButton.setIconTintResource(R.color.white)
                followButton.strokeWidth = 0
                followButton.backgroundTintList = ContextCompat.getColorStateList(this, R.color.peach_80)
            }

        }
    }

    /**
     * Fills the like and share counts on a launched project, each hidden at 0. It also copies the
     * share count into the shareCount LiveData, whose observer writes the same text again. Any
     * exception in these updates is swallowed, and prelaunched projects are left alone.
     */
    fun updateCountViews() {
        if(!isPrelaunched){
            try {
                val likedCount = project?.likedCountCache ?: 0
                binding.tvLikeCount.text = formatCount(likedCount)

                val sharedCount = project?.sharedCountCache ?: 0
                binding.tvPricePercentage.text = formatCount(sharedCount)

                projectDetailViewModel.shareCount.value = sharedCount

                binding.tvLikeCount.visibility =
                    if (likedCount > 0) View.VISIBLE else View.GONE
                binding.tvPricePercentage.visibility =
                    if (sharedCount > 0) View.VISIBLE else View.GONE
                // Hidden here for any loaded project; the detail observer sets it again from
                // initialTabIndex right afterwards.
                if (project != null) {
                    binding.divider8.visibility = View.GONE
                }
                projectDetailInfoManager.bindFundingProgress(project)
            }catch (e : Exception){

            }
        }
    }

    /**
     * Adds the similar list to the recommend tab's adapter. A recommend tab is added through
     * TabBuilder when that adapter has items, layTab has exactly two tabs, and the project is
     * launched.
     */
    fun setupSimilarProjects(list: ArrayList<ProjectContentsElement>?) {
        val subtitle: String = "프로젝트/추천탭/비슷한"
        similarProjectTabAdapter.label = subtitle
        similarProjectTabAdapter.addItems(list)
        if (similarProjectTabAdapter.getItemCount() > 0 &&
            binding.layTab.getTabCount() == 2 &&
            !isPrelaunched ){
            val mainTabRoot = binding.layTab
            val subTab = (TabBuilder.createTab(binding.layTab, R.string.project_recommend, mainTabRoot, this)
                    as ActivityProjectDetailBinding).subTabs
            val secondaryTab = binding.subTabs.newTab()
            secondaryTab.setText(R.string.project_recommend)
            subTab.addTab(secondaryTab)
        }
    }

    /**
     * Shows the follow prompt with the creator's name once per induceFollow request. When isFollow
     * is true, it returns without clearing the flag here.
     */
    fun showFollowPopup(isFollow: Boolean) {
        if (induceFollow) {
            if (isFollow) {
                return
            }
            val userName = creator?.name
            binding.tvNavTitle.text =
                toSpannedText(
                    this.getString(
                        R.string.project_push_follow_popup_title,
                        userName
                    )
                )

            // Clearing the flag stops the prompt from showing again on the next follow-state
            // update.
            binding.layFollowPopupMsg.visibility = View.VISIBLE
            induceFollow = false
        }
    }

    /**
     * Opens the coupon modal with the coupons and this project's permalink, uuid and state. The
     * couponList observer calls this for every successful response, including the reload after a
     * publish. When a download has set isAnimating and that reload is empty, the flag is consumed
     * and no modal opens.
     */
    fun showCouponModal(couponElements: ArrayList<CouponElement>) {

        if (isAnimating && couponElements.isEmpty()) {
            isAnimating = false
            return
        }

        // Missing values are sent as empty strings.
        val permalink = project?.permalink ?: ""
        val projectUuid: String = projectId ?: ""


        var projectState = ""
        project?.fundingStatus?.let { projectState = it }

        val couponListener = { _: CouponDownloadActionType ->
            isAnimating = true
        }

        val couponBundle = Bundle().apply {
            this.putParcelableArrayList("KEY_COUPON_LIST", couponElements)
            this.putString("KEY_PERMALINK", permalink)
            this.putString("KEY_PROJECT_UUID", projectUuid)
            this.putString("KEY_PROJECT_STATE", projectState)
        }
        val fullCouponModal = AvailableCouponFragment()
        fullCouponModal.onDownloadAction = couponListener
        fullCouponModal.arguments = couponBundle
        fullCouponModal.show(this.supportFragmentManager, AvailableCouponFragment::class.java.simpleName)
    }

    /**
     * Shows the in-app review dialog when the review preference allows it and either the like
     * count or the alarm count has reached its threshold. A dialog that is already added is left
     * alone.
     */
    fun showProjectPopup(projectPermalink: String?) {
        if (SharedPreferenceExtentionKt.shouldShowInAppReview(this) && (SharedPreferenceExtentionKt.isLikeCountForInAppReviewReached(this) || SharedPreferenceExtentionKt.isAlarmCountForInAppReviewReached(this))) {
            if (!inAppReviewDialogFragment.isAdded) {
                AnalyticsEvents.trackAppReviewPopupViewed(this, projectPermalink ?: "")
                val dialog = inAppReviewDialogFragment
                AppReviewDialog.newInstance(dialog, projectPermalink)
                dialog.show(this.supportFragmentManager, AppReviewDialog::class.java.simpleName)
            }
        }
    }

    /**
     * Stops playback of the cover video. For each content index, it asks the pager's inner
     * RecyclerView for that holder, skipping holders that are not VideoPlaybackController or not
     * laid out. The first VideoPlaybackController found is stopped if playing, and the loop ends
     * there; for example, contents [video, image] stop holder 0 and the search stops.
     */
    fun releasePlayers() {
        val view = binding.representationImageViewpager
        for (i in 0 until projectCoverAdapter.contents.size) {
                // ViewPager2's first child is its internal RecyclerView; a pager without children
                // throws here.
                val child = view.getChildAt(0)
                    ?: throw IndexOutOfBoundsException("Index: 0, Size: ${view.childCount}")

                val viewHolder = (child as? RecyclerView)?.findViewHolderForAdapterPosition(i)
                if (viewHolder !is VideoPlaybackController) {
                    continue
                }

                if (viewHolder.player != null) {
                    if (viewHolder.player!!.isPlaying) {
                        viewHolder.player!!.stop()
                    }
                }
                break
            } }

    // 광고 노출 추적
    fun trackAdImpression(position: Int) {
        // Sends an ad view for the item at position when it is an ad with a campaign uuid. A
        // failed lookup or a non-ad item sends nothing.
        val list = advertiseProjectAdapter
        val item = try {
            list?.getItem(position) as ProjectContentsElement?
        } catch (_: Exception) {
            null
        }
        if (item?.isAds == true) {
        val uuid = item.adsCampaignUuid
        if (!uuid.isNullOrEmpty()) {
            // The position, item id and campaign uuid are sent with the fixed strings "p-ad" and
            // "v".
            startAdService(
                position,
                item.id,
                uuid,
                "p-ad",
                "v",
            )
        }
    }
    }


    /**
     * Checks whether relatedList is on screen. On each change from off to on, it reports every
     * completely visible ad and sends the recommendation-section event. Any exception is
     * swallowed, which also leaves isFollowed unchanged.
     */
    fun updateFloatingVisibility() {
        try {
            val displayMetrics = applicationContext?.resources?.displayMetrics
            val screenHeight = displayMetrics?.heightPixels ?: 0
            val location = IntArray(2)
            binding.relatedList.getLocationOnScreen(location)
            // Positions are measured below the status bar.
            val y = location[1] - getStatusBarHeight()
            val relatedCenterY = y - binding.appBar.height - binding.subTabs.height
            // Example: with a 2000 px screen, a list top at 1440 px after the status bar, header
            // 100, list 300, app bar 200 and sub tabs 100, 1440 - 2000 + 100 + 300 = -160 is below
            // 0. Since 1440 - 200 - 100 = 1140 is above 0, the list counts as on screen.
            val coveredFlags =
                (y - screenHeight + binding.headerLayout.height + binding.relatedList.height < 0) && (relatedCenterY > 0)

            if (isFollowed != coveredFlags) {
                if (!isFollowed) {
                    val recyclerView = binding.relatedList
                    val layoutManager = recyclerView.layoutManager
                    val linearManager = layoutManager as? LinearLayoutManager
                    linearManager?.let { manager ->
                        if (selectedIds == null) {
                            selectedIds = mutableSetOf()
                        }
                        val first = manager.findFirstCompletelyVisibleItemPosition()
                        val last = manager.findLastCompletelyVisibleItemPosition()
                        // Each fully visible position is reported once; when first and last are
                        // the same, that one item.
                        for (pos in first..last) trackAdImpression(pos)

                        // Recording the last position makes the scroll listener skip it.
                        lastVisiblePosition = last
                    }
                    // The escaped label is sent as the event title.
                    track("\uad11\uace0")
                }
            }
            // Stored even when nothing changed, so the next call compares against this result.
            isFollowed = coveredFlags
        } catch (_: Exception) {
        }
    }

    /**
     * Sends "Viewed Project Recommendation Section" with the project, the given title, and a
     * screen_section chosen by the selected main tab 0, 1 or 2.
     */
    fun track(relatedTitle: String) {
        val baseProperties = AnalyticsEvents.createBaseProperties("Browse")
        baseProperties.put("project_id", project?.permalink)
        baseProperties.put("project_state", project?.fundingStatus)
        baseProperties.put("title", relatedTitle)
        var relatedCategoryName: Any = when (binding.layTab.selectedTabPosition) {
            0 -> "\ud504\ub85c\uc81d\ud2b8/\uacc4\ud68d"
            1 -> "\ud504\ub85c\uc81d\ud2b8/\uc5c5\ub370\uc774\ud2b8"
            2 -> "\ud504\ub85c\uc81d\ud2b8/\ucee4\ubba4\ub2c8\ud2f0"
            else -> Unit
        }
        baseProperties.put("screen_section", relatedCategoryName)
        AnalyticsEvents.trackEvent("Viewed Project Recommendation Section", baseProperties, null)
    }

    /**
     * Reports the tagView and rvProjects sections once each when they come on screen. It uses the
     * same test as updateFloatingVisibility, with the goalView and textCount heights. isRefreshing
     * and couponSectionViewed stop repeats until onPause clears them.
     */
    fun checkSectionVisibility() {
        val displayMetrics = applicationContext?.resources?.displayMetrics
        val screenHeight = displayMetrics?.heightPixels ?: 0

        val location1 = IntArray(2)
        binding.tagView.getLocationOnScreen(location1)
        val relatedListY = location1[1] - getStatusBarHeight()
        val relatedCenterY = relatedListY - binding.appBar.height - binding.subTabs.height
        val isRelatedVisible = (relatedListY - screenHeight + binding.headerLayout.height + binding.goalView.height < 0) && (relatedCenterY > 0)
        if (isRelatedVisible && !isRefreshing) {
            track("\ube44\uc2b7\ud55c")
            isRefreshing = true
        }

        val location2 = IntArray(2)
        binding.rvProjects.getLocationOnScreen(location2)
        val gridViewY = location2[1] - getStatusBarHeight()
        val gridCenterY = gridViewY - binding.appBar.height - binding.subTabs.height
        val isSimilarVisible = (gridViewY - screenHeight + binding.headerLayout.height + binding.textCount.height < 0) && (gridCenterY > 0)
        if (isSimilarVisible && !couponSectionViewed) {
            track("\ud6c4\uc6d0\uc790")
            couponSectionViewed = true
        }
    }

    /**
     * Sends the "Project Details" screen view once per resume, and only when the project has
     * loaded. When onResume runs before the detail arrives, project is null at that moment and
     * nothing is sent.
     */
    fun trackProjectDetail() {
        if (project != null && isFirstVisit) {
            val props = AnalyticsEvents.createDefaultProperties()
            props.put("project_id", project?.permalink ?: "")
            props.put("project_state", project?.fundingStatus ?: "")
            var category = categoryName
            // The category is matched by tag id here, while the Product Viewed event matches by
            // slug.
            if (category.isNullOrEmpty() && project != null) {
                category = SharedPreferenceExtentionKt.getCategoryList(this).find { it.tagItems?.any { tag -> tag.id == project?.category } == true }?.name
                categoryName = category
            }

            props.put("project_category", category ?: "")
            props.put("project_sub_category", project?.categoryName ?: "")
            props.put("title", project?.title ?: "")
            props.put("content_type", "product")
            props.put("content_ids", project?.uuid ?: "")
            props.put("utm_campaign", analyticsReferrer ?: "")
            props.put("utm_source", analyticsSource ?: "")
            props.put("utm_medium", analyticsCampaign ?: "")
            props.put("utm_term", analyticsContent ?: "")
            
            // isCoupon이 있으면 추가
            if (isCoupon != null) {
                // is_coupon is added only once a coupon check has succeeded.
                props.put("is_coupon", isCoupon)
            }
            AnalyticsEvents.trackScreenView("Project Details", props)
            isFirstVisit = false
        }
    }

    /**
     * Pushes itemIds into every list adapter that exists. Null adapters are skipped, and the
     * recommend adapter is created on first access.
     */
    fun refreshLists() {
        listAdapter?.setLikedIds(itemIds)
        similarProjectTabAdapter.updateLikeList(itemIds)
        advertiseProjectAdapter?.setLikedIds(itemIds)
        contentsAdapter?.updateLikeList(itemIds)
    }

    override fun onDestroy() {
        // Unless the configuration is changing, clearing the store here clears this screen's view
        // models before the activity finishes being destroyed.
        if (!isChangingConfigurations) viewModelStore.clear()
        stopAdService()
        super.onDestroy()
    }
    /**
     * Clears the section flags so they can be reported after the next resume, stops the cover
     * video, and cancels the banner rotation timer.
     */
    override fun onPause() {
        super.onPause()
        isRefreshing = false
        couponSectionViewed = false
        releasePlayers()
        projectDetailInfoManager.rotationTimer?.cancel()
        projectDetailInfoManager.rotationTimer = null
    }

    /**
     * Runs the resume work in order: the screen view, the like button and list marks from itemIds,
     * the delayed tracking reset, then the section check.
     */
    override fun onResume() {
        super.onResume()
        isFirstVisit = true
        trackProjectDetail()
        updateLikeButton()
        refreshLists()
        resetTrackingEvent()
        checkSectionVisibility()
        // on resum이 실행되면, on pause 시 rotationTimer 타이머를 removve하여 배너가 멈춤 -> 자동 재개 하도록 setupBanners 실행
        if(projectDetailInfoManager.bannerAdapter?.itemCount ?: 0 > 0) projectDetailInfoManager.setupBanners(this, project)
    }

    /**
     * A missing projectId is recorded in Crashlytics and shown as an unavailable-project dialog;
     * otherwise the detail request starts.
     */
    override fun onUserInfoLoaded(user: UserItem?) {
        if (projectId.isNullOrEmpty()) {
            val exception = Exception("permalink is null or empty")

            FirebaseCrashlytics.getInstance().recordException(exception)
            val dialog = ConfirmDialogBuilder(
                this,
                null,
                getString(R.string.unavailable_project),
                getString(R.string.confirm),
                null,
                DialogClickListener(this),
                null,
                null,
                null,
                null,
                null,
                null
            ).dialog
            // setCanceledOnTouchOutside(false) keeps outside taps from dismissing the dialog.
            dialog?.setCanceledOnTouchOutside(false)
            return
        }

        projectId?.let { projectDetailViewModel.getProjectDetail(it) }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        // Android requires requestFeature to be called before the window's content is set.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        val incomingIntent = intent

        // 추적 파라미터 추출
        analyticsReferrer = incomingIntent.getStringExtra("utm_campaign")
        analyticsSource = incomingIntent.getStringExtra("utm_source")
        analyticsCampaign = incomingIntent.getStringExtra("utm_medium")
        analyticsContent = incomingIntent.getStringExtra("utm_term")

        // Android only accepts registerForActivityResult before the activity is started; this
        // method registers all four launchers.
        loginLauncher = registerForActivityResult(SignInActivity.LoginContract()) {
            var data = it
            // A null result replays nothing.
            if (data != null) {
                if (data.fromString == followAction) {
                    handleLikeClick(
                        data.projectContentsElement,
                        data.isLike
                    )
                } else if (data.fromString == followAction2) {
                    handleFollowClick(null)
                } else if (data.fromString == likeAction) {
                    // likeAction and commentAction replay only if the user is logged in now.
                    if (isLoggedIn()) {
                        contactCreator()
                    }
                } else if (data.fromString == commentAction) {
                    if (isLoggedIn()) {
                        openReportPage()
                    }
                } else if (data.fromString == couponAction) {
                    if (isLoggedIn()) {

                        // The floating coupon is hidden before the check, and the couponCheck
                        // observer decides whether it shows again.
                        binding.layCouponFloating.visibility = View.GONE

                        projectId?.let { projectDetailViewModel.checkActiveCoupon(it) }


                        hasPendingAction = true
                        projectDetailViewModel.getLikeList(this@ProjectDetailActivity)
                        // Now that the user is logged in, showCoupons uses or requests the coupon
                        // list.
                        showCoupons(this@ProjectDetailActivity)

                    }
                }
            }
        }

        // SignInActivity 결과 처리
        followLoginLauncher = registerForActivityResult(SignInActivity.LoginContract()) {
            // A null result finishes the screen.
            var data = it
            if (data != null) {
                // Other tags do nothing here.
                if (data.fromString == adultAction) {
                    projectId?.let { projectDetailViewModel.getProjectDetail(it) }
                }
            } else {
                // 취소하거나 실패
                finish()
            }
        }

        // 프로필 사용자용 코드
        profileLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            var data = it
            // Only an OK result with data updates creator; anything else leaves it unchanged.
            if (data.resultCode == Activity.RESULT_OK) {
                data.data?.let {
                    // API levels above S_V2 use the typed getParcelableExtra. Older ones cast the
                    // untyped result and get null on a type mismatch.
                    val userItem: UserItem? =
                        if (Build.VERSION
                                .SDK_INT > Build.VERSION_CODES.S_V2
                        ) {
                            it.getParcelableExtra(
                                "ExtraParameterUserProfile", UserItem::class.java
                            )
                        } else {
                            it.getParcelableExtra<Parcelable>(
                                "ExtraParameterUserProfile"
                            ) as? UserItem
                        }

                    // creator is updated in place. When it is null, the apply is skipped and
                    // bindCreatorInfo gets null.
                    userItem?.let { response ->
                        creator = creator?.apply {
                            this.name = response.fullname
                            // Each creator flag is true exactly when the matching URL in the
                            // profile is non-null and non-empty.
                            this.isSteadioCreator = response.steadioUrl.isNullOrEmpty().not()
                            this.isIdusCreator = response.idusUrl.isNullOrEmpty().not()
                        }

                        projectDetailInfoManager.bindCreatorInfo(creator)
                    }
                }
            }
        }
        activityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    projectId?.let { projectDetailViewModel.getProjectDetail(it) }
                } else {
                    finish()
                }
            }

        intent.getStringExtra("ExtraParameterImagePath")
        projectId = intent.getStringExtra("ExtraParameterProjectId")
        initialTab = intent.getStringExtra("ExtraParameterTab")
        // For example, "review" maps to 2, the community tab, and an unknown or missing value maps
        // to -1.
        initialTabIndex = when (initialTab) {
            "story" -> 0
            "creatorUpdate" -> 1
            "community", "review" -> 2
            "recommend" -> 3
            else -> -1
        }
        // Sent to CommunityFragment only on launched projects.
        reviewIdForFocus = intent.getStringExtra("ExtraParameterReviewIdForFocus")
        
        // induceFollow 파라미터 처리 (팔로우 유도)
        intent.getStringExtra("ExtraParameterAction")?.let {
            // Any other action value sets induceFollow to false; a missing extra leaves it
            // unchanged.
            induceFollow = it == "INDUCE_FOLLOW"
        }
    }


    /**
     * Registers all LiveData observers with this activity as owner, so each callback runs only
     * while the activity is at least started, and stops at destroy.
     */
    override fun initViews() {
        projectDetailViewModel.projectDetail.observe(this) { response ->
            when (response.status) {
                NetworkResponse.Status.SUCCESS -> {
                    // The whole screen is rebuilt from this response. A response without a result
                    // leaves project null, and the fundingStatus block is skipped.
                    project = response.data?.body?.result
                    binding.setContents(project)

                    // From here on projectId holds the uuid, whatever identifier the intent
                    // carried.
                    this@ProjectDetailActivity.projectId = project?.uuid
                    project?.fundingStatus?.let { status ->
                        if (binding.layTab.tabCount != 0) {
                            // A repeated load, such as after adult sign-in or verification, clears
                            // both tab rows before adding them again.
                            binding.layTab.removeAllTabs()
                            binding.subTabs.removeAllTabs()
                        }

                        if (!isPrelaunched) {

                            // The first warranty supplies the id and state. With none, both are
                            // null and neither key is put.
                            val (warrantyId, warrantyState) = if (!project?.currentUserWarranties.isNullOrEmpty()) {
                                project?.currentUserWarranties?.firstOrNull()?.id to
                                    project?.currentUserWarranties?.firstOrNull()?.state
                            } else {
                                null to null
                            }

                            // commit with allowStateLoss false throws if the state has already
                            // been saved.
                            supportFragmentManager.commit(allowStateLoss = false) {
                                add(
                                    R.id.lay_container_story,
                                    ProjectStoryFragment.newInstance(
                                        projectId,
                                        project?.permalink,
                                        status,
                                        binding.idNestedScrollLayout
                                    ),
                                    ProjectStoryFragment::class.java.simpleName
                                )

                                add(
                                    R.id.lay_container_community_update,
                                    CreatorUpdateCommunityFragment.newInstance(
                                        projectId,
                                        (project?.currentUserType == "Backer"),
                                        project?.creatorPermalink,
                                        project?.permalink,
                                        project?.postsCount,
                                        initialTabIndex
                                    ),
                                    CommunityFragment::class.java.simpleName
                                )

                                // The succeeded flag is true for either succeeded status.
                                val isBacker = (project?.currentUserType == "Backer")
                                val count = project?.postsCount
                                val isSucceededProject =
                                    (project?.fundingStatus == "succeeded_not_balanced" || project?.fundingStatus == "succeeded_balanced")
                                val args = Bundle().apply {
                                    putString("ExtraParameterProjectId", projectId)
                                    putBoolean("ExtraParameterIsBacker", isBacker)
                                    putString(
                                        "ExtraParameterPermalink",
                                        project?.creatorPermalink
                                    )
                                    putString(
                                        "ExtraParameterProjectPermalink",
                                        project?.permalink
                                    )
                                    if (initialTab != null) putString(
                                        "ExtraParameterTab",
                                        initialTab
                                    )
                                    if (count != null) putInt(
                                        "ExtraParameterCount",
                                        count
                                    )

                                    if (warrantyId != null) putString(
                                        "ExtraParameterWarrantyId",
                                        warrantyId
                                    )
                                    if (warrantyState != null) putString(
                                        "ExtraParameterCurrentUserWarrantyState",
                                        warrantyState
                                    )
                                    putBoolean(
                                        "ExtraParameterIsSucceededProjectState",
                                        isSucceededProject
                                    )
                                    if (reviewIdForFocus != null) putString(
                                        "ExtraParameterReviewIdForFocus",
                                        reviewIdForFocus
                                    )
                                }
                                add(
                                    R.id.lay_container_community,
                                    CommunityFragment().apply {
                                        arguments = args
                                    },
                                    CommunityFragment::class.java.simpleName
                                )
                            }

                            // Both tab rows get the same four tabs in the same order, so index 1
                            // is creator updates and index 2 is community. The communityCount
                            // observer and updateTabVisibility rely on this order.
                            binding.layTab.addTab(binding.layTab.newTab().setText(R.string.project_project_plan))
                            binding.layTab.addTab(binding.layTab.newTab().setText(R.string.project_creator_update))
                            binding.layTab.addTab(binding.layTab.newTab().setText(R.string.project_community))
                            binding.layTab.addTab(binding.layTab.newTab().setText(R.string.project_recommend))
                            binding.subTabs.addTab(binding.subTabs.newTab().setText(R.string.project_project_plan))
                            binding.subTabs.addTab(binding.subTabs.newTab().setText(R.string.project_creator_update))
                            binding.subTabs.addTab(binding.subTabs.newTab().setText(R.string.project_community))
                            binding.subTabs.addTab(binding.subTabs.newTab().setText(R.string.project_recommend))
                        } else {

                            // A prelaunched project gets only the story and update fragments, and
                            // two tabs.
                            supportFragmentManager.commit {
                                add(
                                    R.id.lay_container_story,
                                    ProjectStoryFragment.newInstance(
                                        projectId,
                                        project?.permalink,
                                        status,
                                        binding.idNestedScrollLayout
                                    ),
                                    ProjectStoryFragment::class.java.simpleName
                                )

                                add(
                                    R.id.lay_container_community_update,
                                    CreatorUpdateCommunityFragment.newInstance(
                                        projectId,
                                        (project?.currentUserType == "Backer"),
                                        project?.creatorPermalink,
                                        project?.permalink,
                                        project?.postsCount,
                                        initialTabIndex
                                    ),
                                    CommunityFragment::class.java.simpleName
                                )
                            }

                            binding.layTab.addTab(binding.layTab.newTab().setText(R.string.project_project_plan))
                            binding.layTab.addTab(binding.layTab.newTab().setText(R.string.project_creator_update))
                            binding.subTabs.addTab(binding.subTabs.newTab().setText(R.string.project_project_plan))
                            binding.subTabs.addTab(binding.subTabs.newTab().setText(R.string.project_creator_update))
                        }

                        binding.subTabs.addOnTabSelectedListener(ProjectTabSelectedListener(this))
                        binding.layTab.addOnTabSelectedListener(ProjectTabListener(this))

                        val images = ArrayList<ContentDto>()
                        // Each cover URL becomes an IMAGE entry at its own index, so images keeps
                        // coverImageUrls' order.
                        project?.coverImageUrls?.forEachIndexed { index, coverImageUrl ->
                            project?.coverImageUrls?.get(index)?.let {
                                images.add(index, ContentDto(ContentType.IMAGE, coverImageUrl, it, ""))
                            }
                        }

                        // The intro video replaces the first cover image and uses it as its preview
                        if (!project?.introductionVideoPrefix.isNullOrEmpty()) {
                            // For example, covers [a, b, c] with a video give [VIDEO previewing a,
                            // b, c]. No covers give a single VIDEO entry with an empty preview.
                            val previewImageUrl = if (images.isNotEmpty()) images[0].url else ""
                            if (images.size > 0) {
                                images.removeAt(0)
                            }

                            val videoUrl = project?.introductionVideoPrefix ?: ""
                            images.add(
                                0,
                                ContentDto(ContentType.VIDEO, null, videoUrl, previewImageUrl)
                            )
                        }

                        binding.representationImageViewpager.run {
                            val adapter = projectCoverAdapter
                            val originalImageUrls = project?.coverOriginalImageUrls
                            // Entries replace the lazily created adapter's existing items.
                            adapter.contents.clear()
                            adapter.contents.addAll(images)
                            adapter.photoUrls = originalImageUrls
                            adapter.notifyItemChanged(0, adapter.contents.size)

                            this.adapter = projectCoverAdapter
                            orientation = ViewPager2.ORIENTATION_HORIZONTAL
                            currentItem = 0
                            // ViewPager2 keeps up to four pages on each side of the current page
                            // alive.
                            offscreenPageLimit = 4
                            (getChildAt(0) as? RecyclerView)?.apply {
                                // Turns off the edge overscroll effect of the pager's internal
                                // list.
                                overScrollMode = View.OVER_SCROLL_NEVER
                            }

                            // A page callback is registered on every successful load.
                            registerOnPageChangeCallback(ProjectDetailPageListener(this@ProjectDetailActivity))
                        }

                        // The indicator is hidden when there is one page or none.
                        binding.representationIndicatorLayout.visibility =
                            if (images.size > 1) View.VISIBLE else View.GONE
                        TabLayoutMediator(
                            binding.representationIndicatorLayout,
                            binding.representationImageViewpager,
                            ProjectDetailTabScrollListener(this, 1)
                        ).attach()

                        // 툴바 세팅
                        supportActionBar?.title = project?.title
                        binding.locationView.text = project?.title

                        // ui 업데이트
                        if (isPrelaunched) {
                            // Prelaunched layout: the tabs and the tag container are shown, and
                            // the like icon is hidden.
                            binding.run {
                                layTab.visibility = View.VISIBLE
                                ivLike.visibility = View.GONE
                                idTagContainer.visibility = View.VISIBLE
                            }

                            val infoManager = projectDetailInfoManager
                            val currentProject = project
                            // 상세정보
                            infoManager.binding.textFive.text = currentProject?.summary
                            // The prelaunch view hides the friend-invite and extra-info sections.
                            // Message and follow are hidden when the creator permalink equals the
                            // current user's. If both values are null, they also compare equal and
                            // both buttons are hidden.
                            infoManager.binding.includedLoading.secondaryButton.visibility =
                                if (currentProject?.creatorPermalink != infoManager.context.getUserPermalink()) View.VISIBLE else View.GONE
                            infoManager.binding.includedLoading.primaryButton.visibility =
                                if (currentProject?.creatorPermalink != infoManager.context.getUserPermalink()) View.VISIBLE else View.GONE

                            // The prelaunch footer shows the date row. countView is prepared but
                            // stays hidden until the regularContent response finds a limited
                            // option, and the other rows are hidden.
                            infoManager.binding.includedFooter.run {
                                TextDrawableUtils.applyDrawables(dateView, R.drawable.ic_calender_line, null, null, null, "context", 15.0f)
                                dateView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f)

                                TextDrawableUtils.applyDrawables(countView, R.drawable.ic_reward_line, null, null, null, "context", 15.0f)
                                countView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f)
                                countView.text = countView.context.getString(R.string.limited_gift_explain)
                                countView.visibility = View.GONE

                                TextDrawableUtils.applyDrawables(statusView, R.drawable.ic_coupon_solid_24, null, null, null, "context", 15.0f)
                                statusView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f)
                                statusView.text = statusView.context.getString(R.string.coupon_available_2)
                                statusView.visibility = View.GONE

                                nameView.visibility = View.GONE
                                priceView.visibility = View.GONE
                                descView.visibility = View.GONE
                                totalView.visibility = View.GONE
                            }

                            // A fixed plan shows the exact opening time; otherwise only the year,
                            // the month and which part of the month.
                            if (currentProject != null && currentProject.isFixedPlan) {
                                val openedAt = currentProject.openedAt
                                // An empty openedAt passes "" to open_at, while an unparseable or
                                // null one passes null.
                                val openAtText = if (openedAt != null) {
                                    if (openedAt.isNotEmpty()) {
                                        val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.KOREAN)
                                        val formatter = SimpleDateFormat(
                                            "yyyy\ub144 M\uc6d4 d\uc77c HH\uc2dc mm\ubd84",
                                            Locale.KOREAN
                                        )
                                        try {
                                            formatter.format(parser.parse(openedAt).time)
                                        } catch (e: Exception) {
                                            null
                                        }
                                    } else {
                                        ""
                                    }
                                } else {
                                    null
                                }
                                infoManager.binding.includedFooter.dateView.text =
                                    infoManager.context.getString(R.string.open_at, openAtText)
                            } else {
                                try {
                                    // A null or unparseable openedAt throws here. The catch below
                                    // swallows it and leaves dateView's text unchanged.
                                    val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(currentProject?.openedAt)
                                    val calendar = Calendar.getInstance()
                                    calendar.time = date
                                    val day = calendar.get(Calendar.DAY_OF_MONTH)
                                    // Opening within a month is shown as early, middle or late
                                    val period = if (day <= 10) {
                                        // Day 10 maps to front, 11 to middle and 21 to end.
                                        infoManager.context.getString(R.string.front)
                                    } else if (day <= 20) {
                                        infoManager.context.getString(R.string.middle)
                                    } else {
                                        infoManager.context.getString(R.string.end)
                                    }
                                    // Calendar.MONTH is zero-based, hence the + 1.
                                    infoManager.binding.includedFooter.dateView.text = infoManager.context.getString(
                                        R.string.open_at2,
                                        calendar.get(Calendar.YEAR).toString(),
                                        (calendar.get(Calendar.MONTH) + 1).toString(),
                                        period
                                    )
                                } catch (e: Exception) {
                                }
                            }

                            // 스크롤 리스너
                            binding.svContent.viewTreeObserver.addOnScrollChangedListener(
                                ProjectDetailScrollListener(this)
                            )

                            // 타이틀 간격 정렬
                            val params = binding.headerLayout.layoutParams as ViewGroup.MarginLayoutParams
                            // Only the prelaunch header gets the 2 dp left margin.
                            params.leftMargin = dpToPx(2.0f)
                            binding.headerLayout.layoutParams = params
                        } else {
                            // Launched layout: the message and follow buttons use the same owner
                            // test as the prelaunch branch, then the amount, percentage and
                            // summary are filled.
                            val infoManager = projectDetailInfoManager
                            val currentProject = project
                            infoManager.binding.includedLoading.secondaryButton.visibility =
                                if (currentProject?.creatorPermalink != infoManager.context.getUserPermalink()) View.VISIBLE else View.GONE
                            infoManager.binding.includedLoading.primaryButton.visibility =
                                if (currentProject?.creatorPermalink != infoManager.context.getUserPermalink()) View.VISIBLE else View.GONE

                            // 진행 정보
                            infoManager.binding.textOne.text =
                                formatWon(currentProject?.amount.toString(), infoManager.context)
                            infoManager.binding.textThree.text = infoManager.context.getString(
                                R.string.percent,
                                currentProject?.percentage
                            )

                            // 상세정보
                            infoManager.binding.textFive.text = currentProject?.summary

                            // 스크롤 탭 리스너
                            binding.svContent.viewTreeObserver.addOnScrollChangedListener(
                                ProjectDetailScrollTabListener(this)
                            )
                        }

                        // These run for both kinds of project, after their branch.
                        updateTabVisibility()
                        updateLikeButton()
                        showLikeTooltip(this)

                        // True when the project's uuid is in the saved list of integrated funding
                        // ids. It picks the order-reward label over the payment label.
                        val isIntegrated = SharedPreferenceExtentionKt.getFancallFundingIds(this).contains(project?.uuid)

                        val button = binding.followButton
                        // On a prelaunched project, the project's own creator sees the managing
                        // label with the alarm count. When both the creator permalink and the user
                        // permalink are null, they compare equal and this branch is taken.
                        if (isPrelaunched && (project?.creatorPermalink == getUserPermalink())) {
                            button.text = toSpannedText(
                                getString(R.string.managing_project_with_alarm_complete_count, (project?.likedCountCache ?: 0))
                            )
                            button.backgroundTintList = ContextCompat.getColorStateList(this, R.color.purple_default)

                        } else {
                            if (isPrelaunched) {
                                updateLikeButton()
                            } else {
                                // The first match wins: owner, then backer, then ongoing, then
                                // closed.
                                when {
                                    // 본인 소유의 프로젝트
                                    project?.creatorPermalink == getUserPermalink() -> {
                                        button.text = getString(R.string.managing_project)
                                        button.backgroundTintList = ContextCompat.getColorStateList(this, R.color.purple_default)
                                    }
                                    // 이미 후원한 프로젝트
                                    project?.currentUserType == "Backer" -> {
                                        // A backer sees change_warranty while the project is
                                        // ongoing, and check_backing_detail after that.
                                        button.text = if (project?.isOngoing == true) {
                                            getString(R.string.change_warranty)
                                        } else {
                                            getString(R.string.check_backing_detail)
                                        }
                                        button.setTextColor(ContextCompat.getColor(this, R.color.gray_70))
                                        button.backgroundTintList = ContextCompat.getColorStateList(this, R.color.gray_20)
                                    }
                                    // 후원 가능한 상태의 프로젝트
                                    project?.isOngoing == true -> {
                                        if (isIntegrated) {
                                            button.text = getString(R.string.order_reward)
                                            button.backgroundTintList = ContextCompat.getColorStateList(this, R.color.gray_90)
                                        } else {
                                            button.text = getString(R.string.project_payment)
                                            button.backgroundTintList = ContextCompat.getColorStateList(this, R.color.color_peach_80_for_button)
                                        }
                                    }
                                    // 후원할 수 없는 상태의 프로젝트
                                    else -> {
                                        button.isEnabled = false
                                        button.text = getString(R.string.finished_backing)
                                        button.setTextColor(ContextCompat.getColor(this, R.color.gray_50))
                                        button.backgroundTintList = ContextCompat.getColorStateList(this, R.color.gray_30)
                                    }
                                }
                            }
                        }

                        // This runs after updateTabVisibility, so right after a load layReport is
                        // visible even on a prelaunched project, until updateTabVisibility runs
                        // again.
                        binding.layReport.visibility = View.VISIBLE

                        val backerInfoManager = projectDetailInfoManager
                        val backerProject = project
                        // One request builder, 24 dp and circle-cropped with a default avatar
                        // placeholder, loads up to three backer avatars. Further URLs are ignored.
                        val avatarRequest = GlideApp.with(backerInfoManager.context).asDrawable()
                            .placeholder(R.drawable.avatar_default)
                            .override(backerInfoManager.context.dpToPx(24.0f)).circleCrop()
                        backerProject?.backerImageUrls?.forEachIndexed { index, imageUrl ->
                            when (index) {
                                0 -> avatarRequest.load(imageUrl).into(backerInfoManager.binding.imageViewOne)
                                1 -> avatarRequest.load(imageUrl).into(backerInfoManager.binding.imageViewTwo)
                                2 -> avatarRequest.load(imageUrl).into(backerInfoManager.binding.imageViewThree)
                            }
                        }
                        // A null pledged count leaves the text null.
                        backerInfoManager.binding.textFour.text = backerProject?.pledgedCount?.toString()

                        updateCountViews()

                        // When the project has this URL, the left item of the paired banner opens
                        // it. The next block does the same for the right item, with its own colors
                        // and logo.
                        project?.idusUrl?.let { idusUrl ->
                            val infoManager = projectDetailInfoManager
                            val currentCreator = creator
                            infoManager.inflateBannerStub()
                            val smallBanner = infoManager.binding.includedFooter.stub.binding
                                as PairBinding
                            val idusBanner = smallBanner.leftItem
                            idusBanner.mLayout.setOnClickListener(
                                WebsiteLinkClickListener(idusUrl, this, infoManager, currentCreator, 1)
                            )
                            idusBanner.mLayout.visibility = View.VISIBLE
                        }

                        project?.steadioUrl?.let { steadioUrl ->
                            val infoManager = projectDetailInfoManager
                            val currentCreator = creator
                            infoManager.inflateBannerStub()
                            val smallBanner = infoManager.binding.includedFooter.stub.binding
                                as PairBinding
                            val steadioBanner = smallBanner.rightItem
                            steadioBanner.mLayout.setBackgroundColor(
                                infoManager.context.getColor(R.color.steadio_background)
                            )
                            steadioBanner.mImageView.setColorFilter(infoManager.context.getColor(R.color.steadio_text_color))
                            steadioBanner.mTextView.text =
                                steadioBanner.mTextView.context.getString(R.string.steadio_project_info)
                            steadioBanner.mTextView.setTextColor(
                                steadioBanner.mTextView.context.getColor(R.color.steadio_text_color)
                            )
                            steadioBanner.mTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                AppCompatResources.getDrawable(this, R.drawable.ic_steadio_logo_size_20),
                                null,
                                null,
                                null
                            )
                            steadioBanner.mLayout.setOnClickListener(
                                WebsiteLinkClickListener(steadioUrl, this, infoManager, currentCreator, 0)
                            )
                            steadioBanner.mLayout.visibility = View.VISIBLE
                        }
                        // Adult-only projects also show the adult banner.
                        if (project?.isOnlyAdult == true) {
                            projectDetailInfoManager.showAdultOnlyBanner()
                        }
                        projectDetailInfoManager.bindCreatorInfo(creator)

                        // divider8 shows only when a start tab was requested; scrollToTab later
                        // hides it.
                        binding.divider8.visibility =
                            if (initialTabIndex != -1) View.VISIBLE else View.GONE

                        // Additional content is requested with the uuid after every successful
                        // load.
                        projectId?.let { id ->
                            projectDetailViewModel.getAdditionalContent(id)
                        }
                    }
                }

                else -> {
                    // Failures branch on the server error code. An adult project seen while logged
                    // out goes to sign-in, and an unverified adult goes to verification. Anything
                    // else shows the server message, or the unavailable-project text, in a dialog.
                    when (response.element?.errorCode) {
                        ServerErrorCode.NOT_LOGIN_ADULT_PROJECT.code -> {
                            followLoginLauncher?.launch(
                                LoginAction(
                                    null,
                                    false,
                                    adultAction
                                )
                            )
                        }

                        ServerErrorCode.NOT_VERIFIED_ADULT_PROJECT.code -> {
                            activityLauncher?.launch(
                                Intent(this, AdultVerificationWebViewActivity::class.java)
                                    .putExtra("url", "https://www.app.example/adult-verification")
                            )
                        }

                        else -> {
                            // 에러핸들러
                            val message = response.element?.errorMessage
                                ?: getString(R.string.unavailable_project)
                            ConfirmDialogBuilder(
                                this,
                                null,
                                message,
                                getString(R.string.confirm),
                                null,
                                app.listeners.ActionClickListener(this),
                                null,
                                null,
                                null,
                                null,
                                null,
                                null
                            ).dialog?.setCanceledOnTouchOutside(false)
                        }
                    }
                }
            }
        }

        // For launched projects the options go to optionViewModel. For prelaunched ones, countView
        // shows when any option is limited.
        projectDetailViewModel.regularContent.observe(this) { response ->
            when (response.status) {
                NetworkResponse.Status.SUCCESS -> {
                    if (!isPrelaunched) {
                        optionViewModel.optionLevel1.value = response.data?.body?.result
                    } else {
                        val firstLimitedItem = projectDetailViewModel.regularContent.value?.data?.body?.result?.firstOrNull { option ->
                            option.isLimited == true
                        }

                        val hasLimitedItem = (firstLimitedItem != null)
                        projectDetailInfoManager.binding.includedFooter.countView.visibility =
                            if (hasLimitedItem) View.VISIBLE else View.GONE
                    }
                }
                else -> {}
            }

            // '프로젝트 보기' Product Viewed 이벤트 태깅
            val currentProject = project
            // The Product Viewed event is sent for any response that carries a non-empty result,
            // even outside SUCCESS, and it describes only the first option.
            val result = response.data?.body?.result
            if (!result.isNullOrEmpty()) {
                val option = result[0]
                // For example, uuid "p1" with an option that has no uuid gives "p1 -
                // withoutReward".
                val productId = (currentProject?.uuid ?: "") + " - " + (option.uuid ?: "withoutReward")
                val properties = AnalyticsEvents.createBaseProperties("Browse")
                properties.putCategory("${currentProject?.categoryName ?: ""}/${currentProject?.permalink ?: ""}")
                // cart_id joins the saved user id and the project id with "_", using "" for either
                // when missing.
                properties["cart_id"] = "${RennovikApplication.appContext?.let { SharedPreferenceExtentionKt.getUserId(it) } ?: ""}_${currentProject?.id ?: ""}"

                // For example, items A ×2 and B ×1 give "A (x2), B (x1)". An option without items
                // is named "withoutReward".
                val description = StringBuilder()
                for (each in option.items) {
                    if (description.isNotEmpty()) {
                        description.append(", ")
                    }
                    description.append("${each.title ?: ""} (x${each.quantity})")
                }
                val name = if (description.isNotEmpty()) {
                    description.toString()
                } else {
                    "withoutReward"
                }

                properties["product_id"] = productId
                properties["name"] = name
                properties["price"] = option.money
                properties["quantity"] = 1
                properties["project_link"] = currentProject?.permalink ?: ""
                properties["content_name"] = currentProject?.title

                val category = RennovikApplication.appContext?.let { SharedPreferenceExtentionKt.getCategoryList(it) }?.firstOrNull { all ->
                    all.tagItems?.firstOrNull { tag ->
                        tag.slug == currentProject?.category
                    } != null
                }
                properties["currency"] = "KRW"
                // A category not found in the saved list shows as "null" before the " > ".
                properties["content_category"] = "${category?.name} > ${currentProject?.categoryName}"
                properties["utm_campaign"] = analyticsReferrer ?: ""
                properties["utm_source"] = analyticsSource ?: ""
                properties["utm_medium"] = analyticsCampaign ?: ""
                properties["utm_term"] = analyticsContent ?: ""
                AnalyticsEvents.trackEvent("Product Viewed", properties, this)
            }
        }

        // Second-level options are used only for launched projects.
        projectDetailViewModel.extraContent.observe(this) { response ->
            if (response.status == NetworkResponse.Status.SUCCESS) {
                if (!isPrelaunched) {
                    optionViewModel.optionLevel2.value = response.data?.body?.result
                }
            }
        }

        // Binds the creator section: the review footer shows when there are reviews, the review
        // count text is set, and up to three keyword chips are added. It then loads the follow
        // state, saves the project to recent projects when allowed, records it as the recently
        // viewed project, and scrolls to the start tab.
        projectDetailViewModel.projectCreator.observe(this) { response ->
            if (response.status == NetworkResponse.Status.SUCCESS) {
                creator = response.data?.body?.result
                projectDetailInfoManager.bindCreatorInfo(creator)

                val infoManager = projectDetailInfoManager
                val currentCreator = creator
                val creatorReviewView = infoManager.binding.includedLoading
                creatorReviewView.footerLayout.visibility =
                    if ((currentCreator?.review?.totalReviewCount ?: 0) > 0) View.VISIBLE else View.GONE
                creatorReviewView.tvPeriodDes.text = infoManager.context.getString(
                    R.string.project_detail_review_count,
                    currentCreator?.review?.totalReviewCount ?: 0
                )
                currentCreator?.review?.keywords?.take(3)?.forEach { keyword ->
                    val keywordBinding: TextOnlyBinding2? =
                        TextOnlyBinding2.inflate(layoutInflater)
                    keywordBinding?.tvKeyword?.text = infoManager.context.getString(
                        R.string.keyword_with_count,
                        keyword.keyword,
                        keyword.count.toString()
                    )
                    creatorReviewView.flProjectPeriod.addView(keywordBinding?.root)
                }

                // Errors from the follow lookup are recorded in Crashlytics instead of ending the
                // callback.
                try {
                    if (isLoggedIn()) {
                        creator?.permalink?.let { permalink ->
                            projectDetailViewModel.getIsFollower(permalink)
                        }
                    } else {
                        // A logged-out user is treated as not following, so the button shows
                        // follow and an induced follow prompt can appear.
                        isFollowing = false
                        updateFollowButton()
                        showFollowPopup(isFollowing)
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

                // These null checks match the fields saveProject force-unwraps.
                val canSave = projectId != null &&
                    project?.coverImageUrl != null &&
                    project?.permalink != null &&
                    project?.title != null &&
                    project?.fundingStatus != null &&
                    project?.categoryName != null &&
                    creator?.name != null
                if (canSave) {
                    // For example, "ongoing_reached" counts as open and "succeeded_balanced" does
                    // not. Only projects with publicState 1 are saved.
                    val isOpen = isPrelaunched ||
                        project?.fundingStatus == "ongoing_not_reached" ||
                        project?.fundingStatus == "ongoing_reached"
                    if (isOpen && project?.publicState == 1) {
                        saveProject()
                    }
                }

                // apply writes the preferences asynchronously. The thumbnail is written only when
                // a cover URL exists.
                projectId?.let { id ->
                    val editor = namedPreferences("rennovik_system").edit()
                    editor.putString("RECENT_VIEWED_PROJECT_ID", id)
                    editor.apply()
                    project?.coverImageUrl?.let { coverImageUrl ->
                        val thumbnailEditor = namedPreferences("rennovik_system").edit()
                        thumbnailEditor.putString("RECENT_VIEWED_PROJECT_THUMBNAIL", coverImageUrl)
                        thumbnailEditor.apply()
                    }
                }

                if (initialTabIndex >= 0) {
                    // post queues the scroll so it runs after the current main-thread work.
                    binding.layTab.post { scrollToTab(initialTabIndex) }
                }
            }
        }

        // Each of the three list responses passes its own label to setupProjectList, which chooses
        // the adapter and list by it. Only this one passes hasNext, which defaults to false when
        // missing.
        projectDetailViewModel.recommendProjects.observe(this) { response ->
            if (response.status == NetworkResponse.Status.SUCCESS) {
                val contents = response.data?.body?.result?.contents
                val hasNext = response.data?.body?.result?.hasNext ?: false
                setupProjectList(contents, "\ud504\ub85c\uc81d\ud2b8/\ud6c4\uc6d0\uc790", hasNext)
            }
        }

        projectDetailViewModel.similarProjects.observe(this) { response ->
            if (response.status == NetworkResponse.Status.SUCCESS) {
                val contents = response.data?.body?.result?.contents
                setupProjectList(contents, "\ud504\ub85c\uc81d\ud2b8/\ube44\uc2b7\ud55c", false)
            }
        }

        projectDetailViewModel.adsProjects.observe(this) { response ->
            if (response.status == NetworkResponse.Status.SUCCESS) {
                val contents = response.data?.body?.result?.contents
                setupProjectList(contents, "\ud504\ub85c\uc81d\ud2b8/\uad11\uace0", false)
            }
        }

        // Replaces itemIds' contents in place, keeping the same list object, and redraws the like
        // button. List marks are refreshed on the next refreshLists.
        projectDetailViewModel.likedProjectIds.observe(this) { list ->
            if (list != null) {
                itemIds.clear()
                itemIds.addAll(list)
                updateLikeButton()
            }
        }

        projectDetailViewModel.tabViews.observe(this) { changed ->
            if (changed != null) {
                updateTabVisibility()
                // Example at density 3: layContainerStory.top 2000 px minus 2 × 168 px gives
                // offset 1664. A section with top 200 and bottom 600 then spans 1864 to 2264, so
                // scrollY 2000 selects it. filterIndexed is used only for these selections, and
                // its result is dropped.
                val offset = binding.layContainerStory.top - dpToPx(56.0f) * 2
                // Selects the story tab whose section spans the current scroll position
                projectDetailViewModel.tabViews.value?.filterIndexed { index, view ->
                    if (view.top + offset < binding.svContent.scrollY &&
                        view.bottom + offset > binding.svContent.scrollY
                    ) {
                        selectTab(index)
                        true
                    } else {
                        false
                    }
                }
            }
        }

        // Each non-null follow state redraws the button and may show the induced follow prompt.
        projectDetailViewModel.isFollowing.observe(this) { isFollower ->
            if (isFollower != null) {
                isFollowing = isFollower
                updateFollowButton()
                showFollowPopup(isFollower)
            }
        }

        // first is the new follow state, used for the toast and isFollowing. second picks which
        // escaped source label the follow event carries.
        projectDetailViewModel.followResult.observe(this) { pair ->
            if (pair.first) {
                isFollowing = true
                showToast(R.string.toast_msg_follow_successed)
            } else {
                isFollowing = false
                showToast(R.string.toast_msg_unfollow)
            }
            AnalyticsEvents.trackFollowButtonClicked(
                this,
                creator?.permalink,
                if (pair.second) "1\ud68c\uc774\uc0c1\ud6c4\uc6d0\ud478\uc2dc" else "\ud504\ub85c\uc81d\ud2b8/\uc0c1\uc138",
                pair.first
            )
        }

        // Rebuilds both story tab rows from the titles and restyles tab 0. Resetting
        // lastSelectedPosition makes selectTab(0) run even if 0 was selected before.
        projectDetailViewModel.relatedProjectIds.observe(this) { titles ->
            binding.linearLayout6.removeAllViews()
            binding.idMainContainer.removeAllViews()
            titles?.forEachIndexed { index, title ->
                addStoryTab(this, index, title, binding.linearLayout6)
                addStoryTab(this, index, title, binding.idMainContainer)
            }
            lastSelectedPosition = -1
            selectTab(0)
        }

        // Shows the pinned community post when its body is not empty, but only while tab 0 is
        // selected. It gets a plain-text body, up to three image thumbnails and click handlers. An
        // empty or missing post hides the section.
        projectDetailViewModel.communityNotice.observe(this) { element ->
            if (element != null && !element.body.isNullOrEmpty()) {
                binding.layPinedCommunity.visibility =
                    if (binding.layTab.selectedTabPosition == 0) View.VISIBLE else View.GONE
                binding.tvDescription.text = htmlToPlainText(element.body)
                binding.tvDescription.setCanExpend(false)
                binding.tvDescription.setOnExpandListener(CommunityLinkClickListener(this, element))
                binding.tvDescription.setOnContentClickListener(CommunityClickListener(this, element, 0))
                val elements = selectImages(element.body)
                // Thumbnails are rebuilt from scratch for each notice.
                binding.frameLayout2.visibility = if (!elements.isNullOrEmpty()) View.VISIBLE else View.GONE
                binding.frameLayout2.removeAllViews()
                elements?.take(3)?.forEachIndexed { index, image ->
                    val communityBinding = CardBinding.inflate(layoutInflater)
                    GlideApp.with(this).asBitmap().load(image.attr("src")).into(communityBinding.imageView)
                    // Three thumbnails share the screen width
                    val size = (getScreenWidth() - dpToPx(82.0f)) / 3
                    // Example: a 1080 px screen with 82 dp = 246 px gives (1080 - 246) / 3 = 278
                    // px per square thumbnail.
                    val params = ViewGroup.MarginLayoutParams(size, size)
                    params.marginEnd = dpToPx(10.0f)
                    if (index == 2) {
                        params.marginEnd = 0
                        // With five images, the third thumbnail shows "+2".
                        if (elements.size > 3) {
                            communityBinding.layCount.visibility = View.VISIBLE
                            communityBinding.tvCount.text = "+${elements.size - 3}"
                        }
                    }
                    binding.frameLayout2.addView(communityBinding.root, params)
                }
                binding.layPinedCommunity.setOnClickListener(CommunityClickListener(this, element, 1))
            } else {
                binding.layPinedCommunity.visibility = View.GONE
            }
        }

        projectDetailViewModel.shareCount.observe(this) { count ->
            binding.tvPricePercentage.text = formatCount(count ?: 0)
        }

        // Decides the coupon banner and floating button from the check result. For a user of type
        // "User" on an ongoing or prelaunched project, a gray banner shows when a coupon is held
        // and none is left to publish, and a peach banner when one can be downloaded. No coupon
        // flags hide the small banner button and the floating button, and other results hide the
        // coupon views. isCoupon and the floating button are then set, and the ad visibility check
        // runs.
        projectDetailViewModel.couponCheck.observe(this) { response ->
            if (response.status == NetworkResponse.Status.SUCCESS) {
                val result = response.data?.body?.result
                val canUseCoupon = result != null &&
                    result.hasCoupon == true &&
                    result.hasPublishableCoupon == false &&
                    (project?.isOngoing == true || isPrelaunched) &&
                    project?.currentUserType == "User"
                if (canUseCoupon) {
                    // A missing amount is shown as "0".
                    val amount = result?.amount?.let { formatThousands(it) } ?: "0"
                    val message = getString(R.string.coupon_available_use_msg, amount)
                    projectDetailInfoManager.showInfoBanner(
                        R.style.Gray70_Size12_Bold,
                        R.drawable.rounded_rect_stroke_gray_30_radius1,
                        message,
                        R.drawable.ic_check,
                        { showCoupons(this) },
                        { showCoupons(this) }
                    )
                    // On a prelaunched project, the banner row is hidden for a held coupon and
                    // shown for a downloadable one.
                    if (isPrelaunched) {
                        projectDetailInfoManager.setBannerVisibility(View.GONE)
                    }
                    binding.layCouponFloating.visibility = View.GONE
                } else {
                    // Here hasCoupon only needs to be present, whether true or false.
                    val canDownloadCoupon = result != null &&
                        result.hasCoupon != null &&
                        result.hasPublishableCoupon == true &&
                        (project?.isOngoing == true || isPrelaunched) &&
                        project?.currentUserType == "User"
                    if (canDownloadCoupon) {
                        val amount = result?.amount?.let { formatThousands(it) } ?: "0"
                        val message = getString(R.string.coupon_available_download_msg, amount)
                        projectDetailInfoManager.showInfoBanner(
                            R.style.Peach80_Size12_Bold,
                            R.drawable.rounded_rect_peach_10_radius1,
                            message,
                            R.drawable.ic_download,
                            { showCoupons(this) },
                            { showCoupons(this) }
                        )
                        if (isPrelaunched) {
                            projectDetailInfoManager.setBannerVisibility(View.VISIBLE)
                        }
                    } else if (hasNoCoupon(this, result)) {
                        if (isPrelaunched) {
                            projectDetailInfoManager.setBannerVisibility(View.GONE)
                        }
                        // When the stub's binding is not a PairBinding, the safe cast gives null
                        // and nothing is hidden.
                        val smallBanner = projectDetailInfoManager.binding.includedFooter.stub.binding
                            as? PairBinding
                        smallBanner?.rightButton?.rootLayout?.visibility = View.GONE
                        binding.layCouponFloating.visibility = View.GONE
                    } else {
                        hideCouponViews()
                    }
                }

                // True when either flag is true; a null result gives false.
                isCoupon = result?.hasCoupon == true || result?.hasPublishableCoupon == true

                // The floating button needs a downloadable coupon that the user does not hold yet.
                val showFloating = result != null &&
                    result.hasCoupon == false &&
                    result.hasPublishableCoupon == true &&
                    (project?.isOngoing == true || isPrelaunched) &&
                    project?.currentUserType == "User"
                if (showFloating && !hasNoCoupon(this, result)) {
                    binding.layCouponFloating.apply {
                        visibility = View.VISIBLE
                        // The button grows from 92% to full size over 300 ms with an overshoot.
                        scaleX = 0.92f
                        scaleY = 0.92f
                        animate().scaleX(1.0f).scaleY(1.0f).setDuration(300L)
                            .setInterpolator(
                                AnimationUtils.loadInterpolator(
                                    this@ProjectDetailActivity,
                                    android.R.anim.overshoot_interpolator
                                )
                            ).start()
                        setOnClickListener(ProjectDetailActionClickListener(this@ProjectDetailActivity, 1))
                    }
                    binding.textTitle1.text = toSpannedText(getString(R.string.coupon_downloaded_floating))
                    binding.ivShare.setOnClickListener(ProjectDetailOverallClickListener(this, 2))
                }
            } else {
                hideCouponViews()
            }
            // Runs for every coupon response, successful or not.
            updateFloatingVisibility()
        }

        // Every successful list opens the coupon modal, including lists requested after a publish.
        projectDetailViewModel.couponList.observe(this) { response ->
            if (response.status == NetworkResponse.Status.SUCCESS) {
                response.data?.body?.result?.contents?.let { contents ->
                    showCouponModal(contents)
                }
            }
        }

        // Appends the counts to the creator-update tab (index 1) and the community tab (index 2)
        // of both rows. A count of 0 keeps the plain label, and 7 gives the label followed by "
        // 7".
        projectDetailViewModel.communityCount.observe(this) { response ->
            if (response.status == NetworkResponse.Status.SUCCESS) {
                val result = response.data?.body?.result
                result?.creatorCount?.let { creatorCount ->
                    val count = creatorCount
                    binding.layTab.getTabAt(1)?.setText(
                        if (count > 0) getString(R.string.project_creator_update) + " " + count
                        else getString(R.string.project_creator_update)
                    )
                    binding.subTabs.getTabAt(1)?.setText(
                        if (count > 0) getString(R.string.project_creator_update) + " " + count
                        else getString(R.string.project_creator_update)
                    )
                }
                result?.warrantierCount?.let { warrantierCount ->
                    val count = warrantierCount
                    binding.layTab.getTabAt(2)?.setText(
                        if (count > 0) getString(R.string.project_community) + " " + count
                        else getString(R.string.project_community)
                    )
                    binding.subTabs.getTabAt(2)?.setText(
                        if (count > 0) getString(R.string.project_community) + " " + count
                        else getString(R.string.project_community)
                    )
                }
            }
        }

        // Smoothly scrolls the content to the requested y over 1000 ms.
        projectDetailViewModel.scrollPosition.observe(this) { position ->
            binding.svContent.smoothScrollTo(0, position, 1000)
        }

        // The same label rule applies to tabAll and tabUpdates: a count above 0 is appended after
        // a space.
        projectDetailViewModel.commentCount.observe(this) { count ->
            val title = if (count > 0) {
                getString(R.string.project_community) + " " + count
            } else {
                getString(R.string.project_community)
            }
            binding.tabAll.text = title
            binding.tabUpdates.text = title
        }

        // Position 0 checks tabAll and tabUpdates and hides both sections. Position 1 checks
        // tabQnA and tabReviews and shows them. Any other value changes nothing.
        projectDetailViewModel.tabIndex.observe(this) { position ->
            when (position) {
                0 -> {
                    binding.tabAll.isChecked = true
                    binding.tabUpdates.isChecked = true
                    binding.tabQnA.isChecked = false
                    binding.tabReviews.isChecked = false
                    binding.firstSection.root.visibility = View.GONE
                    binding.secondSection.root.visibility = View.GONE
                }
                1 -> {
                    binding.tabAll.isChecked = false
                    binding.tabUpdates.isChecked = false
                    binding.tabQnA.isChecked = true
                    binding.tabReviews.isChecked = true
                    binding.firstSection.root.visibility = View.VISIBLE
                    binding.secondSection.root.visibility = View.VISIBLE
                }
            }
        }

        // tabQnA and tabReviews are enabled only while isLiked is true.
        projectDetailViewModel.isLiked.observe(this) { isEnable ->
            binding.tabQnA.isEnabled = isEnable
            binding.tabReviews.isEnabled = isEnable
        }

        // Both section labels receive the same text.
        projectDetailViewModel.message.observe(this) { label ->
            binding.firstSection.labelView.text = label
            binding.secondSection.labelView.text = label
        }
    }


    /**
     * Wires views and listeners that do not depend on the loaded project: the app bar offset,
     * pinch zoom, scroll tab syncing, the recommend list, section tabs, swipe refresh, jump to top
     * and the back result.
     */
    override fun setUpUI() {
        binding.menuView.setActivity(this)
        // The shared ProjectDetailTouchBlocker instance receives divider7's touches.
        binding.divider7.setOnTouchListener(ProjectDetailTouchBlocker.INSTANCE)
        binding.appBar.addOnOffsetChangedListener(
            ProjectAppBarOffsetListener(
                this
            )
        )
        binding.activity = this

        /**
         * 확대/축소 제스처를 위한 ScaleGestureDetector 추가
         */
        val scaleGestureListener = ScaleGestureHandler(binding.svContent)
        val scaleGestureDetector = ScaleGestureDetector(this, scaleGestureListener)
        // Touches on svContent go through DispatchTouchListener together with the scale detector.
        binding.svContent.setOnTouchListener(
            DispatchTouchListener(
                this,
                scaleGestureDetector
            )
        )

        // ProjectDetailTabScrollListener is built with 0 here, and with 1 for the cover indicator.
        binding.svContent.setOnScrollChangeListener(ProjectDetailTabScrollListener(this, 0))


        // The recommend adapter starts with the liked ids known at setup time.
        similarProjectTabAdapter.likeList.addAll(this.itemIds)
        binding.rvSimilar.layoutManager = LinearLayoutManager(this)
        binding.rvSimilar.adapter = similarProjectTabAdapter

        binding.tabAll.setOnClickListener(ProjectDetailSortClickListener(this, 0))

        binding.tabUpdates.setOnClickListener(ProjectDetailTabClickListener(this, 0))

        binding.tabQnA.setOnClickListener(ProjectDetailActionClickListener(this, 0))

        binding.tabReviews.setOnClickListener(ProjectDetailOverallClickListener(this, 1))

        val firstSection = binding.firstSection.root
        val secondSection = binding.secondSection.root
        // Both sort sections start hidden until tabIndex becomes 1.
        firstSection.visibility = View.GONE
        secondSection.visibility = View.GONE

        // Both sections start labeled with the recommend sort until the message LiveData sets
        // them.
        binding.firstSection.labelView.text = getString(R.string.sort_recommend)
        binding.secondSection.labelView.text = getString(R.string.sort_recommend)

        binding.firstSection.layRoot.setDebouncedClickListener(ProjectDetailSortClickListener(this, 1))

        binding.secondSection.layRoot.setDebouncedClickListener(ProjectDetailTabClickListener(this, 1))
        // Pull to refresh is handled by DispatchingListener.
        binding.swipeRefresh.setOnRefreshListener(DispatchingListener(this))
        // The jump-to-top action expands the app bar, hides the button, scrolls to 0, undoes any
        // zoom, and forces tab 0 to restyle.
        val scrollJump = {
            binding.appBar.setExpanded(true)
            setFabVisible(false)
            binding.svContent.scrollTo(0, 0)
            resetBannerScale()
            lastSelectedPosition = -1 // 초기화
            selectTab(0) // 첫 번째 탭 선택
        }
        fab = binding.root.findViewById(R.id.fb_jump_to_top)
        // The listener wraps scrollJump with 0.
        fab?.setOnClickListener(ErrorRetryClickListener(scrollJump, 0))

        // Back press returns RESULT_OK with the project id, the cached like count as the alarm
        // count, and whether LoverProjectFragment was shown, then finishes. The CloseBackCallback
        // is registered with this activity as owner, so it is removed when the activity is
        // destroyed.
        val callback = {
        val resultIntent = Intent()
        resultIntent.putExtra("ExtraParameterProjectId", projectId)

        val projectAlarmCount = project?.likedCountCache ?: 0
        resultIntent.putExtra("ExtraParameterProjectAlarmCount", projectAlarmCount)   // 알람 수

        val isLoverShown = loverFragment != null
        resultIntent.putExtra("result_key_lover_fragment_shown", isLoverShown)

        setResult(RESULT_OK, resultIntent)
        finish()
            }

        //백버튼 이벤트
        onBackPressedDispatcher.addCallback(this, CloseBackCallback(callback))
    }




    /**
     * Does nothing; the detail request starts from onUserInfoLoaded.
     */
    override fun loadData() {

    }

    /**
     * Selecting the tab fires layTab's listeners; divider8 is hidden once a tab has been scrolled
     * to.
     */
    fun scrollToTab(index: Int) {
        binding.layTab.getTabAt(index)?.select()
        binding.divider8.visibility = View.GONE
    }

    /**
     * Hides both the info banner row and the floating coupon.
     */
    fun hideCouponViews() {
        projectDetailInfoManager.setBannerVisibility(View.GONE)
        binding.layCouponFloating.visibility = View.GONE
    }

    fun hideFloatingView() {
        floatingView?.visibility = View.GONE
    }
}


/**
 * Intent extra keys. The project id key matches the one restoreState reads and the one put into
 * the community fragment's arguments.
 */
const val INTENT_EXTRA_PROJECT = "ExtraParameterProject"
const val INTENT_EXTRA_PROJECT_ID = "ExtraParameterProjectId"
const val INTENT_EXTRA_PROJECT_PERMALINK = "ExtraParameterProjectPermalink"
const val INTENT_EXTRA_SOURCE = "source"
const val INTENT_EXTRA_IS_BACKER = "ExtraParameterIsBacker"
const val INTENT_EXTRA_PARAMETER_NAME = "ExtraParameterName"
const val INTENT_EXTRA_PARAMETER_STATE = "ExtraParameterState"
const val INTENT_EXTRA_TITLE = "ExtraParameterTitle"

/**
 * Keys for the message screen's extras.
 */
const val INTENT_EXTRA_MESSAGE = "ExtraParameterMessage"
const val INTENT_EXTRA_MESSAGE_TYPE = "ExtraParameterMessageType"
