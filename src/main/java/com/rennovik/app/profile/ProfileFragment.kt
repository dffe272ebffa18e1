/*
 * Shows one user's profile, chosen by the permalink passed in the fragment arguments. bindViews
 * asks ProfileViewModel for the profile. The observers registered in setUpData store the result in
 * profile and run setUpProfile, which fills the header, website links, badges, uploaded projects
 * and paged reviews. Follow, block and review-comment actions go through the view models, or
 * through sign-in launchers when the user has no access token; their results return through the
 * same observers. setUpUI attaches reviewAdapter and projectAdapter, which setUpData creates, so
 * setUpData has to run first. On back, the activity finishes with the current profile as its
 * result.
 */
package com.rennovik.app.profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.profile.inject.HiltBaseFragment
import app.profile.inject.ProfileBadgeListener
import app.ui.ClickDispatcher
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.facebook.login.d_2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.rennovik.app.R
import com.rennovik.app.core.LoginAction
import com.rennovik.app.core.extensions.dpToPx
import com.rennovik.app.core.extensions.getAccessToken
import com.rennovik.app.core.extensions.getUserPermalink
import com.rennovik.app.core.extensions.showToast
import com.rennovik.app.core.extensions.showToastResource
import com.rennovik.app.core.network.NetworkResponse
import com.rennovik.app.core.network.models.CommunityElement
import com.rennovik.app.core.network.models.MessageElement
import com.rennovik.app.message.MessageActivity
import com.rennovik.app.core.network.models.ProjectContentsElement
import com.rennovik.app.core.network.models.ReviewElement
import com.rennovik.app.core.network.models.UserItem
import com.rennovik.app.core.network.models.WebsiteItemKt.sortingByViewPriority
import com.rennovik.app.list.adapter.BaseListAdapter2
import com.rennovik.app.list.adapter.CommunityReviewAdapter
import com.rennovik.app.list.adapter.ProfileBadgeAdapter
import com.rennovik.app.list.adapter.ProfileReviewAdapter
import com.rennovik.app.list.adapter.RecentProjectAdapter
import com.rennovik.app.project.community.CommunityFragment
import com.rennovik.app.project.community.CommunityViewModel
import com.rennovik.app.project.community.ReplyInfoManager
import com.rennovik.app.project.review.ReviewWriteActivity
import com.rennovik.app.sign.SignInActivity
import com.rennovik.app.utils.AnalyticsEvents
import app.databinding.ProfileFragmentBinding
import app.databinding.WidgetUserSiteBinding
import app.deeplink.copyToClipboard
import app.deeplink.formatThousands
import app.deeplink.htmlToPlainText
import app.induce.ConfirmDialogBuilder
import app.induce.InducePushSchedule
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.base.ActivityLauncher
import app.follow.FollowDialogClickListener
import app.dispatch2.DispatchingListener
import app.fragments.ReviewCommentSheet
import app.click3.MultiClickListener

