package com.rennovik.app.project

import app.adapter.ProjectStoryAdapter
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.Window
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import app.project.ProjectBannerBinder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.rennovik.app.R
import com.rennovik.app.core.LoginAction
import com.rennovik.app.core.extensions.getCategories
import com.rennovik.app.core.extensions.getStatusBarHeight
import com.rennovik.app.core.extensions.isLogin
import com.rennovik.app.core.extensions.startAdService
import com.rennovik.app.core.extensions.stopAdService
import com.rennovik.app.core.network.models.CreatorElement
import com.rennovik.app.core.network.models.ProjectContentsElement
import com.rennovik.app.core.network.models.UserItem
import com.rennovik.app.list.adapter.EmptySearchAdapter
import com.rennovik.app.list.adapter.ProjectGridAdapter
import com.rennovik.app.sign.SignInActivity
import com.rennovik.app.utils.AnalyticsEvents
import app.databinding.ActivityProjectDetailBinding
import dialog.CustomDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listener.ConfirmClickListener
import app.project.adapter.VideoPlaybackController

class ProjectDetailActivity :
    BaseActivity<ActivityProjectDetailBinding>() {

    // 데이터 변수
    var projectId: String? = null
    var project: ProjectContentsElement? = null
    var creator: CreatorElement? = null
    var listAdapter: ProjectGridAdapter? = null
    var contentsAdapter: EmptySearchAdapter? = null
    var advertiseProjectAdapter: ProjectGridAdapter? = null

    lateinit var loginLauncher: ActivityResultLauncher<LoginAction>
    lateinit var followLoginLauncher: ActivityResultLauncher<LoginAction>
    lateinit var profileLauncher: ActivityResultLauncher<Intent>
    lateinit var activityLauncher: ActivityResultLauncher<Intent>

    var categoryName: String? = null

    var analyticsReferrer: String? = null
    var analyticsSource: String? = null
    var analyticsCampaign: String? = null
    var analyticsContent: String? = null

    var initialTab: String? = null
    var isAnimating = false
    var induceFollow = false
    var reviewIdForFocus: String? = null
    var loverFragment: LoverProjectFragment? = null
    val contentsAdapterBinder by lazy { ProjectStoryAdapter() }

    val itemIds = arrayListOf<String>()
    var isCoupon: Boolean? = null
    var hasPendingAction = false

    var initialTabIndex = 0
    var isFollowed = false
    var selectedIds: MutableSet<Int>? = null
    var isRefreshing = false
    var couponSectionViewed = false
    var lastVisiblePosition = 0

    val project_detail_info_manager by lazy { ProjectBannerBinder() }
    val projectListAdapter by lazy { EmptySearchAdapter() }

    var isFirstVisit = true
    val vm: ProjectDetailViewModel by viewModels()

    // 로그인 후 이어서 처리할 동작 구분 값
    val followAction = "followAction"
    val followAction2 = "followAction2"
    val commentAction = "commentAction"
    val likeAction = "likeAction"
    val couponAction = "couponAction"
    val adultAction = "adultAction"

    fun releasePlayers() {
        val view = binding.representationImageViewpager
        for (i in 0 until contentsAdapterBinder.items.size) {
                // The pager's first child is taken as the RecyclerView holding the pages; a pager
                // with no child throws instead of skipping.
                val child = view.getChildAt(0)
                    ?: throw IndexOutOfBoundsException("Index: 0, Size: ${view.childCount}")

                // Pages that are not currently bound return null here and are skipped.
                val viewHolder = (child as? RecyclerView)?.findViewHolderForAdapterPosition(i)
                if (viewHolder !is VideoPlaybackController) {
                    continue
                }

                if (viewHolder.player != null) {
                    if (viewHolder.player!!.isPlaying) {
                        viewHolder.player!!.stop()
                    }
                }
                // Only the first bound video page is stopped; the loop ends there even if later
                // pages hold players.
                break
            } }

    // 광고 노출 추적
    fun trackAdImpression(position: Int) {
        val list = advertiseProjectAdapter
        // A position that cannot be read or cast gives null, so nothing is reported for it.
        val item = try {
            list?.getItem(position) as ProjectContentsElement?
        } catch (_: Exception) {
            null
        }
        // Only ad items with a non-empty campaign uuid start an impression.
        if (item?.isAds == true) {
        val uuid = item.adsCampaignUuid
        if (!uuid.isNullOrEmpty()) {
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


    fun updateFloatingVisibility() {
        try {
            val displayMetrics = applicationContext?.resources?.displayMetrics
            val screenHeight = displayMetrics?.heightPixels ?: 0
            val location = IntArray(2)
            binding.listView.getLocationOnScreen(location)
            val y = location[1] - getStatusBarHeight(this)
            val relatedCenterY = y - binding.appBar.height - binding.subTabs.height
            // Example: y 1500, screen 2000, header 200, list 250 gives -50 < 0; with app bar 150
            // and sub tabs 100, 1500 - 150 - 100 = 1250 > 0, so the list counts as on screen.
            val coveredFlags =
                (y - screenHeight + binding.headerLayout.height + binding.listView.height < 0) && (relatedCenterY > 0)

            // Impressions are sent only on the change from off screen to on screen, not on every
            // scroll while it stays visible.
            if (isFollowed != coveredFlags) {
                if (!isFollowed) {
                    val recyclerView = binding.listView
                    val layoutManager = recyclerView.layoutManager
                    val linearManager = layoutManager as? LinearLayoutManager
                    linearManager?.let { manager ->
                        if (selectedIds == null) {
                            selectedIds = mutableSetOf()
                        }
                        val first = manager.findFirstCompletelyVisibleItemPosition()
                        val last = manager.findLastCompletelyVisibleItemPosition()
                        val count = last - first

                        // A count of 0 means the first and last fully visible positions are the
                        // same, so that item is reported once.
                        if (count == 0) {
                            val position = manager.findLastCompletelyVisibleItemPosition()
                            trackAdImpression(position)
                        } else {
                            val firstPos = manager.findFirstCompletelyVisibleItemPosition()
                            trackAdImpression(firstPos)
                            val lastPos = manager.findLastCompletelyVisibleItemPosition()
                            trackAdImpression(lastPos)
                        }

                        lastVisiblePosition = manager.findLastCompletelyVisibleItemPosition()
                    }
                    trackAdListViewed()
                }
            }
            // The recorded state is updated on every call, so leaving the screen re-arms the next
            // impression.
            isFollowed = coveredFlags
        } catch (_: Exception) {
        }
    }

    fun track(relatedTitle: String) {
        val baseProperties = AnalyticsEvents.createBaseProperties("Browse")
        baseProperties.put("project_id", project?.permalink)
        baseProperties.put("project_state", project?.fundingStatus)
        baseProperties.put("title", relatedTitle)
        // The section label follows the selected main tab; tab positions past 2 put Unit into the
        // properties.
        var relatedCategoryName: Any = when (binding.mainTabs.selectedTabPosition) {
            0 -> "\ud504\ub85c\uc81d\ud2b8/\uacc4\ud68d"
            1 -> "\ud504\ub85c\uc81d\ud2b8/\uc5c5\ub370\uc774\ud2b8"
            2 -> "\ud504\ub85c\uc81d\ud2b8/\ucee4\ubba4\ub2c8\ud2f0"
            else -> Unit
        }
        baseProperties.put("screen_section", relatedCategoryName)
        AnalyticsEvents.trackEvent("Viewed Project Recommendation Section", baseProperties, null)
    }

    fun checkSectionVisibility() {
        val displayMetrics = applicationContext?.resources?.displayMetrics
        val screenHeight = displayMetrics?.heightPixels ?: 0

        val location1 = IntArray(2)
        binding.relatedList.getLocationOnScreen(location1)
        val relatedListY = location1[1] - getStatusBarHeight(this)
        val relatedCenterY = relatedListY - binding.appBar.height - binding.subTabs.height
        val isRelatedVisible = (relatedListY - screenHeight + binding.headerLayout.height + binding.goalView.height < 0) && (relatedCenterY > 0)
        // Each section is reported at most once per resume; onPause clears these flags.
        if (isRelatedVisible && !isRefreshing) {
            track("\ube44\uc2b7\ud55c")
            isRefreshing = true
        }

        val location2 = IntArray(2)
        binding.gridView.getLocationOnScreen(location2)
        val gridViewY = location2[1] - getStatusBarHeight(this)
        val gridCenterY = gridViewY - binding.appBar.height - binding.subTabs.height
        val isSimilarVisible = (gridViewY - screenHeight + binding.headerLayout.height + binding.percentView.height < 0) && (gridCenterY > 0)
        if (isSimilarVisible && !couponSectionViewed) {
            track("\ud6c4\uc6d0\uc790")
            couponSectionViewed = true
        }
    }

    fun trackProjectDetail() {
        // onResume sets isFirstVisit back to true, so the screen view is logged again on every
        // resume once the project is loaded.
        if (project != null && isFirstVisit) {
            val props = AnalyticsEvents.createDefaultProperties()
            props.put("project_id", project?.permalink ?: "")
            props.put("project_state", project?.fundingStatus ?: "")
            var category = categoryName
            if (category.isNullOrEmpty() && project != null) {
                // The parent category is looked up by the project's category tag and cached in
                // categoryName, so the search runs only while that value is empty.
                category = getCategories().find { it.tagItems?.any { tag -> tag.id == project?.category } == true }?.name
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
                props.put("is_coupon", isCoupon)
            }
            AnalyticsEvents.trackScreenView("Project Details", props)
            isFirstVisit = false
        }
    }

    fun refreshLists() {
        listAdapter?.setLikedIds(itemIds)
        projectListAdapter.addItems(itemIds)
        advertiseProjectAdapter?.setLikedIds(itemIds)
        contentsAdapter?.addItems(itemIds)
    }

    private fun resetTrackingEvent() {
        // Dispatchers.Main posts this block, so the reset runs after the rest of onResume has
        // finished.
        CoroutineScope(Dispatchers.Main).launch {
            isFollowed = false
            selectedIds?.clear()
        }
    }

    override fun onDestroy() {
        // Clearing the store here clears this screen's view models before the activity finishes
        // being destroyed.
        viewModelStore.clear()
        stopAdService(this)
        super.onDestroy()
    }
    override fun onPause() {
        super.onPause()
        isRefreshing = false
        couponSectionViewed = false
        releasePlayers()
        // The banner timer is cancelled and dropped so the banner stops while paused; onResume
        // starts it again.
        project_detail_info_manager.rotationTimer?.cancel()
        project_detail_info_manager.rotationTimer = null
    }

    override fun onResume() {
        super.onResume()
        isFirstVisit = true
        trackProjectDetail()
        refreshViews()
        refreshLists()
        resetTrackingEvent()
        checkSectionVisibility()
        // on resum이 실행되면, on pause 시 rotationTimer 타이머를 removve하여 배너가 멈춤 -> 자동 재개 하도록 setupBanners 실행
        if(project_detail_info_manager.bannerAdapter?.itemCount ?: 0 > 0) project_detail_info_manager.setupBanners(this)
    }

    override fun onUserInfoLoaded(user: UserItem) {
        // Without a project id, no follow state is requested; the error is recorded and a dialog
        // is shown instead.
        if (projectId.isNullOrEmpty()) {
            val exception = Exception("permalink is null or empty")

            FirebaseCrashlytics.getInstance().recordException(exception)
            val dialog = CustomDialog(
                this,
                null,
                getString(R.string.unavailable_project),
                getString(R.string.confirm),
                null,
                ConfirmClickListener(this),
                null,
                null,
                null,
                null,
                null,
                null
            ).dialog
            // Touching outside the dialog does not close it, so the user has to press the confirm
            // button.
            dialog?.setCanceledOnTouchOutside(false)
            return
        }

        projectId?.let { vm.setFollow(it) }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        // requestFeature must run before any content is added to the window, so it stays first.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        val incomingIntent = intent

        // 추적 파라미터 추출
        analyticsReferrer = incomingIntent.getStringExtra("utm_campaign")
        analyticsSource = incomingIntent.getStringExtra("utm_source")
        analyticsCampaign = incomingIntent.getStringExtra("utm_medium")
        analyticsContent = incomingIntent.getStringExtra("utm_term")

        loginLauncher = registerForActivityResult(SignInActivity.LoginContract()) {
            var data = it
            // A null result leaves the screen unchanged for every pending action.
            if (data != null) {
                if (data.fromString == followAction) {
                    toggleLike(
                        data.projectContentsElement,
                        data.isLike
                    )
                } else if (data.fromString == followAction2) {
                    toggleFollow(null)
                } else if (data.fromString == likeAction) {
                    // The like, comment and coupon actions check the login again before they run.
                    if (isLogin()) {
                        likeProject()
                    }
                } else if (data.fromString == commentAction) {
                    if (isLogin()) {
                        openComment()
                    }
                } else if (data.fromString == couponAction) {
                    if (isLogin()) {

                        binding.layCouponFloating.visibility = View.GONE

                        projectId?.let { vm.checkActiveCoupon(it) }


                        // The pending flag is set before the like list is requested.
                        hasPendingAction = true
                        vm.getLikeList(this@ProjectDetailActivity)
                        onCouponLoginSuccess()

                    }
                }
            }
        }

        // SignInActivity 결과 처리
        followLoginLauncher = registerForActivityResult(SignInActivity.LoginContract()) {
            var data = it
            if (data != null) {
                if (data.fromString == adultAction) {
                    projectId?.let { vm.setFollow(it) }
                }
            } else {
                // 취소하거나 실패
                finish()
            }
        }

        // 프로필 사용자용 코드
        profileLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            var data = it
            if (data.resultCode == Activity.RESULT_OK) {
                data.data?.let {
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

                    userItem?.let { response ->
                        creator = creator?.apply {
                            this.name = response.fullname
                            this.isSteadioCreator = response.steadioUrl.isNullOrEmpty().not()
                            this.isIdusCreator = response.idusUrl.isNullOrEmpty().not()
                        }

                        project_detail_info_manager.updateCreator(creator)
                    }
                }
            }
        }
        activityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    projectId?.let { vm.setFollow(it) }
                } else {
                    finish()
                }
            }

        intent.getStringExtra("ExtraParameterImagePath")
        projectId = intent.getStringExtra("ExtraParameterProjectId")
        initialTab = intent.getStringExtra("ExtraParameterTab")
        // The tab extra maps to an index, with "community" and "review" sharing index 2; a missing
        // or unknown value gives -1.
        initialTabIndex = when (initialTab) {
            "story" -> 0
            "creatorUpdate" -> 1
            "community", "review" -> 2
            "recommend" -> 3
            else -> -1
        }
        reviewIdForFocus = intent.getStringExtra("ExtraParameterReviewIdForFocus")
        
        // induceFollow 파라미터 처리 (팔로우 유도)
        intent.getStringExtra("ExtraParameterAction")?.let {
            // induceFollow changes only when the action extra is present; any value other than
            // INDUCE_FOLLOW sets it to false.
            induceFollow = it == "INDUCE_FOLLOW"
        }
    }

}
