package com.rennovik.app.project

import app.project.ProjectDetailActionClickListener
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.commit
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.rennovik.app.AdultVerificationWebViewActivity
import com.rennovik.app.GlideApp
import com.rennovik.app.R
import com.rennovik.app.core.LoginAction
import com.rennovik.app.core.ServerErrorCode
import com.rennovik.app.core.RennovikApplication
import com.rennovik.app.core.extensions.dpToPx
import com.rennovik.app.core.extensions.getAppPreferences
import com.rennovik.app.core.extensions.getCategories
import com.rennovik.app.core.extensions.getIntegratedProjectIds
import com.rennovik.app.core.extensions.getScreenWidth
import com.rennovik.app.core.extensions.getLoginUserId
import com.rennovik.app.core.extensions.getUserPermalink
import com.rennovik.app.core.extensions.isLoggedIn
import com.rennovik.app.core.extensions.showToast
import com.rennovik.app.core.network.NetworkResponse
import com.rennovik.app.core.network.models.CreatorElement
import com.rennovik.app.core.network.models.ProjectContentsElement
import com.rennovik.app.list.adapter.EmptySearchAdapter
import com.rennovik.app.list.adapter.ProjectGridAdapter
import com.rennovik.app.project.community.CommunityFragment
import com.rennovik.app.project.community.CreatorUpdateCommunityFragment
import com.rennovik.app.project.dto.ContentDto
import com.rennovik.app.project.dto.ContentType
import com.rennovik.app.utils.AnalyticsEvents as AnalyticsHelper
import app.adapter.ProjectStoryAdapter
import app.databinding.CardBinding
import app.databinding.TextOnlyBinding2
import app.databinding.PairBinding
import app.project.HiltProjectDetailActivity
import detail.PinnedCommunityClickListener
import detail.ProjectDetailClickListener
import detail.ProjectDetailCloseClickListener
import detail.ProjectDetailInfoManager
import app.project.ProjectDetailPageListener
import app.project.ProjectDetailScrollListener
import app.project.ProjectDetailScrollTabListener
import app.project.ProjectDetailTabScrollListener
import app.project.ProjectTabListener
import app.project.ProjectTabSelectedListener
import app.project.TextDrawableUtils
import app.project.WebsiteLinkClickListener
import dialog.CommonDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import text.extractImages
import text.formatAmount
import text.formatCount
import text.formatMoney
import text.fromHtml
import text.htmlToText

/**
 * Project detail screen. initViews registers every LiveData observer of vm, and each one builds
 * part of the screen: the tabs and fragments, the cover pager, the info sections, the bottom
 * button, and the follow, coupon and community state. Every observer is bound to this activity's
 * lifecycle through observe(this).
 */
class ProjectDetailActivity : HiltProjectDetailActivity() {
    val vm: ProjectDetailViewModel by viewModels()
    val optionViewModel: OptionViewModel by viewModels()
    val projectCoverAdapter: ProjectStoryAdapter by lazy { ProjectStoryAdapter(this) }
    val projectDetailInfoManager: ProjectDetailInfoManager by lazy { ProjectDetailInfoManager(this) }

    /**
     * Overwritten with project.uuid on each successful projectDetail emission. Fragment arguments
     * and vm.getAdditionalContent read it from there.
     */
    var projectId: String? = null
    var project: ProjectContentsElement? = null
    var creator: CreatorElement? = null

    /**
     * Mirrors vm.likedProjectIds. Each non-null emission replaces the whole list before
     * updateLikeButton runs.
     */
    val likedProjectIds = ArrayList<String>()

    var projectGridAdapter: ProjectGridAdapter? = null
    var emptySearchAdapter: EmptySearchAdapter? = null
    var otherProjectGridAdapter: ProjectGridAdapter? = null

    var actionLoginLauncher: ActivityResultLauncher<LoginAction>? = null
    var loginLauncher: ActivityResultLauncher<LoginAction>? = null
    var intentLauncher: ActivityResultLauncher<Intent>? = null
    var activityLauncher: ActivityResultLauncher<Intent>? = null

    var referrer: String? = null
    var utmCampaign: String? = null
    var utmSource: String? = null
    var utmMedium: String? = null
    var utmTerm: String? = null

    var scrollPosition: Int = 0
    var isScrolled = false
    /**
     * -1 means no tab to open. The loading overlay stays visible only while this is not -1, and
     * scrollToTab runs only when it is 0 or more.
     */
    var initialTabIndex: Int = 0
    var initialTab: String? = null
    var isFollowing = false
    var isFollowChanged = false
    var reviewIdForFocus: String? = null
    var isReported = false
    var loverProjectFragment: LoverProjectFragment? = null
    var hasCoupon: Boolean? = null
    var isStoryTabSelected = false
    lateinit var viewedStoryIndexes: Set<Int>
    var isCouponShown = false
    var isCouponFloatingClosed = false
    var bottomOffset: Int = 0
    var isBottomVisible = false
    var isCouponChecked = false
    lateinit var screenName: String
    lateinit var adultAction: String
    /**
     * -1 means no story tab is selected. The storyTabTitles observer resets it to -1 before
     * selecting index 0.
     */
    var selectedStoryTabIndex: Int = 0

