package com.rennovik.app.project

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennovik.app.R
import com.rennovik.app.core.LoginAction
import com.rennovik.app.core.extensions.dpToPx
import com.rennovik.app.core.extensions.isAppReviewDue
import com.rennovik.app.core.extensions.isAppReviewEnabled
import com.rennovik.app.core.extensions.isAppReviewReminderDue
import com.rennovik.app.core.network.models.CouponElement
import com.rennovik.app.core.network.models.CreatorElement
import com.rennovik.app.core.network.models.ProjectContentsElement
import com.rennovik.app.list.adapter.BaseListAdapter2
import com.rennovik.app.list.adapter.EmptySearchAdapter
import com.rennovik.app.list.adapter.ProjectGridAdapter
import com.rennovik.app.project.available_coupon.AvailableCouponFragment
import com.rennovik.app.utils.AnalyticsEvents
import app.databinding.ActivityProjectDetailBinding
import app.decor.GridSpacingItemDecoration
import app.project.HiltProjectDetailActivity
import app.project.ProjectDetailOverallClickListener
import detail.ProjectTabs
import app.fragments.AppReviewDialog
import textformat.formatCount
import textformat.toSpannedText

class ProjectDetailActivity: HiltProjectDetailActivity() {

    var projectId: String? = null
    var project: ProjectContentsElement? = null
    var creator: CreatorElement? = null
    var listAdapter: ProjectGridAdapter? = null
    var contentsAdapter: EmptySearchAdapter? = null
    var advertiseProjectAdapter: ProjectGridAdapter? = null
    var loginLauncher: ActivityResultLauncher<LoginAction>? = null
    var categoryName: String? = null
    var sourceKey: String? = null
    var checkedCoupon: Boolean = false
    var initialTab: String? = null
    var hasPendingAction: Boolean = false
    var induceFollow: Boolean = false
    var fundingStatusCache: String? = null
    var isDetailLoaded: Boolean = false
    var isAnimating: Boolean = false
    /**
     * This holds the fully visible ad positions already reported in the last window. While it is
     * null, the impression dedupe falls back to lastVisiblePosition alone.
     */
    var selectedIds: MutableSet<Int>? = null
    var lastVisiblePosition: Int = RecyclerView.NO_POSITION
    var isReported: Boolean = false

    val itemIds: ArrayList<String> = ArrayList()
    var initialTabIndex = 0
    var currentTabPosition = 0
    val couponAction: String = ""
    val adultAction: String = ""
    var lastTabPosition = 0

    /**
     * This is created on first use and reused for every review prompt on this screen.
     */
    val header: AppReviewDialog by lazy { AppReviewDialog.newInstance() }