class ProfileFragment : HiltBaseFragment<ProfileFragmentBinding>(R.layout.fragment_profile) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Read once, on first access, from the fragment arguments. When the argument is absent this
     * stays null, and bindViews and the creator branch of setUpProfile then load nothing.
     */
    val permalink: String? by lazy {
        arguments?.getString("ExtraParameterPermalink")
    }

    val profileViewModel: ProfileViewModel by viewModels()

    private val profileProjectViewModel: ProfileProjectViewModel by viewModels()

    val reviewViewModel: ReviewViewModel by viewModels()

    /**
     * Compares against the signed-in user's stored permalink. Because it is lazy, it is computed
     * on first access, needs the fragment attached at that moment, and does not change afterwards.
     */
    val isMyProfile: Boolean by lazy {
        permalink == requireActivity().getUserPermalink()
    }

    val inducePushManager: InducePushSchedule by lazy {
        InducePushSchedule(requireActivity(), "FIRST_FOLLOW_AT_PROFILE_DAY")
    }

    private val communityViewModel: CommunityViewModel by viewModels()

    /**
     * Replaced on each successful profile load and on a RESULT_OK from profileLauncher. Every
     * setUpProfile pass reads it, and the back handler returns it to the caller.
     */
    var profile: UserItem? = null

    /**
     * The launchers are null until setUpData registers them. toggleFollow dereferences
     * loginLauncher with !!, so it must not run before setUpData.
     */
    var loginLauncher: ActivityResultLauncher<LoginAction>? = null
    var blockLauncher: ActivityResultLauncher<LoginAction>? = null
    var reviewAdapter: ProfileReviewAdapter? = null
    var badgeAdapter: ProfileBadgeAdapter? = null
    private var projectAdapter: RecentProjectAdapter? = null
    private var reviewWriteLauncher: ActivityResultLauncher<ReviewElement>? = null
    var profileLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Mirrors reviewViewModel.reviewTotalCount and is passed to the review list screen by
     * openMoreReviews.
     */
    private var reviewCount = 0

    /**
     * Routes a submitted comment from a ReviewCommentSheet. An edit with a null commentId is
     * dropped silently. The outcome arrives later through the postedReviewComment or
     * updatedReviewComment observer.
     */
    fun onPostReviewComment(reviewId: String, commentId: String?, content: String, isModify: Boolean) {
        if (isModify) {
            if (commentId != null) {
                communityViewModel.putReviewComment(reviewId, commentId, content)
            }
        } else {
            communityViewModel.postReviewComment(reviewId, content)
        }
    }

    /**
     * Can run more than once, after the first profile load and again after profileLauncher returns
     * an edited profile. For that reason, each part that builds views first clears what it built
     * before.
     */
    private fun setUpProfile() {
        // Own profile: the follow button becomes an edit button. The privacy notice shows only
        // when pledge history is explicitly false, not when it is null.
        if (isMyProfile) {
            binding.followButton.setBackgroundResource(R.drawable.selector_stroke_gray_30_radius_1)
            binding.followButton.setTextColor(R.color.gray_70)
            binding.followButton.setText(R.string.edit_profile)
            binding.layIsProjectPrivacy.isVisible = profile?.isOpenPledgeHistory == false
        } else {
            // For another user, exactly one of the two backing layouts is visible. true shows the
            // open list; false or null shows the closed notice.
            binding.layBackingProject.isVisible = profile?.isOpenPledgeHistory == true
            binding.layBackingProjectClose.isVisible = profile?.isOpenPledgeHistory != true
        }

        // Only an explicit false counts as non-creator here. Both backing layouts are pinned to
        // the parent top with zero margin, which moves them into the space of the hidden project
        // and review sections.
        if (profile?.isCreator == false) {
            val backingParams = binding.layBackingProject.layoutParams as ConstraintLayout.LayoutParams
            backingParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            backingParams.topMargin = 0
            val backingCloseParams = binding.layBackingProjectClose.layoutParams as ConstraintLayout.LayoutParams
            backingCloseParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            backingCloseParams.topMargin = 0
            // Badges are requested only when a user permalink exists, because getBadges hands that
            // permalink to the view model.
            if (!profile?.userPermalink.isNullOrEmpty()) {
                getBadges()
            }
        }

        binding.tvIntro.text = profile?.shortDescription ?: getString(R.string.no_intro)
        val avatarRequest = Glide.with(this).asDrawable().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
        binding.avatarView.setAvatar(avatarRequest, profile)
        binding.tvName.text = profile?.fullname
        binding.tvIdusCreator.isVisible = !profile?.idusUrl.isNullOrEmpty()
        binding.tvSteadioCreator.isVisible = !profile?.steadioUrl.isNullOrEmpty()
        binding.tvJoinDate.text = getString(R.string.join_date, profile?.joinedDate)
        binding.tvFollowerCount.text = profile?.followerCount.toString()
        binding.tvFollowingCount.text = profile?.followingCount.toString()
        // pledgeCount falls back to 0. The formatted resource string is then reduced from HTML to
        // plain text before display.
        binding.tvBackingProjectCount.text =
            htmlToPlainText(getString(R.string.backing_project_count2, profile?.pledgeCount ?: 0))

        // Creators get keywords, uploaded projects and paged reviews. The review permalink is
        // stored on the view model so its paging flow knows whose reviews to page.
        if (profile?.isCreator == true) {
            reviewViewModel.isCreator = true
            profile?.fullname?.let {
                binding.reviewSummary.setCreatorName(it)
            }
            permalink?.let { permalink ->
                reviewViewModel.getReviewKeywords(permalink)
                reviewViewModel.reviewPermalink = permalink
                // The project fetch is skipped when a result already exists, so a repeated
                // setUpProfile call does not fetch again, and projects are not appended twice to
                // the adapter.
                if (profileProjectViewModel.projectsResult.value == null) {
                    profileProjectViewModel.getUserProject(permalink)
                }
                lifecycleScope.launch {
                    // collectLatest cancels the previous submitData when a new page snapshot
                    // arrives.
                    reviewViewModel.reviewsFlow.collectLatest { reviewAdapter?.submitData(it) }
                }
            }
        } else {
            binding.layUploadedProject.isVisible = false
            binding.layReview.isVisible = false
        }

        val idusUrl = profile?.idusUrl
        val steadioUrl = profile?.steadioUrl
        val websites = sortingByViewPriority(profile?.websites)

        // Clearing first keeps repeated setUpProfile calls from stacking duplicate link chips.
        binding.layWebsites.removeAllViews()
        // One params object serves every chip: 12dp to the right and 10dp above, converted to
        // pixels for the current display.
        val params = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.rightMargin = requireContext().dpToPx(12f)
        params.topMargin = requireContext().dpToPx(10f)

        // Chips are added in a fixed order: first this creator-area link, then the second one,
        // then the sorted personal websites. Each chip appears only when its URL is non-empty.
        if (!idusUrl.isNullOrEmpty()) {
            val siteBinding = WidgetUserSiteBinding.inflate(layoutInflater)
            siteBinding.tvSite.text = getString(R.string.go_to_idus_creator_area)
            siteBinding.tvSite.setTextColor(ContextCompat.getColor(requireActivity(), R.color.idus_text_color))
            siteBinding.tvSite.setCompoundDrawablesRelativeWithIntrinsicBounds(
                AppCompatResources.getDrawable(requireActivity(), R.drawable.ic_idus_logo), null, null, null
            )
            siteBinding.laySite.background =
                ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_rectangle_idus_url)
            siteBinding.laySite.setOnClickListener(ClickDispatcher(this))
            binding.layWebsites.addView(siteBinding.laySite, params)
        }

        if (!steadioUrl.isNullOrEmpty()) {
            val siteBinding = WidgetUserSiteBinding.inflate(layoutInflater)
            siteBinding.tvSite.text = getString(R.string.go_to_steadio_creator_area)
            siteBinding.tvSite.setTextColor(ContextCompat.getColor(requireActivity(), R.color.steadio_text_color))
            siteBinding.tvSite.setCompoundDrawablesRelativeWithIntrinsicBounds(
                AppCompatResources.getDrawable(requireActivity(), R.drawable.ic_steadio_logo), null, null, null
            )
            siteBinding.laySite.background =
                ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_rectangle_steadio_url)
            siteBinding.laySite.setOnClickListener(d_2(this))
            binding.layWebsites.addView(siteBinding.laySite, params)
        }

        // Each website becomes a chip that shows its URL. Its icon comes from the website entry,
        // or falls back to the generic website icon when none is set.
        if (!websites.isNullOrEmpty()) {
            for (website in websites) {
                val siteBinding = WidgetUserSiteBinding.inflate(layoutInflater)
                siteBinding.tvSite.text = website.url
                siteBinding.tvSite.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    AppCompatResources.getDrawable(requireActivity(), website.iconDrawableId ?: R.drawable.ic_website),
                    null, null, null
                )
                // The listener gets both the fragment and this chip's binding, so a click can be
                // handled per chip.
                siteBinding.laySite.setOnClickListener(MultiClickListener(this, siteBinding))
                binding.layWebsites.addView(siteBinding.laySite, params)
            }
        }

        // The received-badge section is shown for non-creators, including when profile or
        // isCreator is null.
        binding.layReceivedBadge.isVisible = profile?.isCreator != true
    }

    /**
     * Builds a new badge adapter and horizontal list each time it is called. Inside apply, the
     * permalink is assigned before userBadgesFlow is read, so the flow is requested after the view
     * model holds the profile's permalink.
     */
    private fun getBadges() {
        badgeAdapter = ProfileBadgeAdapter(requireContext()).apply {
            itemListener = ProfileBadgeListener(this@ProfileFragment)
        }
        binding.rvReceivedBadge.apply {
            layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            adapter = badgeAdapter
        }
        lifecycleScope.launch {
            profileViewModel.apply { permalink = profile?.userPermalink.orEmpty() }.userBadgesFlow.collectLatest {
                badgeAdapter?.submitData(it)
            }
        }
    }

    fun openLink(link: String) {
        var url = link
        try {
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "https://$url"
            }

            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: java.lang.Exception) {
            copyToClipboard(url, requireContext())
            requireContext().showToastResource(R.string.toast_msg_link_copied)
        }
    }

    /**
     * Records the analytics event, then opens the full review list with the known count and
     * profile. Any exception here is swallowed, so a failure leaves the user on this screen
     * without a message.
     */
    fun openMoreReviews() {
        try {
            AnalyticsEvents.EventTracker.createBaseProperties("Browse").apply {
                put("screen_section", "프로필")
            }.run {
                AnalyticsEvents.EventTracker.trackEvent("Clicked More Reviews", this, requireContext())
            }

            val intent = Intent(requireActivity(), ReviewListActivity::class.java)
            intent.putExtra("ExtraParameterCount", reviewCount)
            intent.putExtra("ExtraParameterUserProfile", profile)
            ActivityLauncher(requireActivity(), intent, -1, null, null).launch()
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * With no token, sign-in is launched with a LoginAction that carries the opposite of the
     * current following state; null counts as not following. loginLauncher's callback then calls
     * toggleFollow again with the returned user's isLike. With a token, setFollow runs, and its
     * outcome comes back through followState.
     */
    fun toggleFollow(isFollow: Boolean) {
        val token = requireActivity().getAccessToken()
        if (token.isNullOrEmpty()) {
            loginLauncher!!.launch(LoginAction(null, profileViewModel.isFollowing.value != true, null, null, null, profile, null, null), null)
            return
        }
        profile?.userPermalink?.let { profileViewModel.setFollow(it, isFollow) }
    }

    /**
     * Picks the message, button title and completion message from isUnblock. The completion text
     * and the flag go to FollowDialogClickListener, which handles the confirm button.
     */
    fun showBlockDialog(isUnblock: Boolean) {
        val description = if (isUnblock) {
            getString(R.string.unblock_profile_message, profile?.fullname)
        } else {
            getString(R.string.block_profile_message, profile?.fullname)
        }
        val blockTitle = if (isUnblock) {
            getString(R.string.unblock)
        } else {
            getString(R.string.block)
        }
        val completeTitle = if (isUnblock) {
            getString(R.string.unblock_complete_message, profile?.fullname)
        } else {
            getString(R.string.block_complete_message, profile?.fullname)
        }
        ConfirmDialogBuilder(
            requireActivity(), null,
            description,
            blockTitle,
            getString(R.string.cancel),
            FollowDialogClickListener(this@ProfileFragment, completeTitle, isUnblock), null, null, null, null, null, null,
        )
    }

    /**
     * project is null when projects have not loaded or the list is empty. That is always the case
     * for non-creators, because only the creator branch of setUpProfile fetches projects.
     */
    fun onClickMessage() {
        val intent = Intent(requireActivity(), MessageActivity::class.java)
        // MessageActivity opens the thread by a project's permalink: one of this creator's uploaded projects.
        val project = profileProjectViewModel.projectsResult.value?.data?.body?.result?.projects?.firstOrNull()
        intent.putExtra("ExtraParameterMessage", MessageElement(partner = profile, project = project))
        intent.putExtra("ExtraParameterMessageType", "USER")
        startActivity(intent)
    }

    fun trackFollowing(eventName: String) {
        AnalyticsEvents.EventTracker.createBaseProperties("Following")
            .apply {
                put("profile_user_permalink", profile?.userPermalink)
            }.run {
                AnalyticsEvents.EventTracker.trackEvent(eventName, this, requireContext())
            }
    }

    /**
     * The clicked URL is recorded as the link type, with the profile's uuid as the creator id, or
     * empty when unknown.
     */
    fun trackWebsiteClick(url: String) {
        AnalyticsEvents.EventTracker.trackCreatorLinkClicked(
            requireActivity(), eventName = "Clicked Website Link", creatorId = profile?.uuid.orEmpty(), isDetailPage = false, linkType = url)
    }

    override fun getToolbarTitle(): String = getString(R.string.title_profile)

    /**
     * Starts the profile load. Follow state is fetched only for someone else's profile, because
     * one's own profile shows an edit button instead.
     */
    override fun bindViews() {
        permalink?.let { permalink ->
            profileViewModel.getUserProfile(permalink)
            if (!isMyProfile) {
                profileViewModel.getIsFollow(permalink)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsEvents.EventTracker.trackScreenView("Profile", AnalyticsEvents.EventTracker.createDefaultProperties())
    }

    /**
     * Registers every observer and result launcher. registerForActivityResult is only allowed
     * while the fragment is at most CREATED, so this method has to run early in the lifecycle. All
     * observers use the fragment lifecycle, not the view lifecycle.
     */
    override fun setUpData(savedInstanceState: Bundle?) {
        profileViewModel.profileResult.observe(this) {
            // Any status other than SUCCESS shows the response message as a toast and leaves the
            // current profile untouched.
            if (it.status == NetworkResponse.Status.SUCCESS) {
                profile = it.data?.body?.result
                setUpProfile()
            } else {
                requireActivity().showToast(it.message)
            }
        }

        loginLauncher = registerForActivityResult(SignInActivity.LoginContract()) { user ->
            if (user?.userItem != null) {
                toggleFollow(user.isLike)
            }
        }

        // The sign-in result is ignored. The block dialog opens whenever sign-in returns, even if
        // it was cancelled.
        blockLauncher = registerForActivityResult(SignInActivity.LoginContract()) {
            showBlockDialog(false)
        }

        // Receives an edited profile back. Only RESULT_OK with a UserItem extra replaces profile
        // and rebuilds the views.
        profileLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.run {
                    // From API 33 on (after S_V2), the typed getParcelableExtra overload is used;
                    // older releases use the deprecated untyped call and a cast.
                    val childParcelable: Parcelable? = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                        getParcelableExtra("ExtraParameterUserProfile", UserItem::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        getParcelableExtra("ExtraParameterUserProfile") as? UserItem
                    }
                    val item = childParcelable as? UserItem
                    item?.let {
                        profile = item
                        setUpProfile()
                    }
                }
            }
        }

        // A null follow state is treated as unfollowed, both for the toast and for the analytics
        // flag. Writing isFollowing afterwards triggers the button restyle below.
        profileViewModel.followState.observe(this) {
            if (it == true) {
                requireActivity().showToastResource(R.string.toast_msg_follow_successed)
            } else {
                requireActivity().showToastResource(R.string.toast_msg_unfollow)
            }

            AnalyticsEvents.EventTracker.trackFollowButtonClicked(requireContext(), profile?.permalink, "프로필", it == true, profile?.uuid, profile?.userPermalink)
            profileViewModel.isFollowing.value = it == true
        }

        // This observer is bound to the fragment's lifecycle, and any exception while restyling
        // the button is swallowed.
        profileViewModel.isFollowing.observe(this) { follow ->
            try {
                // Only true shows the following style; false or null shows the follow style with a
                // tinted plus icon.
                if (follow == true) {
                    binding.followButton.setBackgroundResource(R.drawable.selector_stroke_gray_30_radius_1)
                    binding.followButton.setTextColor(R.color.gray_70)
                    binding.followButton.setIcon(R.drawable.icon_check)
                    binding.followButton.setText(R.string.following)
                } else {
                    binding.followButton.setBackgroundResource(R.drawable.selector_peach_80_r1)
                    binding.followButton.setTextColor(R.color.white)
                    val plusIcon = AppCompatResources.getDrawable(requireActivity(), R.drawable.icon_plus_vector)
                    plusIcon?.setTint(-1)
                    binding.followButton.setIcon(plusIcon)
                    binding.followButton.setText(R.string.follow)
                }
            } catch (e: java.lang.Exception) { }
        }

        reviewViewModel.keywordsResult.observe(this) {
            val response = it.data
            val result = response?.body

            binding.reviewSummary.setKeywords(result?.result?.keywords)
        }

        // Uses the creator's total project count. When it is above 0, the projects are appended to
        // the adapter and the count is shown; otherwise the section is hidden. projectAdapter is
        // created at the end of this method, but LiveData only delivers once the fragment is
        // started, by which time the adapter exists.
        profileProjectViewModel.projectsResult.observe(this) {
            val response = it.data
            val result = response?.body

            val total = result?.result?.total ?: 0

            if (total > 0) {
                projectAdapter?.addItems(it.data?.body?.result?.projects)

                binding.uploadProjectCountText.text = htmlToPlainText(getString(R.string.upload_project_count2, total))
            } else {
                binding.layUploadedProject.isVisible = false
            }
        }

        // Must be registered before reviewAdapter is built below, because the adapter receives
        // this launcher through !!. An edited review returned from the writer replaces its entry
        // in the adapter.
        reviewWriteLauncher = registerForActivityResult(ReviewWriteActivity.ReviewWriteContract()) { item ->
            item?.let {
                reviewAdapter?.updateReview(it)
            }
        }

        reviewViewModel.deletedReviewId.observe(this) { index ->
            reviewAdapter?.markReviewDeleted(index)
            requireActivity().showToastResource(R.string.toast_msg_deleted_review_data)
        }

        // The pair holds the review id and the new comment. A null comment raises commentError,
        // and its observer shows the error toast.
        communityViewModel.postedReviewComment.observe(this) { data ->
            data?.second?.let { comment ->
                reviewAdapter?.addComment(data?.first.orEmpty(), comment)
            } ?: kotlin.run {
                communityViewModel.commentError.value = Unit
            }
        }

        // Same shape as the posted-comment observer, but the returned comment replaces an existing
        // one in place.
        communityViewModel.updatedReviewComment.observe(this) { data ->
            data?.second?.let { comment ->
                reviewAdapter?.replaceComment(data?.first.orEmpty(), comment)
            } ?: kotlin.run {
                communityViewModel.commentError.value = Unit
            }
        }

        communityViewModel.focusedReviewId.observe(this) { reviewId ->
            reviewAdapter?.removeFirstComment(reviewId)
        }

        communityViewModel.commentError.observe(this) {
            requireContext().showToastResource(R.string.community_review_error_toast)
        }

        // A null count, or any count of 0 or less, hides the badge list. The count text is still
        // updated.
        profileViewModel.badgeCount.observe(this) { count ->
            binding.badgeCountText.text = htmlToPlainText(getString(R.string.received_badge, count))
            binding.rvReceivedBadge.isVisible = if ((count ?: 0) <= 0) false else true
        }

        // Built here, not in setUpUI, because it needs the launcher and isMyProfile. setUpUI then
        // only attaches it to the list.
        reviewAdapter = ProfileReviewAdapter(requireActivity(), reviewWriteLauncher!!, isMyProfile).apply {
            listener = object : BaseListAdapter2.ItemActionListener {
                // The id passed to this callback is parsed with toInt and sent to deleteReview, so
                // it must be a decimal integer string. The remaining callbacks do nothing on this
                // screen.
                override fun onCopyLink(id: String?) {
                    id?.let {
                        reviewViewModel.deleteReview(id.toInt())
                    }
                }
                override fun onProjectClicked(item: ProjectContentsElement, isEnd: Boolean) { }
                override fun onProjectLiked(item: ProjectContentsElement, like: Boolean) { }
                override fun onShareLink(link: String) { }
                override fun onPositionSelected(position: Int) { }
                override fun onCountChanged(id: String, count: Int) { }
                override fun onStateChanged(count: Int, id: String) { }
                override fun onToggleChanged(id: String, value: Boolean) { }
                override fun onSaveState(outState: Bundle) { }
            }
            actionListener = object : CommunityReviewAdapter.ReviewActionListener {

                // Opens the comment sheet for the selected review and action, with the final flag
                // set to true. Submitted text goes back through onPostReviewComment.
                override fun onReviewSelected(item: ReviewElement?, action: String?) {
                    val community = ReviewCommentSheet.newInstance(item, action, { reviewId, commentId, content, isModify ->
                        onPostReviewComment(reviewId, commentId, content, isModify)
                    }, true)
                    community.show(childFragmentManager, CommunityFragment::class.java.simpleName)
                }

                // Same sheet as onReviewSelected, but without an action and with the final flag
                // set to false.
                override fun onWriterSelected(reviewElement: ReviewElement) {
                    val community = ReviewCommentSheet.newInstance(reviewElement, null, { reviewId, commentId, content, isModify ->
                        onPostReviewComment(reviewId, commentId, content, isModify)
                    }, false)
                    community.show(childFragmentManager, CommunityFragment::class.java.simpleName)
                }
            }

            replyInfoListener = object : ReplyInfoManager.ReplyInfoCallback {
                // A null item together with a null type means the user must sign in, so a default
                // LoginAction is launched. isLiked true posts a thumbs-up and tracks it; false,
                // null, or a null item deletes it.
                override fun onActionSelected(item: CommunityElement?, type: ReplyInfoManager.ReplyInfoType?) {
                    when (item == null && type == null) {
                        true -> loginLauncher?.launch(LoginAction(), null)
                        else -> {
                            when (item?.isLiked == true) {
                                true -> {
                                    communityViewModel.postReviewThumbsUp(item.projectId, item.commentUUID)

                                    AnalyticsEvents.EventTracker.trackUccLikeClicked(context, "review", item.projectId.orEmpty(), item.user?.id.orEmpty())
                                }
                                else -> {
                                    communityViewModel.deleteReviewThumbsUp(item?.projectId, item?.commentUUID)
                                }
                            }
                        }
                    }
                }
            }
        }

        // The count is stored for openMoreReviews before display. A count above 0 is shown
        // formatted with thousands separators; 0 or less hides the whole review section.
        reviewViewModel.reviewTotalCount.observe(this) { count ->
            reviewCount = count

            if (reviewCount > 0) {
                binding.reviewCountText.text = htmlToPlainText(getString(R.string.review_count_str, formatThousands(reviewCount)))
            } else {
                binding.layReview.isVisible = false
            }
        }

        projectAdapter = RecentProjectAdapter(requireActivity())
    }

    /**
     * Binds the fragment to the layout and attaches the adapters that setUpData created. The more
     * menu is added only for someone else's profile.
     */
    override fun setUpUI() {
        binding.setFragment(this)
        binding.moreText.setOnClickListener { openMoreReviews() }
        if (!isMyProfile) {
            toolbar?.run {
                inflateMenu(R.menu.more)
                setOnMenuItemClickListener(
                    DispatchingListener(
                        this@ProfileFragment
                    )
                )
            }
        }

        binding.backingList.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = reviewAdapter
        }

        binding.rewardList.apply {
            layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            adapter = projectAdapter
        }

        // Returns the current profile, which may have been edited through profileLauncher, as
        // RESULT_OK and then finishes the activity. Any exception is recorded to Crashlytics
        // instead of crashing.
        onBackPressed = {
            try {
                requireActivity().run {
                    setResult(Activity.RESULT_OK, Intent().putExtra("ExtraParameterUserProfile", profile))
                    finish()
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