    /**
     * Only registers observers here. The views are filled in when the matching vm responses
     * arrive, so they can be filled in any order.
     */
    override fun initViews() {
        vm.projectDetail.observe(this) { response ->
            when (response.status) {
                NetworkResponse.Status.SUCCESS -> {
                    project = response.data?.body?.result
                    binding.setProject(project)

                    this@ProjectDetailActivity.projectId = project?.uuid
                    project?.fundingStatus?.let { status ->
                        if (binding.layTab.tabCount != 0) {
                            binding.layTab.removeAllTabs()
                            binding.subTabs.removeAllTabs()
                        }

                        // A project that is not prelaunched gets four tabs and three fragments. A
                        // prelaunched one gets two tabs and only the story and creator-update
                        // fragments.
                        if (!isPrelaunchedCheck()) {

                            // Only the first warranty is used. A null or empty list yields null
                            // for both values, and those keys are then left out of the community
                            // arguments.
                            val (warrantyId, warrantyState) = if (!project?.currentUserWarranties.isNullOrEmpty()) {
                                project?.currentUserWarranties?.firstOrNull()?.id to
                                    project?.currentUserWarranties?.firstOrNull()?.state
                            } else {
                                null to null
                            }

                            // With allowStateLoss = false, committing after the activity state has
                            // been saved throws instead of dropping the transaction.
                            supportFragmentManager.commit(allowStateLoss = false) {
                                add(
                                    R.id.lay_container_story,
                                    ProjectStoryFragment.newInstance(
                                        projectId,
                                        project?.permalink,
                                        status,
                                        binding.pagerFrame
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

                                // The user counts as a backer only when currentUserType is exactly
                                // "Backer". Any other value, including null, gives false.
                                val isBacker = (project?.currentUserType == "Backer")
                                val count = project?.postsCount
                                // Only these two fundingStatus values count as succeeded. Every
                                // other value, including null, gives false.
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
                                    // Nullable values are put into the bundle only when present,
                                    // so the fragment sees the key as missing rather than holding
                                    // null.
                                    if (initialTab != null) putString(
                                        "ExtraParameterTab",
                                        initialTab
                                    )
                                    if (count != null) putInt(
                                        "ExtraParameterCount",
                                        count.toInt()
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

                            // Tab order is a contract. Index 1 (creator update) and index 2
                            // (community) are relabelled by the communityCounts observer, and
                            // layTab and subTabs must keep the same order.
                            binding.layTab.addTab(binding.layTab.newTab().setText(R.string.project_project_plan))
                            binding.layTab.addTab(binding.layTab.newTab().setText(R.string.project_creator_update))
                            binding.layTab.addTab(binding.layTab.newTab().setText(R.string.project_community))
                            binding.layTab.addTab(binding.layTab.newTab().setText(R.string.project_recommend))
                            binding.subTabs.addTab(binding.subTabs.newTab().setText(R.string.project_project_plan))
                            binding.subTabs.addTab(binding.subTabs.newTab().setText(R.string.project_creator_update))
                            binding.subTabs.addTab(binding.subTabs.newTab().setText(R.string.project_community))
                            binding.subTabs.addTab(binding.subTabs.newTab().setText(R.string.project_recommend))
                        } else {

                            supportFragmentManager.commit {
                                add(
                                    R.id.lay_container_story,
                                    ProjectStoryFragment.newInstance(
                                        projectId,
                                        project?.permalink,
                                        status,
                                        binding.pagerFrame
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

                            // The prelaunch layout has only indices 0 and 1. The communityCounts
                            // update for index 2 finds no tab here and does nothing.
                            binding.layTab.addTab(binding.layTab.newTab().setText(R.string.project_project_plan))
                            binding.layTab.addTab(binding.layTab.newTab().setText(R.string.project_creator_update))
                            binding.subTabs.addTab(binding.subTabs.newTab().setText(R.string.project_project_plan))
                            binding.subTabs.addTab(binding.subTabs.newTab().setText(R.string.project_creator_update))
                        }

                        binding.subTabs.addOnTabSelectedListener(ProjectTabSelectedListener(this))
                        binding.layTab.addOnTabSelectedListener(ProjectTabListener(this))

                        // Each cover URL fills both URL fields of an IMAGE entry, with an empty
                        // preview. The list keeps the order of coverImageUrls, and a null list
                        // leaves it empty.
                        val images = ArrayList<ContentDto>()
                        project?.coverImageUrls?.forEachIndexed { index, coverImageUrl ->
                            project?.coverImageUrls?.get(index)?.let {
                                images.add(index, ContentDto(ContentType.IMAGE, coverImageUrl, it, ""))
                            }
                        }

                        // The intro video replaces the first cover image and uses it as its preview
                        if (!project?.introductionVideoPrefix.isNullOrEmpty()) {
                            // The preview is the first cover, or empty when there are no covers.
                            // Three covers become the video followed by the last two covers. Zero
                            // covers become the video alone.
                            val previewImageUrl = if (images.isNotEmpty()) images[0].imageUrl else ""
                            if (images.size > 0) {
                                images.removeAt(0)
                            }

                            val videoUrl = project?.introductionVideoPrefix ?: ""
                            images.add(
                                0,
                                ContentDto(ContentType.VIDEO, null, videoUrl, previewImageUrl)
                            )
                        }

                        binding.pager.run {
                            val adapter = projectCoverAdapter
                            val originalImageUrls = project?.coverOriginalImageUrls
                            // Entries are appended to the lazily created adapter's existing items
                            // rather than replacing them.
                            adapter.items.addAll(images)
                            adapter.originalImageUrls = originalImageUrls
                            adapter.notifyItemChanged(0, adapter.items.size)

                            this.adapter = projectCoverAdapter
                            orientation = ViewPager2.ORIENTATION_HORIZONTAL
                            currentItem = 0
                            // Keeps up to four pages on each side of the current page alive.
                            offscreenPageLimit = 4
                            (getChildAt(0) as? RecyclerView)?.apply {
                                overScrollMode = View.OVER_SCROLL_NEVER
                            }

                            registerOnPageChangeCallback(ProjectDetailPageListener(this@ProjectDetailActivity))
                        }

                        // The page indicator is shown only when there is more than one page,
                        // counted after the video swap.
                        binding.representationIndicatorLayout.visibility =
                            if (images.size > 1) View.VISIBLE else View.GONE
                        // attach() needs the pager to have an adapter already, so this must stay
                        // after the adapter is assigned above.
                        TabLayoutMediator(
                            binding.representationIndicatorLayout,
                            binding.pager,
                            ProjectDetailTabScrollListener(this, 1)
                        ).attach()

                        // 툴바 세팅
                        supportActionBar?.title = project?.title
                        binding.locationView.text = project?.title

                        // ui 업데이트
                        if (isPrelaunchedCheck()) {
                            binding.run {
                                layTab.visibility = View.VISIBLE
                                layLike.visibility = View.GONE
                                layPreLaunchInfo.visibility = View.VISIBLE
                            }

                            val infoManager = projectDetailInfoManager
                            val currentProject = project
                            // 상세정보
                            infoManager.binding.tvSummary.text = currentProject?.summary
                            // The prelaunch view hides the friend-invite and extra-info sections.
                            infoManager.binding.layFriendInvite.visibility = View.GONE
                            infoManager.binding.incProjectInfo.layExtraInfo.visibility = View.GONE
                            // Message and follow are hidden when the creator permalink equals the
                            // current user's. If both values are null, they also compare equal and
                            // both buttons are hidden.
                            infoManager.binding.incCreatorInfo.tvMessageToCreator.visibility =
                                if (currentProject?.creatorPermalink != infoManager.context.getUserPermalink()) View.VISIBLE else View.GONE
                            infoManager.binding.incCreatorInfo.btnFollow.visibility =
                                if (currentProject?.creatorPermalink != infoManager.context.getUserPermalink()) View.VISIBLE else View.GONE

                            infoManager.binding.incProjectInfo.run {
                                TextDrawableUtils.setDrawable(tvDescFirstTitle, R.drawable.ic_calender_line, null, null, null, "context", 15.0f)
                                tvDescFirstTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f)

                                TextDrawableUtils.setDrawable(tvDescSecondTitle, R.drawable.ic_reward_line, null, null, null, "context", 15.0f)
                                tvDescSecondTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f)
                                tvDescSecondTitle.text = tvDescSecondTitle.context.getString(R.string.limited_gift_explain)
                                // Hidden until the projectOptionsLimited observer finds an option
                                // with isLimited == true.
                                tvDescSecondTitle.visibility = View.GONE

                                TextDrawableUtils.setDrawable(tvDescThirdTitle, R.drawable.ic_coupon_solid_24, null, null, null, "context", 15.0f)
                                tvDescThirdTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f)
                                tvDescThirdTitle.text = tvDescThirdTitle.context.getString(R.string.coupon_available_2)
                                // The coupon line starts hidden.
                                tvDescThirdTitle.visibility = View.GONE

                                // In prelaunch only the title lines are used. All content lines
                                // and the expiry date are hidden.
                                tvDescFirstContents.visibility = View.GONE
                                tvDescSecondContents.visibility = View.GONE
                                tvDescThirdContents.visibility = View.GONE
                                tvExpireDate.visibility = View.GONE
                            }

                            // A fixed plan shows the full opening date and time. Otherwise only
                            // the year, the month and a part of the month are shown.
                            if (currentProject != null && currentProject.isFixedPlan) {
                                val openedAt = currentProject.openedAt
                                // openAtText is null when openedAt is null or cannot be parsed,
                                // and empty when openedAt is empty. Both are passed unchanged into
                                // R.string.open_at.
                                val openAtText = if (openedAt != null) {
                                    if (openedAt.isNotEmpty()) {
                                        // parse(String) stops after the seconds and ignores any
                                        // trailing text. The result is read in the device's
                                        // default time zone.
                                        val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.KOREAN)
                                        val formatter = SimpleDateFormat(
                                            "yyyy\ub144 M\uc6d4 d\uc77c HH\uc2dc mm\ubd84",
                                            Locale.KOREAN
                                        )
                                        try {
                                            // A ParseException on bad input is caught, and the
                                            // date text becomes null.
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
                                infoManager.binding.incProjectInfo.tvDescFirstTitle.text =
                                    infoManager.context.getString(R.string.open_at, openAtText)
                            } else {
                                try {
                                    // A null or unparseable openedAt throws here. The catch below
                                    // swallows it and leaves tvDescFirstTitle's text unchanged.
                                    val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(currentProject?.openedAt)
                                    val calendar = Calendar.getInstance()
                                    calendar.time = date
                                    // Days 1–10 map to front, 11–20 to middle and 21 onward to
                                    // end. For example, day 15 gives middle.
                                    val day = calendar.get(Calendar.DAY_OF_MONTH)
                                    // Opening within a month is shown as early, middle or late
                                    val period = if (day <= 10) {
                                        infoManager.context.getString(R.string.front)
                                    } else if (day <= 20) {
                                        infoManager.context.getString(R.string.middle)
                                    } else {
                                        infoManager.context.getString(R.string.end)
                                    }
                                    infoManager.binding.incProjectInfo.tvDescFirstTitle.text = infoManager.context.getString(
                                        R.string.open_at2,
                                        calendar.get(Calendar.YEAR).toString(),
                                        (calendar.get(Calendar.MONTH) + 1).toString(),
                                        period
                                    )
                                } catch (e: Exception) {
                                }
                            }

                            // 스크롤 리스너
                            binding.scrollView.viewTreeObserver.addOnScrollChangedListener(
                                ProjectDetailScrollListener(this)
                            )

                            // 타이틀 간격 정렬
                            val params = binding.headerLayout.layoutParams as ViewGroup.MarginLayoutParams
                            // Only the prelaunch layout shifts the header by 2dp.
                            params.leftMargin = dpToPx(2.0f)
                            binding.headerLayout.layoutParams = params
                        } else {
                            val infoManager = projectDetailInfoManager
                            val currentProject = project
                            infoManager.binding.incCreatorInfo.tvMessageToCreator.visibility =
                                if (currentProject?.creatorPermalink != infoManager.context.getUserPermalink()) View.VISIBLE else View.GONE
                            infoManager.binding.incCreatorInfo.btnFollow.visibility =
                                if (currentProject?.creatorPermalink != infoManager.context.getUserPermalink()) View.VISIBLE else View.GONE

                            // 진행 정보
                            infoManager.binding.tvAmount.text =
                                formatAmount(currentProject?.amount.toString(), infoManager.context)
                            infoManager.binding.tvPercent.text = infoManager.context.getString(
                                R.string.percent,
                                currentProject?.percentage
                            )

                            // 상세정보
                            infoManager.binding.tvSummary.text = currentProject?.summary

                            // 스크롤 탭 리스너
                            binding.scrollView.viewTreeObserver.addOnScrollChangedListener(
                                ProjectDetailScrollTabListener(this)
                            )
                        }

                        // Also runs from the storyLayoutChanged observer.
                        projectDetailViewModelInit()
                        updateLikeButton()

                        // When the project is in the integrated list, an ongoing project shows the
                        // order label instead of the payment label.
                        val isIntegrated = getIntegratedProjectIds().contains(project?.uuid)

                        val button = binding.followButton
                        // The owner of a prelaunched project sees the alarm count on the button. A
                        // missing likedCountCache is shown as 0.
                        if (isPrelaunchedCheck() && (project?.creatorPermalink == getUserPermalink())) {
                            button.text = fromHtml(
                                getString(R.string.managing_project_with_alarm_complete_count, (project?.likedCountCache ?: 0))
                            )
                            button.backgroundTintList = ContextCompat.getColorStateList(this, R.color.purple_default)

                        } else {
                            if (isPrelaunchedCheck()) {
                                updateLikeButton()
                            } else {
                                // Branch order matters. Ownership wins over being a backer, and
                                // being a backer wins over the project being ongoing. Anything
                                // else falls through to the disabled finished state.
                                when {
                                    // 본인 소유의 프로젝트
                                    project?.creatorPermalink == getUserPermalink() -> {
                                        button.text = getString(R.string.managing_project)
                                        button.backgroundTintList = ContextCompat.getColorStateList(this, R.color.purple_default)
                                    }
                                    // 이미 후원한 프로젝트
                                    project?.currentUserType == "Backer" -> {
                                        // A backer of an ongoing project is offered a change to
                                        // the pledge. Otherwise the backer sees the pledge detail.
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

                        // The bottom buttons are shown only once a project has loaded.
                        binding.layBottomButtons.visibility = View.VISIBLE

                        val backerInfoManager = projectDetailInfoManager
                        val backerProject = project
                        // One 24dp circle-cropped request is reused for up to three avatars. URLs
                        // after the third are ignored, and with fewer URLs the remaining image
                        // views keep whatever they showed before.
                        val avatarRequest = GlideApp.with(backerInfoManager.context).asDrawable()
                            .placeholder(R.drawable.avatar_default)
                            .override(backerInfoManager.context.dpToPx(24.0f)).circleCrop()
                        backerProject?.backerImageUrls?.forEachIndexed { index, imageUrl ->
                            when (index) {
                                0 -> avatarRequest.load(imageUrl).into(backerInfoManager.binding.ivBacker1)
                                1 -> avatarRequest.load(imageUrl).into(backerInfoManager.binding.ivBacker2)
                                2 -> avatarRequest.load(imageUrl).into(backerInfoManager.binding.ivBacker3)
                            }
                        }
                        // A null pledgedCount sets null text, which shows as empty.
                        backerInfoManager.binding.tvBackerCount.text = backerProject?.pledgedCount?.toString()

                        updateCountViews()

                        project?.idusUrl?.let { idusUrl ->
                            val infoManager = projectDetailInfoManager
                            val currentCreator = creator
                            infoManager.inflateSmallBanner()
                            // The non-null cast requires that inflateSmallBanner() has set the
                            // stub's binding. Both banner blocks call it before reading the
                            // binding.
                            val smallBanner = infoManager.binding.incProjectInfo.stubSmallBanner.binding
                                as PairBinding
                            val idusBanner = smallBanner.incSmallBannerIdus
                            idusBanner.layCreatorContentsInfo.setOnClickListener(
                                WebsiteLinkClickListener(idusUrl, this, infoManager, currentCreator, 1)
                            )
                            idusBanner.layCreatorContentsInfo.visibility = View.VISIBLE
                        }

                        project?.steadioUrl?.let { steadioUrl ->
                            val infoManager = projectDetailInfoManager
                            val currentCreator = creator
                            infoManager.inflateSmallBanner()
                            val smallBanner = infoManager.binding.incProjectInfo.stubSmallBanner.binding
                                as PairBinding
                            val steadioBanner = smallBanner.incSmallBannerSteadio
                            steadioBanner.layCreatorContentsInfo.setBackgroundColor(
                                infoManager.context.getColor(R.color.steadio_background)
                            )
                            steadioBanner.ivIcon.setColorFilter(infoManager.context.getColor(R.color.steadio_text_color))
                            steadioBanner.tvInfo.text =
                                steadioBanner.tvInfo.context.getString(R.string.steadio_project_info)
                            steadioBanner.tvInfo.setTextColor(
                                steadioBanner.tvInfo.context.getColor(R.color.steadio_text_color)
                            )
                            steadioBanner.tvInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                AppCompatResources.getDrawable(this, R.drawable.ic_steadio_logo_size_20),
                                null,
                                null,
                                null
                            )
                            steadioBanner.layCreatorContentsInfo.setOnClickListener(
                                WebsiteLinkClickListener(steadioUrl, this, infoManager, currentCreator, 0)
                            )
                            steadioBanner.layCreatorContentsInfo.visibility = View.VISIBLE
                        }
                        // The adult section is updated only when isOnlyAdult is exactly true.
                        if (project?.isOnlyAdult == true) {
                            projectDetailInfoManager.updateAdult()
                        }
                        projectDetailInfoManager.updateCreator(this, project)

                        // The overlay stays up while a tab is pending to be opened, and is hidden
                        // at once when initialTabIndex is -1.
                        binding.layLoading.visibility =
                            if (initialTabIndex != -1) View.VISIBLE else View.GONE

                        // Extra content is requested only after the project loads, and only when
                        // it has a uuid.
                        projectId?.let { id ->
                            vm.getAdditionalContent(id)
                        }
                    }
                }

                else -> {
                    // Every status other than SUCCESS lands here, and the server error code picks
                    // the path.
                    when (response.error?.body?.errorCode) {
                        ServerErrorCode.NOT_LOGIN_ADULT_PROJECT.code -> {
                            // An adult project viewed while logged out starts login, carrying
                            // adultAction.
                            loginLauncher?.launch(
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
                            val message = response.error?.body?.errorMessage
                                ?: getString(R.string.unavailable_project)
                            // Any other error shows the server message, or the generic unavailable
                            // text if there is none. The dialog cannot be closed by tapping
                            // outside it.
                            CommonDialog(
                                this,
                                null,
                                message,
                                getString(R.string.confirm),
                                null,
                                ProjectDetailActionClickListener(this),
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

        vm.projectOptionsLimited.observe(this) { response ->
            when (response.status) {
                NetworkResponse.Status.SUCCESS -> {
                    // Options are handed to optionViewModel only for projects that are not
                    // prelaunched. Prelaunched projects use them only to decide whether the
                    // limited-gift line shows.
                    if (!isPrelaunchedCheck()) {
                        optionViewModel.projectOptions.value = response.data?.body?.result
                    } else {
                        val firstLimitedItem = vm.projectOptionsLimited.value?.data?.body?.result?.firstOrNull { option ->
                            option.isLimited == true
                        }

                        val hasLimitedItem = (firstLimitedItem != null)
                        projectDetailInfoManager.binding.incProjectInfo.tvDescSecondTitle.visibility =
                            if (hasLimitedItem) View.VISIBLE else View.GONE
                    }
                }
                else -> {}
            }

            // '프로젝트 보기' Product Viewed 이벤트 태깅
            val currentProject = project
            val result = response.data?.body?.result
            if (!result.isNullOrEmpty()) {
                val option = result[0]
                // For example, "projectUuid - optionUuid", or "projectUuid - withoutReward" when
                // the option has no uuid.
                val productId = (currentProject?.uuid ?: "") + " - " + (option.uuid ?: "withoutReward")
                val properties = AnalyticsHelper.createProperties("Browse")
                properties.putCategory("${currentProject?.categoryName ?: ""}/${currentProject?.permalink ?: ""}")
                // Built as "userId_projectId", with empty parts for missing values, so "_" when
                // both are missing.
                properties["cart_id"] = "${RennovikApplication.appContext?.getLoginUserId() ?: ""}_${currentProject?.id ?: ""}"

                val description = StringBuilder()
                // Items "A" ×1 and "B" ×2 give "A (x1), B (x2)". A null title leaves just " (x1)".
                // With no items the name falls back to "withoutReward".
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

                // The top category is the first one that has a tag whose slug equals
                // project.category. If none matches, the string below begins with "null > ".
                val category = RennovikApplication.appContext?.getCategories()?.firstOrNull { all ->
                    all.tagItems?.firstOrNull { tag ->
                        tag.slug == currentProject?.category
                    } != null
                }
                properties["currency"] = "KRW"
                properties["content_category"] = "${category?.name} > ${currentProject?.categoryName}"
                properties["utm_campaign"] = utmCampaign ?: ""
                properties["utm_source"] = utmSource ?: ""
                properties["utm_medium"] = utmMedium ?: ""
                properties["utm_term"] = utmTerm ?: ""
                AnalyticsHelper.track("Product Viewed", properties, this)
            }
        }

        // Extra options are published only for projects that are not prelaunched.
        vm.extraProjectOptions.observe(this) { response ->
            if (response.status == NetworkResponse.Status.SUCCESS) {
                if (!isPrelaunchedCheck()) {
                    optionViewModel.extraProjectOptions.value = response.data?.body?.result
                }
            }
        }

        vm.creatorDetail.observe(this) { response ->
            if (response.status == NetworkResponse.Status.SUCCESS) {
                creator = response.data?.body?.result
                projectDetailInfoManager.setCreator(creator)

                val infoManager = projectDetailInfoManager
                val currentCreator = creator
                val creatorReviewView = infoManager.binding.incCreatorInfo
                // The review block is shown only when the total review count is above 0, and a
                // null count is treated as 0.
                creatorReviewView.layReview.visibility =
                    if ((currentCreator?.review?.totalReviewCount ?: 0) > 0) View.VISIBLE else View.GONE
                creatorReviewView.tvReviewCount.text = infoManager.context.getString(
                    R.string.project_detail_review_count,
                    currentCreator?.review?.totalReviewCount ?: 0
                )
                // At most the first three keywords are added. Each is appended to layKeywords.
                currentCreator?.review?.keywords?.take(3)?.forEach { keyword ->
                    val keywordBinding: TextOnlyBinding2? =
                        TextOnlyBinding2.inflate(layoutInflater)
                    keywordBinding?.tvKeyword?.text = infoManager.context.getString(
                        R.string.keyword_with_count,
                        keyword.keyword,
                        keyword.count.toString()
                    )
                    creatorReviewView.layKeywords.addView(keywordBinding?.root)
                }

                // A logged-in user's follow state arrives later through the isFollower observer. A
                // logged-out user is treated as not following. Any exception is reported to
                // Crashlytics instead of being thrown.
                try {
                    if (isLoggedIn()) {
                        creator?.permalink?.let { permalink ->
                            vm.getIsFollower(permalink)
                        }
                    } else {
                        isFollowing = false
                        updateFollowButton()
                        updateFollowState(isFollowing)
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

                // The project is saved only when every listed field is present, the project is
                // prelaunched or ongoing, and publicState is 1.
                val canSave = projectId != null &&
                    project?.coverImageUrl != null &&
                    project?.permalink != null &&
                    project?.title != null &&
                    project?.fundingStatus != null &&
                    project?.categoryName != null &&
                    creator?.name != null
                if (canSave) {
                    val isOpen = isPrelaunchedCheck() ||
                        project?.fundingStatus == "ongoing_not_reached" ||
                        project?.fundingStatus == "ongoing_reached"
                    if (isOpen && project?.publicState == 1) {
                        saveProject()
                    }
                }

                // The id and thumbnail are written in separate apply() calls, which are
                // asynchronous. Without a cover URL, the stored thumbnail is left as it was.
                projectId?.let { id ->
                    val editor = getAppPreferences("rennovik_system").edit()
                    editor.putString("RECENT_VIEWED_PROJECT_ID", id)
                    editor.apply()
                    project?.coverImageUrl?.let { coverImageUrl ->
                        val thumbnailEditor = getAppPreferences("rennovik_system").edit()
                        thumbnailEditor.putString("RECENT_VIEWED_PROJECT_THUMBNAIL", coverImageUrl)
                        thumbnailEditor.apply()
                    }
                }

                // The scroll waits for creator detail and is posted so it runs after the tab
                // layout is laid out. -1 skips it.
                if (initialTabIndex >= 0) {
                    binding.layTab.post { scrollToTab(initialTabIndex) }
                }
            }
        }

        vm.backerProjects.observe(this) { response ->
            if (response.status == NetworkResponse.Status.SUCCESS) {
                val contents = response.data?.body?.result?.contents
                val hasNext = response.data?.body?.result?.hasNext ?: false
                // Only the backer list carries hasNext. The similar and ad lists always pass
                // false.
                setProjectList(contents, "\ud504\ub85c\uc81d\ud2b8/\ud6c4\uc6d0\uc790", hasNext)
            }
        }

        vm.similarProjects.observe(this) { response ->
            if (response.status == NetworkResponse.Status.SUCCESS) {
                val contents = response.data?.body?.result?.contents
                setProjectList(contents, "\ud504\ub85c\uc81d\ud2b8/\ube44\uc2b7\ud55c", false)
            }
        }

        vm.adProjects.observe(this) { response ->
            if (response.status == NetworkResponse.Status.SUCCESS) {
                val contents = response.data?.body?.result?.contents
                setProjectList(contents, "\ud504\ub85c\uc81d\ud2b8/\uad11\uace0", false)
            }
        }

        // Null emissions are ignored. A non-null list fully replaces the local copy.
        vm.likedProjectIds.observe(this) { list ->
            if (list != null) {
                likedProjectIds.clear()
                likedProjectIds.addAll(list)
                updateLikeButton()
            }
        }

        vm.storyLayoutChanged.observe(this) { changed ->
            if (changed != null) {
                projectDetailViewModelInit()
                // The offset is the story layout's top minus two 56dp bars, or 112dp. At 3 px/dp
                // with top at 1000px, the offset is 664px, so a section spanning 0–500 matches
                // scrollY values strictly between 664 and 1164.
                val offset = binding.storyContentLayout.top - dpToPx(56.0f) * 2
                // Selects the story tab whose section spans the current scroll position
                vm.storySectionViews.value?.filterIndexed { index, view ->
                    if (view.top + offset < binding.scrollView.scrollY &&
                        view.bottom + offset > binding.scrollView.scrollY
                    ) {
                        selectStoryTab(index)
                        true
                    } else {
                        false
                    }
                }
            }
        }

        vm.isFollower.observe(this) { isFollower ->
            if (isFollower != null) {
                isFollowing = isFollower
                updateFollowButton()
                updateFollowState(isFollower)
            }
        }

        vm.followResult.observe(this) { pair ->
            if (pair.first) {
                isFollowing = true
                showToast(R.string.toast_msg_follow_successed)
            } else {
                isFollowing = false
                showToast(R.string.toast_msg_unfollow)
            }
            AnalyticsHelper.trackFollow(
                this,
                creator?.permalink,
                if (pair.second) "1\ud68c\uc774\uc0c1\ud6c4\uc6d0\ud478\uc2dc" else "\ud504\ub85c\uc81d\ud2b8/\uc0c1\uc138",
                pair.first
            )
        }

        // Both tab strips are rebuilt from the same titles, so their indices line up. Null titles
        // leave both strips empty, and index 0 is still selected.
        vm.storyTabTitles.observe(this) { titles ->
            binding.layStoryTabs.removeAllViews()
            binding.layStoryTabsFloating.removeAllViews()
            titles?.forEachIndexed { index, title ->
                addStoryTab(index, title, binding.layStoryTabs)
                addStoryTab(index, title, binding.layStoryTabsFloating)
            }
            selectedStoryTabIndex = -1
            selectStoryTab(0)
        }

        // Shown only when the body is non-empty. Visibility follows the main tab selected at the
        // moment of emission: only tab 0 shows it.
        vm.pinnedCommunity.observe(this) { element ->
            if (element != null && !element.body.isNullOrEmpty()) {
                binding.layPinedCommunity.visibility =
                    if (binding.layTab.selectedTabPosition == 0) View.VISIBLE else View.GONE
                binding.pinnedCommunityText.text = htmlToText(element.body)
                binding.pinnedCommunityText.setCanExpend(false)
                binding.pinnedCommunityText.setOnExpandListener(PinnedCommunityExpandListener(this, element))
                binding.pinnedCommunityText.setOnContentClickListener(PinnedCommunityClickListener(this, element, 0))
                val elements = extractImages(element.body)
                binding.layImages.visibility = if (!elements.isNullOrEmpty()) View.VISIBLE else View.GONE
                binding.layImages.removeAllViews()
                // Up to three thumbnails are shown. At 1080px width and 3 px/dp, the size is (1080
                // − 246) / 3 = 278px each, with 30px gaps after the first two and none after the
                // third.
                elements?.take(3)?.forEachIndexed { index, image ->
                    val communityBinding = CardBinding.inflate(layoutInflater)
                    GlideApp.with(this).asBitmap().load(image.attr("src")).into(communityBinding.ivImage)
                    // Three thumbnails share the screen width
                    val size = (getScreenWidth() - dpToPx(82.0f)) / 3
                    val params = ViewGroup.MarginLayoutParams(size, size)
                    params.marginEnd = dpToPx(10.0f)
                    if (index == 2) {
                        params.marginEnd = 0
                        // With five images, the third thumbnail carries a "+2" badge.
                        if (elements.size > 3) {
                            communityBinding.layCount.visibility = View.VISIBLE
                            communityBinding.tvCount.text = "+${elements.size - 3}"
                        }
                    }
                    binding.layImages.addView(communityBinding.root, params)
                }
                binding.layPinedCommunity.setOnClickListener(PinnedCommunityClickListener(this, element, 1))
            } else {
                binding.layPinedCommunity.visibility = View.GONE
            }
        }

        // A null count shows as 0.
        vm.likeCount.observe(this) { count ->
            binding.tvLikeCount.text = formatCount(count ?: 0)
        }

        vm.couponCheck.observe(this) { response ->
            if (response.status == NetworkResponse.Status.SUCCESS) {
                val result = response.data?.body?.result
                // Covers a user who already holds a coupon and has none left to download. Both
                // banner actions then only open the coupon dialog.
                val canUseCoupon = result != null &&
                    result.hasCoupon == true &&
                    result.hasPublishableCoupon == false &&
                    (project?.isOngoing == true || isPrelaunchedCheck()) &&
                    project?.currentUserType == "User"
                if (canUseCoupon) {
                    val amount = result?.amount?.let { formatMoney(it) } ?: "0"
                    val message = getString(R.string.coupon_available_use_msg, amount)
                    projectDetailInfoManager.showCouponBanner(
                        R.style.Gray70_Size12_Bold,
                        R.drawable.rounded_rect_stroke_gray_30_radius1,
                        message,
                        R.drawable.ic_check,
                        { showCouponDialog() },
                        { showCouponDialog() }
                    )
                    // In prelaunch, this state hides the coupon banner entirely.
                    if (isPrelaunchedCheck()) {
                        projectDetailInfoManager.setCouponBannerVisibility(View.GONE)
                    }
                    binding.layCouponFloating.visibility = View.GONE
                } else {
                    // hasCoupon only needs to be non-null here. Any project that has publishable
                    // coupons gets the download banner.
                    val canDownloadCoupon = result != null &&
                        result.hasCoupon != null &&
                        result.hasPublishableCoupon == true &&
                        (project?.isOngoing == true || isPrelaunchedCheck()) &&
                        project?.currentUserType == "User"
                    if (canDownloadCoupon) {
                        val amount = result?.amount?.let { formatMoney(it) } ?: "0"
                        val message = getString(R.string.coupon_available_download_msg, amount)
                        projectDetailInfoManager.showCouponBanner(
                            R.style.Peach80_Size12_Bold,
                            R.drawable.rounded_rect_peach_10_radius1,
                            message,
                            R.drawable.ic_download,
                            { downloadCoupon() },
                            { showCouponDialog() }
                        )
                        if (isPrelaunchedCheck()) {
                            projectDetailInfoManager.setCouponBannerVisibility(View.VISIBLE)
                        }
                    } else if (isAllCouponsDownloaded(result)) {
                        if (isPrelaunchedCheck()) {
                            projectDetailInfoManager.setCouponBannerVisibility(View.GONE)
                        }
                        // The safe cast is used because the small banner stub may never have been
                        // inflated.
                        val smallBanner = projectDetailInfoManager.binding.incProjectInfo.stubSmallBanner.binding
                            as? PairBinding
                        smallBanner?.incSmallBannerCoupon?.layCouponBanner?.visibility = View.GONE
                        binding.layCouponFloating.visibility = View.GONE
                    } else {
                        hideCouponViews()
                    }
                }

                // Becomes false, not null, when the result is null. It stays unchanged on a status
                // other than SUCCESS.
                hasCoupon = result?.hasCoupon == true || result?.hasPublishableCoupon == true

                // The floating prompt is shown only to a "User" who has no coupon yet but can
                // download one, and never when isAllCouponsDownloaded is true.
                val showFloating = result != null &&
                    result.hasCoupon == false &&
                    result.hasPublishableCoupon == true &&
                    (project?.isOngoing == true || isPrelaunchedCheck()) &&
                    project?.currentUserType == "User"
                if (showFloating && !isAllCouponsDownloaded(result)) {
                    binding.layCouponFloating.apply {
                        visibility = View.VISIBLE
                        scaleX = 0.92f
                        scaleY = 0.92f
                        // The prompt grows from 0.92 to full size over 300 ms with an overshoot.
                        animate().scaleX(1.0f).scaleY(1.0f).setDuration(300L)
                            .setInterpolator(
                                AnimationUtils.loadInterpolator(
                                    this@ProjectDetailActivity,
                                    android.R.anim.overshoot_interpolator
                                )
                            ).start()
                        setOnClickListener(ProjectDetailClickListener(this@ProjectDetailActivity, 1))
                    }
                    binding.couponFloatingText.text = fromHtml(getString(R.string.coupon_downloaded_floating))
                    binding.couponFloatingClose.setOnClickListener(ProjectDetailCloseClickListener(this, 2))
                }
            } else {
                hideCouponViews()
            }
            // Runs after every emission, whatever its status.
            updateBottomLayout()
        }

        vm.couponList.observe(this) { response ->
            if (response.status == NetworkResponse.Status.SUCCESS) {
                response.data?.body?.result?.contents?.let { contents ->
                    setCouponList(contents)
                }
            }
        }

        vm.communityCounts.observe(this) { response ->
            if (response.status == NetworkResponse.Status.SUCCESS) {
                val result = response.data?.body?.result
                // Counts go into tab index 1 in both strips. For example, 5 gives "label 5", and 0
                // or less shows the bare label.
                result?.creatorCount?.let { creatorCount ->
                    val count = creatorCount.toInt()
                    binding.layTab.getTabAt(1)?.setText(
                        if (count > 0) getString(R.string.project_creator_update) + " " + count
                        else getString(R.string.project_creator_update)
                    )
                    binding.subTabs.getTabAt(1)?.setText(
                        if (count > 0) getString(R.string.project_creator_update) + " " + count
                        else getString(R.string.project_creator_update)
                    )
                }
                // Counts go into tab index 2. getTabAt returns null in the two-tab prelaunch
                // layout, so nothing changes there.
                result?.warrantierCount?.let { warrantierCount ->
                    val count = warrantierCount.toInt()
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

        // Scrolls over 1000 ms.
        vm.scrollPosition.observe(this) { position ->
            binding.scrollView.smoothScrollTo(0, position, 1000)
        }

        vm.communityTabCount.observe(this) { count ->
            val title = if (count > 0) {
                getString(R.string.project_community) + " " + count
            } else {
                getString(R.string.project_community)
            }
            binding.communityTab.text = title
            binding.communityTabFloating.text = title
        }

        // Only positions 0 and 1 are handled, and other values leave the tabs unchanged. The sort
        // row shows only on the second tab, and the floating copies mirror the inline ones.
        vm.communityTabPosition.observe(this) { position ->
            when (position) {
                0 -> {
                    binding.communityTab.isChecked = true
                    binding.communityTabFloating.isChecked = true
                    binding.secondTab.isChecked = false
                    binding.secondTabFloating.isChecked = false
                    binding.laySort.root.visibility = View.GONE
                    binding.laySortFloating.root.visibility = View.GONE
                }
                1 -> {
                    binding.communityTab.isChecked = false
                    binding.communityTabFloating.isChecked = false
                    binding.secondTab.isChecked = true
                    binding.secondTabFloating.isChecked = true
                    binding.laySort.root.visibility = View.VISIBLE
                    binding.laySortFloating.root.visibility = View.VISIBLE
                }
            }
        }

        // The floating copy mirrors the inline tab's enabled state.
        vm.secondTabEnabled.observe(this) { isEnable ->
            binding.secondTab.isEnabled = isEnable
            binding.secondTabFloating.isEnabled = isEnable
        }

        vm.sortLabel.observe(this) { label ->
            binding.laySort.sortText.text = label
            binding.laySortFloating.sortText.text = label
        }
    }

}
