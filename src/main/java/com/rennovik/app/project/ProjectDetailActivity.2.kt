package com.rennovik.app.project

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.rennovik.app.R
import app.adapter.ActionClickListener
import app.adapter.ProjectStoryAdapter
import app.community.CommunityCountsViewModel
import com.rennovik.app.core.LoginAction
import com.rennovik.app.core.extensions.getNamedPreferences
import com.rennovik.app.core.extensions.isLoggedIn
import com.rennovik.app.core.extensions.startCoachMarkAnimation
import com.rennovik.app.core.network.models.CouponCheckElement
import com.rennovik.app.core.network.models.CreatorElement
import com.rennovik.app.core.network.models.ProjectContentsElement
import app.databinding.ActivityProjectDetailBinding
import app.databinding.TextBinding2
import com.rennovik.app.deeplink.formatCount
import com.rennovik.app.deeplink.toSpanned
import app.project.HiltProjectDetailActivity
import app.project.ProjectBannerBinder
import com.rennovik.app.home.MainViewModel
import app.induce.ConfirmDialogBuilder
import com.rennovik.app.list.adapter.EmptySearchAdapter
import com.rennovik.app.list.adapter.ProjectGridAdapter
import com.rennovik.app.profile.ProfileWrapperActivity
import com.rennovik.app.project.option.OptionViewModel
import com.rennovik.app.utils.AnalyticsEvents