    fun setupProjectList(
        list: ArrayList<ProjectContentsElement>?,
        rawType: String?,
        bool: Boolean
    ){
        // A null type becomes the empty string, so it takes the similar-projects branch. The null
        // rawType is still passed to the adapters unchanged.
        val type = rawType ?: ""
        // A null or empty list returns before any section is made visible, so that section stays
        // hidden.
        if (list.isNullOrEmpty())
            return
        /// 관련프로젝트

        var projectAdapter: ProjectGridAdapter? = null
        when(type){
            "프로젝트/후원자" -> {
                contentsAdapter = EmptySearchAdapter(this, object : BaseListAdapter2.ItemActionListener {
                    override fun onProjectClicked(element: ProjectContentsElement, bool: Boolean) {
                        // In this section the click is forwarded from onProjectClicked with the
                        // flag negated. The other two sections forward from onProjectLiked with
                        // the flag as given.
                        handleProjectClick(element, !bool)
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
                    subtitle = "프로젝트/후원자"
                    addItems(list = list)
                    setItemIds(itemIds)
                }
            }
            "프로젝트/광고" -> {
                projectAdapter = ProjectGridAdapter(
                    this,
                    1, rawType,
                    analyticsKeyName = "p-ad",
                    isAdvertise = true
                ).apply {
                    // 프로젝트 어댑터 아이템 클릭 리스너
                    itemListener = object : BaseListAdapter2.ItemActionListener {
                        override fun onProjectClicked(element: ProjectContentsElement, bool: Boolean) {

                        }

                        override fun onProjectLiked(element: ProjectContentsElement, bool: Boolean) {
                            handleProjectClick(element, bool)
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
                    // The adapter receives a fresh list rather than the caller's instance.
                    val tempList = ArrayList<ProjectContentsElement>()
                    tempList.addAll(list)
                    addItems(list = tempList)
                }
            }
            else -> {
                projectAdapter = ProjectGridAdapter(
                    this,
                    1, rawType,
                    analyticsKeyName = null,
                    isAdvertise = false
                ).apply {
                    // 프로젝트 어댑터 아이템 클릭 리스너
                    itemListener = object : BaseListAdapter2.ItemActionListener {
                        override fun onProjectClicked(element: ProjectContentsElement, bool: Boolean) {

                        }

                        override fun onProjectLiked(element: ProjectContentsElement, bool: Boolean) {
                            handleProjectClick(element, bool)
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
                    addItems(list = tempList)
                }
            }
        }
        // Every branch below assigns this, and the compiler requires that before the later use.
        val recyclerView: RecyclerView
        when(type){
            "프로젝트/광고" -> {
                binding.layAdvertiseProject.visibility = View.VISIBLE
                advertiseProjectAdapter = projectAdapter
                recyclerView = binding.listView
                recyclerView.adapter = advertiseProjectAdapter
            }
            "프로젝트/후원자" -> {
                binding.layRecommendProject.visibility = View.VISIBLE
                // The "show more" row appears only when the caller passes true.
                binding.layShowMore.visibility = if(bool) View.VISIBLE else View.GONE
                recyclerView = binding.gridView
                recyclerView.adapter = contentsAdapter
                binding.layShowMore.setOnClickListener(ProjectDetailOverallClickListener(this, 0))
            }
            else -> {
                binding.laySimilarProject.visibility = View.VISIBLE
                listAdapter = projectAdapter
                recyclerView = binding.relatedList
                recyclerView.adapter = listAdapter
                setupSimilarProjects(list)
            }
        }

        refreshLists()

        // All sections except the backer one get a horizontal list with 8dp spacing. The backer
        // grid keeps the layout manager it already has. Each call adds one more decoration to the
        // chosen list.
        if (rawType != "프로젝트/후원자"){

            recyclerView.apply {
                layoutManager = LinearLayoutManager(this@ProjectDetailActivity, RecyclerView.HORIZONTAL, false)
                addItemDecoration(GridSpacingItemDecoration(1, this@ProjectDetailActivity.dpToPx(8.0F), false, 0))
            }
        }

        /// Track ad impressions
        if(rawType == "프로젝트/광고"){
            binding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The cast is safe here because this listener is only attached for the ad
                    // section, and that section always gets a horizontal LinearLayoutManager at
                    // the step above.
                    val layoutManager = binding.listView.layoutManager as LinearLayoutManager
                    // Until the detail is loaded, nothing is reported and the dedupe state is
                    // reset, so the first window after loading is reported in full.
                    if(isDetailLoaded){// wait until detail is loaded
                        // Report position
                        val firstPos = layoutManager.findFirstCompletelyVisibleItemPosition()
                        val lastPos = layoutManager.findLastCompletelyVisibleItemPosition()

                        // This reports each fully visible position not seen in the previous
                        // window. For example, if 0..2 was reported and the user scrolls to 1..3,
                        // then 1 and 2 are skipped and only 3 is reported.
                        for (i in firstPos..lastPos){
                            // When selectedIds is null, contains() yields null rather than true,
                            // so only lastVisiblePosition guards against a repeat.
                            if(selectedIds?.contains(i) == true || lastVisiblePosition == i) continue
                            trackAdImpression(i)
                            lastVisiblePosition = i
                            isReported = true
                        }
                        // The remembered window is replaced only after something new was reported.
                        // A scroll that reveals no new position keeps the older window.
                        if(isReported){
                            selectedIds?.clear()
                            for(i in firstPos..lastPos)
                                selectedIds?.add(i)
                            isReported = false
                        }
                    } else {
                        selectedIds?.clear()
                        lastVisiblePosition = RecyclerView.NO_POSITION
                    }
                }
            })
        }
    }

    fun updateFollowButton() {
        // 1. Get the reference directly from binder
        val infoManager = projectDetailInfoManager

        // 2. Determine State
        val isFollowing = hasPendingAction
        val detailBinding = infoManager.binding.incCreatorInfo
        val backgroundDrawableRes = R.drawable.selector_gray_20_r1

        if (isFollowing) {
            detailBinding.primaryButton.apply {
                setBackground(ContextCompat.getDrawable(infoManager.context, R.drawable.selector_stroke_gray_30_radius_1))
                setIcon(R.drawable.icon_check)
                setTextColor(R.color.gray_70)
                setText(R.string.following)
            }
            // Once the button shows "following", the follow popup is suppressed for the rest of
            // this screen.
            induceFollow = false
        } else {

            detailBinding.primaryButton
                .setBackground(ContextCompat.getDrawable(infoManager.context, backgroundDrawableRes))

            detailBinding.primaryButton.setTextColor(R.color.gray_70)

            // The !! throws if the vector resource cannot be loaded.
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
    fun updateLikeButton(){
        if(!isPrelaunched()){
            val visibility: Int
            // A project counts as liked when its id is in itemIds. A null projectId never matches,
            // so it shows as not liked.
            if( itemIds.contains(projectId) ) {
                visibility = View.INVISIBLE
                binding.ivLike.visibility = visibility
                binding.ivLikeLottie.visibility = View.VISIBLE
                // The liked state shows the Lottie view held at 80% progress in place of the
                // static icon.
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

    fun updateCountViews() {
        // Counts are not shown before launch.
        if(!isPrelaunched()){
            // Any exception inside this block is swallowed, so a failure part way through leaves
            // the views partly updated.
            try {
                val likedCount = project?.likedCountCache ?: 0
                binding.tvLikeCount.text = likedCount.formatCount()

                val sharedCount = project?.sharedCountCache ?: 0
                binding.tvShareCount.text = sharedCount.formatCount()

                projectDetailViewModel.selectedPosition.k(sharedCount)

                // A count of zero hides its label instead of showing 0.
                binding.tvLikeCount.visibility =
                    if (likedCount > 0) View.VISIBLE else View.GONE
                binding.tvShareCount.visibility =
                    if (sharedCount > 0) View.VISIBLE else View.GONE
                // The loading overlay stays until a project is present.
                if (project != null) {
                    binding.layLoading.visibility = View.GONE
                }
                projectDetailInfoManager.bindProject(project)
            }catch (e : Exception){

            }
        }
    }

    fun setupSimilarProjects(list: ArrayList<ProjectContentsElement>?) {
        val subtitle: String = "프로젝트/추천탭/비슷한"
        similarProjectTabAdapter.subtitle = subtitle
        similarProjectTabAdapter.addItems(list = list)
        // The recommend tab is added only when there are similar projects, the main bar holds
        // exactly two tabs, and the project is not pre-launch.
        if (similarProjectTabAdapter.getItemCount() > 0 &&
            binding.mainTabs.getTabCount() == 2 &&
            !isPrelaunched() ){
            val mainTabRoot = binding.mainTabs
            val subTab = (ProjectTabs.addTextTab(binding.mainTabs, R.string.project_recommend, mainTabRoot, this)
                    as ActivityProjectDetailBinding).subTabs
            val secondaryTab = binding.subTabs.newTab()
            secondaryTab.c(R.string.project_recommend)
            subTab.addTab(secondaryTab)
        }
    }

    fun showFollowPopup(isFollow: Boolean) {
        // The popup shows at most once, since the flag is cleared after showing. If the user
        // already follows, the method returns early and the flag stays set.
        if (induceFollow) {
            if (isFollow) {
                return
            }
            val userName = creator?.name
            binding.titleView.text =
                toSpannedText(
                    this.getString(
                        R.string.project_push_follow_popup_title,
                        userName
                    )
                )

            binding.layFollowPopupMsg.visibility = View.VISIBLE
            induceFollow = false
        }
    }

    fun showCouponModal(couponElements: ArrayList<CouponElement>) {

        // An empty list right after a download from the modal only clears the flag. An empty list
        // at any other time still opens the modal.
        if (isAnimating && couponElements.isEmpty()) {
            isAnimating = false
            return
        }

        // A missing permalink, id or funding status is passed on as an empty string.
        val permalink = project?.permalink ?: ""
        val projectUuid: String = projectId ?: ""


        var projectState = ""
        project?.fundingStatus?.let { projectState = it }

        // The modal sets isAnimating when a coupon is downloaded, and the next call reads it.
        val couponListener = {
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

    fun showProjectPopup(projectPermalink: String?) {
        if (isAppReviewEnabled() && (isAppReviewDue() || isAppReviewReminderDue())) {
            // One lazily created dialog is reused. Showing a fragment that is already added
            // throws, so this check also makes the analytics event fire only when the dialog is
            // actually shown.
            if (!header.isAdded) {
                AnalyticsEvents.logReviewAppShow(this, projectPermalink)
                val dialog = header
                AppReviewDialog.setProjectPermalink(dialog, projectPermalink)
                dialog.show(this.supportFragmentManager, AppReviewDialog::class.java.simpleName)
            }
        }
    }
}