class ProjectDetailActivity :
    HiltProjectDetailActivity<ActivityProjectDetailBinding>(R.layout.activity_project_detail) {
    private var projectId: String? = null
    private var project: ProjectContentsElement? = null
    private var creator: CreatorElement? = null
    /**
     * Read once when the activity is constructed; a null shared value becomes an empty list, so
     * contains checks against it return false.
     */
    private val itemIds: ArrayList<String> = MainViewModel.projectUuids.value ?: arrayListOf()
    val projectDetailViewModel by viewModels<ProjectDetailViewModel>()
    val optionViewModel by viewModels<OptionViewModel>()
    private val messageViewModel by viewModels<CommunityCountsViewModel>()
    private var listAdapter: ProjectGridAdapter? = null
    private var contentsAdapter: EmptySearchAdapter? = null
    private var advertiseProjectAdapter: ProjectGridAdapter? = null
    private var loginLauncher: ActivityResultLauncher<LoginAction>? = null
    private var followLoginLauncher: ActivityResultLauncher<LoginAction>? = null
    private var profileLauncher: ActivityResultLauncher<Intent>? = null
    private var activityLauncher: ActivityResultLauncher<Intent>? = null
    private var categoryName: String? = null
    private var analyticsReferrer: String? = null
    private var analyticsSource: String? = null
    private var analyticsCampaign: String? = null
    private var analyticsContent: String? = null
    private var checkedCoupon = false
    private var initialTab: String? = null
    private var menuActionCancel = -1
    private var pendingPosition = -1
    private var hasPendingAction = false
    private var induceFollow = false
    private var fundingStatusCache: String? = null
    private var isDetailLoaded = false
    private var loverFragment: LoverProjectFragment? = null
    private var isCoupon: Boolean? = null
    private var isFirstVisit = true
    private var isAnimating = false
    private var isFollowed = false
    private var selectedIds: MutableSet<Int>? = null
    private var isRefreshing = false
    private var couponSectionViewed = false
    private var lastSelectedPosition = -1
    private var lastVisiblePosition = 0
    private var isReported = false

    val similarProjectTabAdapter by lazy {
        EmptySearchAdapter(this, ProjectContentListener(this))
    }
    val projectCoverAdapter by lazy { ProjectStoryAdapter(this) }
    private val inAppReviewDialogFragment by lazy { InAppReviewDialogFragment() }

    /**
     * Lazy because it reads binding, so the first access must come after the binding exists.
     */
    val projectDetailInfoManager by lazy {
        ProjectBannerBinder(this, binding.layProject)
    }

    private val likeAction = "like"
    private val followAction = "follow"
    private val reportAction = "report"
    private val messageAction = "message"
    private val couponAction = "coupon"
    private val adultAction = "adult"

    companion object {
        const val DEFAULT_POSITION = 0

        @JvmStatic
        fun showCoupons(activity: ProjectDetailActivity) {
            // Logged-in users see the cached coupon list when it has entries. A null or empty list
            // triggers a fetch by permalink instead, and nothing happens while project or
            // permalink is null.
            if (activity.isLoggedIn) {
                val couponList =
                    activity.projectDetailViewModel.couponList.value?.data?.body?.result?.contents
                if (couponList.isNullOrEmpty()) {
                    activity.project?.permalink?.let { activity.projectDetailViewModel.getCouponList(it) }
                } else {
                    activity.showCouponModal(couponList)
                }
            } else {
                // Logged-out users go to login first, and the request carries couponAction as its
                // action string.
                activity.loginLauncher?.launch(LoginAction(null, false, activity.couponAction))
            }
        }

        @JvmStatic
        fun showLikeTooltip(activity: ProjectDetailActivity) {
            // The coach mark is only for launched projects. It is skipped for good once
            // IS_CLOSED_PROJECT_TOOL_TIP is true in the rennovik_system preferences.
            if (!activity.isPrelaunched) {
                val isClosed =
                    getNamedPreferences(activity, "rennovik_system").getBoolean(
                        "IS_CLOSED_PROJECT_TOOL_TIP",
                        false,
                    )
                if (!isClosed) {
                    // A null project uuid is looked up as is, so the layout is hidden only when
                    // itemIds actually holds it.
                    if (activity.itemIds.contains(activity.project?.uuid)) {
                        activity.binding.layLikeMsg.visibility = View.GONE
                    } else {
                        val likeMsgLayout = activity.binding.layLikeMsg
                        // Starts after 1000 ms and uses a 500 ms dismiss delay, both passed to
                        // startCoachMarkAnimation.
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

        @JvmStatic
        fun trackGetCouponClick(
            activity: ProjectDetailActivity,
            screenSection: String,
        ) {
            val client = AnalyticsEvents
            val properties = client.createBaseProperties("Browse")
            val project = activity.project
            // A missing project or permalink is sent as an empty string, but project_state may be
            // sent as null.
            properties["project_id"] = project?.permalink ?: ""
            properties["project_state"] = project?.fundingStatus
            val screenSection = "project_detail/$screenSection"
            properties["screen_section"] = screenSection
            client.trackEvent("Clicked Get Coupon Button", properties, activity)
        }

        @JvmStatic
        fun trackTabEvent(
            activity: ProjectDetailActivity,
            screen: String,
        ) {
            val client = AnalyticsEvents
            val properties = client.createDefaultProperties()
            val project = activity.project
            properties["project_id"] = project?.permalink ?: ""
            // project_state is added only for the Update screen, with an empty string when
            // unknown.
            if (screen == "Update") {
                properties["project_state"] = activity.project?.fundingStatus ?: ""
            }
            client.trackScreenView(
                screen,
                properties,
            )
        }

        @JvmStatic
        fun addStoryTab(
            activity: ProjectDetailActivity,
            position: Int,
            text: String,
            container: ViewGroup,
        ) {
            // Each call inflates a new tab view and appends it to the container, so repeating a
            // position adds a second tab.
            val tabTextView =
                TextBinding2.inflate(activity.layoutInflater)

            tabTextView.textView.text = text
            tabTextView.textView.setOnClickListener(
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
            // A mixed pair, such as one flag null and the other false, or either flag true,
            // returns false.
            return (hasCoupon == null && hasPublishableCoupon == null) ||
                (hasCoupon == false && hasPublishableCoupon == false)
        }
    }

    fun updateLikeCount(isFollowing: Boolean) {
        // In prelaunch the cached count moves by one, and the follow button text is rebuilt from
        // it. If the cache is null it stays null and the text shows 0.
        if (isPrelaunched) {
            if (isFollowing) {
                project?.likedCountCache = project?.likedCountCache?.plus(1)
                binding.followButton.text =
                    getString(
                        R.string.request_alarm_complete_count_bottom_button_text,
                        project?.likedCountCache ?: 0,
                    ).toSpanned()
            } else {
                project?.likedCountCache = project?.likedCountCache?.minus(1)
                binding.followButton.text = getString(
                    R.string.request_alarm_count_bottom_button_text,
                    project?.likedCountCache ?: 0,
                ).toSpanned()
            }
        } else {
            // Outside prelaunch the count is only displayed, never changed here, and is hidden at
            // zero.
            binding.tvLikeCount.text = (project?.likedCountCache ?: 0).formatCount()
            binding.tvLikeCount.isVisible = (project?.likedCountCache ?: 0) > 0
        }
    }

    fun updateTabVisibility() {
        // Tab 0 shows the story tabs and tab 2 the community tabs. Their floating copies appear
        // once scrollY reaches the top of mainTabs.
        binding.svTabs.isVisible = binding.mainTabs.selectedTabPosition == 0
        binding.svTabsFloating.isVisible = binding.scrollView.scrollY >= binding.mainTabs.top &&
            binding.mainTabs.selectedTabPosition == 0
        binding.layCommunityTab.isVisible = binding.mainTabs.selectedTabPosition == 2
        binding.layCommunityTabFloating.isVisible = binding.scrollView.scrollY >= binding.mainTabs.top &&
            binding.mainTabs.selectedTabPosition == 2
        // The report row needs tab 0 and a project that is not prelaunched.
        binding.layReport.isVisible =
            binding.mainTabs.selectedTabPosition == 0 && !isPrelaunched
    }

    val isPrelaunched: Boolean
        get() = project?.fundingStatus == "prelaunched"

    fun onCreatorClick() {
        // Does nothing until project is set.
        project ?: return
        // A creator counts as departed when hasLeft is true or the name equals the out_user
        // string.
        if (creator?.hasLeft == true || getString(R.string.out_user) == creator?.name) {
            val message = getString(R.string.out_user_msg)
            val rightLabel = getString(R.string.confirm)
            ConfirmDialogBuilder(
                context = this,
                message = message,
                rightLabel = rightLabel,
            )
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
}
