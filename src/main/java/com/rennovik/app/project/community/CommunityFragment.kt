/*
 * Shows a project's community area in two modes chosen by the shared tab index: tab 0 lists
 * community posts with their comments, and tab 1 lists warranty reviews in a separate
 * RecyclerView. readArguments registers the result launchers, reads the arguments, builds both
 * adapters and subscribes to the view models' LiveData. initViews then attaches the adapters, sets
 * their listeners and selects the starting tab, and the tab observer issues the first page
 * request. Both lists share commentPage and hasMore, so a scroll offset from the activity-scoped
 * counts model requests the next page of whichever list is active. Results from the post, review,
 * detail and sign-in screens patch the adapters in place instead of reloading.
 */
package com.rennovik.app.project.community

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.segment.analytics.Properties
import com.rennovik.app.R
import com.rennovik.app.core.LoginAction
import com.rennovik.app.core.extensions.dpToPx
import com.rennovik.app.core.extensions.getAccessToken
import com.rennovik.app.core.extensions.getPreferences
import com.rennovik.app.core.extensions.getUserFullname
import com.rennovik.app.core.extensions.getLoginUserId
import com.rennovik.app.core.extensions.getUserPermalink
import com.rennovik.app.core.extensions.getScreenWidth
import com.rennovik.app.core.extensions.showToast
import com.rennovik.app.core.extensions.showToast
import com.rennovik.app.core.network.NetworkResponse
import com.rennovik.app.core.network.models.CommunityElement
import com.rennovik.app.core.network.models.DeleteResponse
import com.rennovik.app.core.network.models.ProjectContentsElement
import com.rennovik.app.core.network.models.ReviewElement
import com.rennovik.app.list.adapter.BaseListAdapter2
import com.rennovik.app.list.adapter.CommunityCommentAdapter
import com.rennovik.app.list.adapter.CommunityReviewAdapter
import com.rennovik.app.project.ProjectDetailViewModel
import com.rennovik.app.project.ProjectPostWriteActivity
import com.rennovik.app.project.review.ReviewWriteActivity
import com.rennovik.app.sign.SignInActivity
import com.rennovik.app.utils.AnalyticsEvents
import app.click2.ClickDispatcher
import app.project.DispatchingClickListener
import app.base.setDebouncedClickListener
import app.community.CommunityContentCommentUiDto
import app.community.CommunityCountsViewModel
import app.community.CommunityFragmentBase
import app.community.CommunityFragmentClickListener
import app.community.CommunityOpenClickListener
import app.community.CommunityPostClickListener
import app.community.CommunitySortListener
import app.databinding.BottomPostDialogBinding
import app.databinding.CardBinding
import app.databinding.ItemCardBinding
import app.decor.CommunityDividerItemDecoration
import app.deeplink.DialogClickListener
import app.deeplink.htmlToPlainText
import app.deeplink.selectImages
import app.induce.BottomSheetListDialog
import app.induce.ConfirmDialogBuilder
import app.fragments.ReviewCommentSheet
import org.jsoup.select.Elements

/**
 * The binding type parameter is ItemCardBinding while the inflated resource is fragment_community,
 * and the layout property below casts binding to ItemCardBinding for every view access.
 */
class CommunityFragment : CommunityFragmentBase<ItemCardBinding>(R.layout.fragment_community) {
    /**
     * viewModel is scoped to this fragment and owns the community and review requests.
     * projectDetailViewModel is shared with the host activity and supplies tabIndex,
     * projectDetail, communityNotice and refreshEvent, so changing the tab elsewhere drives the
     * loads here.
     */
    val viewModel by viewModels<CommunityViewModel>()
    val projectDetailViewModel by activityViewModels<ProjectDetailViewModel>()
    private val activityViewModel by activityViewModels<CommunityCountsViewModel>()
    /**
     * Both adapters are created in readArguments and used by initViews and every observer; each
     * use goes through ?., so a missing adapter skips the work instead of throwing.
     */
    private var commentAdapter: CommunityCommentAdapter? = null
    private var reviewAdapter: CommunityReviewAdapter? = null

    @JvmField var projectId: String? = null
    /**
     * Starts from the ExtraParameterIsBacker argument and is replaced whenever projectDetail
     * succeeds, becoming true only for currentUserType "Backer".
     */
    private var isBacker = false
    @JvmField var creatorPermalink: String? = null
    @JvmField var writePostLauncher: ActivityResultLauncher<CommunityElement>? = null
    private var signInLauncher: ActivityResultLauncher<LoginAction>? = null
    @JvmField var projectPermalink: String? = null
    private var tab: String? = null
    private var writeReviewLauncher: ActivityResultLauncher<ReviewElement>? = null
    private var warrantyId: String? = null
    private var warrantyState: String? = null
    /**
     * Set from warrantyResult; when true, openWriteDialog goes straight to the review writer and
     * skips the confirmation dialog.
     */
    private var isReceived: Boolean? = false
    /**
     * Read from arguments. A true value selects the review tab when no tab argument applies, and
     * it is also copied into projectDetailViewModel.isLiked.
     */
    private var isSucceeded: Boolean? = false
    private var commentDetailLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Target review for the first review load. focusReviewResult consumes it and sets it back to
     * null, so later tab switches load page 1 normally.
     */
    private var reviewIdForFocus: String? = null
    /**
     * True only when warrantyResult reports no existing review and isReviewWritable; cleared once
     * a review is written. It decides whether the supporter-mode write button is visible.
     */
    private var canWriteReview = false
    /**
     * The next page to request for whichever list is active, shared by the community and review
     * loads. A tab switch resets it to 1, and a page-1 result clears the adapter before adding
     * items.
     */
    @JvmField var commentPage = 1
    /**
     * Page number of the earliest review page currently loaded in focus mode, taken from
     * focusReviewResult and moreReviewResult.
     */
    var reviewPage = 1
    /**
     * Gate for scroll-triggered loading. It is set false as soon as a request goes out, so
     * repeated offsets cannot send duplicates, and each page result restores it from the server's
     * next-page flag.
     */
    private var hasMore = true

    private val layout: ItemCardBinding
        get() = binding as ItemCardBinding

    companion object {
        const val DEFAULT_ARG = 0

        /**
         * Routes text from a review comment sheet. A reply (isReply true) calls putReviewComment
         * and needs a parentId, so a reply with a null parent is dropped without a request. A
         * non-reply calls postReviewComment with only the review id. The results come back through
         * updatedReviewComment and postedReviewComment.
         */
        @JvmStatic
        fun sendComment(
            fragment: CommunityFragment,
            reviewId: String?,
            parentId: String?,
            content: String?,
            isReply: Boolean
        ) {
            // Without a review id or text there is nothing to send, so it returns without calling
            // the view model.
            if (reviewId == null || content == null) return
            if (isReply) {
                if (parentId != null) {
                    fragment.viewModel.putReviewComment(
                        reviewId, parentId,
                        content
                    )
                }
            } else {
                fragment.viewModel.postReviewComment(reviewId, content)
            }
        }

        /**
         * Opens the post detail screen through commentDetailLauncher, so its result goes to the
         * handler registered in readArguments, which marks the post deleted or swaps in its
         * updated comments. If the launcher has not been registered, nothing is launched.
         */
        @JvmStatic
        fun openCommunityDetail(
            fragment: CommunityFragment,
            communityId: String?
        ) {
            Intent(fragment.requireContext(), CommunityDetailActivity::class.java).apply {
                this.putExtra("ExtraParameterProjectId", fragment.projectId)
                this.putExtra("ExtraParameterCommunityId", communityId)
                this.putExtra("ExtraParameterProjectPermalink", fragment.projectPermalink)
                fragment.commentDetailLauncher?.launch(this, null)
            }
        }
    }

    /**
     * Adds this project's ids and the section name to the base "Browse" properties. It is used for
     * the write-review click event in openWriteDialog.
     */
    fun createTrackingProperties(): Properties {
        return AnalyticsEvents.createBaseProperties("Browse").apply {
            put("project_id", projectId)
            put("warranty_id", warrantyId)
            put("screen_section", "project_detail")
        }
    }

    /**
     * Tab index 0 is creator mode and 1 is supporter mode. A null or other index matches neither,
     * so the branches that test these helpers do nothing.
     */
    private fun isCreatorMode(): Boolean {
        return projectDetailViewModel.tabIndex.value == 0
    }

    private fun isSupporterMode(): Boolean {
        return projectDetailViewModel.tabIndex.value == 1
    }

    /**
     * Chooses the write button's state from login and role, in order: logged out shows the login
     * prompt; a user who is neither backer nor creator gets a disabled gray button; the creator's
     * button is hidden; a backer sees the support prompt in creator mode or the review prompt in
     * supporter mode. Example: a backer on tab 1 with canWriteReview false gets no button. It
     * reruns on tab change, project detail, warranty result and initViews.
     */
    private fun ItemCardBinding.updateWriteButton() {
        val userPermalink = requireActivity().getUserPermalink()
        val id = requireActivity().getLoginUserId()
        if (id.isNullOrEmpty()) {
            tvTitle.setText(R.string.community_please_login)
        } else if (!isBacker && creatorPermalink != userPermalink) {
            if (!requireActivity().getLoginUserId().isNullOrEmpty()) {
                // The button is disabled and the background, text and icon are all grayed
                // together, so that it reads as unavailable and not just restyled.
                layWritePost.isEnabled = false
                layWritePost.setBackgroundResource(R.drawable.rounded_rect_gray_option_2_radius_4_border_gery_20)
                tvTitle.setText(R.string.can_post_backer)
                tvTitle.setTextColor(
                    ContextCompat.getColor(requireActivity(), R.color.gray_40)
                )
                ivIcon.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.gray_40
                    )
                )
            }
        } else if (creatorPermalink == userPermalink) {
            if (!requireActivity().getLoginUserId().isNullOrEmpty()) {
                layWritePost.visibility = View.GONE
            }
        } else if (isBacker) {
            if (!requireActivity().getLoginUserId().isNullOrEmpty()) {
                if (isCreatorMode()) {
                    layWritePost.visibility = View.VISIBLE
                    tvTitle.setText(R.string.community_support_for_creator)
                    layWritePost.setBackgroundResource(R.drawable.rounded_rectangle_ffffff_4)
                    tvTitle.setTextColor(
                        ContextCompat.getColor(requireActivity(), R.color.gray_50)
                    )
                    ivIcon.setColorFilter(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.gray_50
                        )
                    )
                } else if (isSupporterMode()) {
                    // Visibility depends on canWriteReview, which is set by warrantyResult and
                    // cleared after a review is written.
                    layWritePost.visibility = if (canWriteReview) View.VISIBLE else View.GONE
                    tvTitle.setText(R.string.community_review_project)
                    layWritePost.setBackgroundResource(R.drawable.rounded_rect_peach_10_radius_4_border_peach_40)
                    tvTitle.setTextColor(
                        ContextCompat.getColor(requireActivity(), R.color.peach_80)
                    )
                    ivIcon.setColorFilter(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.peach_80
                        )
                    )
                }
            }
        }
    }

    /**
     * Builds a new ReviewElement with this warranty, the project id and the "project_detail"
     * marker. The written review comes back through the writeReviewLauncher callback.
     */
    fun openWriteReview() {
        writeReviewLauncher?.launch(
            ReviewElement().apply {
                this.warrantyId = this@CommunityFragment.warrantyId
                this.projectUuid = projectId
                this.pledgeOrPledgeDetail = "project_detail"
            },
            null
        )
    }

    /**
     * Registers all launchers before anything else, because the adapters built below take
     * commentDetailLauncher and writeReviewLauncher with !!, and activity-result registration has
     * to happen early in the fragment lifecycle. After that it reads the arguments, creates both
     * adapters and subscribes every observer with this fragment as the lifecycle owner.
     */
    override fun readArguments(savedInstanceState: Bundle?) {

        // Handles a post that was written or edited. If a row already holds a post with the same
        // id, only that row is replaced and refreshed. Otherwise the post becomes a new
        // COMMUNITY_CONTENT row at the top. Example: editing the post at index 3 refreshes index 3
        // only.
        this.writePostLauncher =
            registerForActivityResult(ProjectPostWriteActivity.PostWriteContract()) { result: CommunityElement? ->
                result?.let {
                    // The list is shown and the empty view hidden first, because a returned post
                    // means at least one row will exist.
                    layout.rvCommunity.visibility = View.VISIBLE
                    layout.layEmpty.visibility = View.GONE
                    commentAdapter?.apply {
                        val list = this.getItems()
                        for ((index, value) in list.withIndex()) {
                            if (result.id == value.communityElement?.id) {
                                this.getItem(index)?.communityElement = result
                                this.notifyItemChanged(index)
                                return@registerForActivityResult
                            }

                        }
                        val nData =
                            CommunityContentCommentUiDto(CommunityContentCommentUiType.COMMUNITY_CONTENT, result, null)
                        list.add(0, nData)
                        this.notifyItemInserted(0)
                        // The insert at 0 shifts every position, so the whole range is refreshed
                        // as well.
                        this.notifyItemRangeChanged(0, list.size)
                    }
                }
            }

        // Handles the detail screen's result only when it is RESULT_OK. A deleted-post id marks
        // that row deleted. Otherwise the updated post is read from "ExtraParameterPost", and its
        // row and comment rows are rebuilt.
        this.commentDetailLauncher = this.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: String? =
                    result.data?.getStringExtra("ExtraParameterDeleteCommunityId")
                if (data != null) {
                    commentAdapter?.markItemDeleted(data)
                } else {
                    val resultFeedback =
                        (
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                                result.data?.getParcelableExtra(
                                    "ExtraParameterPost",
                                    CommunityElement::class.java
                                )
                            } else {
                                result.data?.getParcelableExtra<Parcelable?>("ExtraParameterPost") as? CommunityElement?
                            }
                            )
                    commentAdapter?.let { adapter ->
                        val list = adapter.getItems()
                        for ((index, value) in list.withIndex()) {
                            if (resultFeedback?.id == value.communityElement?.id) {
                                // The post's old comment rows are removed by id before the new
                                // comments are inserted directly below the post at index + 1, so
                                // stale comments do not remain next to the fresh ones.
                                value.communityElement?.comments?.forEach { item ->
                                    adapter.removeCommentById(item.id)
                                }
                                value.communityElement = resultFeedback
                                resultFeedback?.comments?.forEach { item ->
                                    val nData =
                                        CommunityContentCommentUiDto(
                                            CommunityContentCommentUiType.COMMUNITY_COMMENT,
                                            resultFeedback, item
                                        )
                                    list.add(index + 1, nData)
                                    adapter.notifyItemInserted(index + 1)
                                }
                                // The inserts and removals shift positions, so the whole adapter
                                // range is refreshed before returning.
                                adapter.notifyItemRangeChanged(0, adapter.itemCount)
                                return@registerForActivityResult
                            }

                        }
                    }
                }

            }
        }

        // After a review is written, the write button is hidden and canWriteReview is cleared so
        // that it stays hidden on later button updates. A review with a matching id only has its
        // body, images and keywords replaced. A new review is inserted at the top.
        this.writeReviewLauncher =
            registerForActivityResult(ReviewWriteActivity.ReviewWriteContract()) { result ->
                result?.let {
                    layout.layWritePost.visibility = View.GONE
                    canWriteReview = false
                    layout.layEmpty.visibility = View.GONE
                    reviewAdapter?.let { adapter ->
                        val itemCount = adapter.itemCount
                        for (x in 0..itemCount) {
                            if ((adapter.getItem(x) as ReviewElement?)?.projectWarrantyReviewId == result.projectWarrantyReviewId) {
                                (adapter.getItem(x) as ReviewElement?)?.body = result.body
                                (adapter.getItem(x) as ReviewElement?)?.reviewImageUrls =
                                    result.reviewImageUrls
                                (adapter.getItem(x) as ReviewElement?)?.keywords = result.keywords
                                adapter.notifyItemChanged(x)
                                return@registerForActivityResult
                            }
                        }
                        // The writer fields are filled from the locally stored user profile and
                        // the "USER_AVATAR" preference, because the new review is shown without
                        // refetching it from the server.
                        result.writerPermalink = adapter.context.getUserPermalink()
                        result.writerFullname = adapter.context.getUserFullname()
                        result.writerImageUrl =
                            adapter.context.getPreferences().getString("USER_AVATAR", null)
                        adapter.getItems().add(0, result)
                        adapter.notifyItemInserted(0)
                        adapter.notifyItemRangeChanged(0, adapter.getItems().size)
                    }
                }
            }

        // After sign-in, if a user id is now present, the project detail is refetched. The
        // projectDetail observer then recomputes isBacker and the button, and may open the write
        // dialog.
        this.signInLauncher =
            this.registerForActivityResult(SignInActivity.LoginContract()) { action: LoginAction? ->
                val id = requireActivity().getLoginUserId()
                if (!id.isNullOrEmpty()) {
                    if (projectId != null) {
                        projectDetailViewModel.getProjectDetailAtCommunity(
                            projectId!!
                        )
                    }
                }
            }
        this.tab = arguments?.getString("ExtraParameterTab")
        this.projectPermalink = arguments?.getString("ExtraParameterProjectPermalink")
        this.projectId = arguments?.getString("ExtraParameterProjectId")
        if (projectId != null) {
            // The project is handed to the view model before any load, so that later community and
            // review requests target it; the tab-0 branch of the tab observer sets it again.
            viewModel.setProjectIds(projectId!!, "isByWarrantier")
        }

        // A missing argument bundle or key leaves isBacker false.
        this.isBacker = arguments?.getBoolean("ExtraParameterIsBacker", false) ?: false
        this.creatorPermalink = arguments?.getString("ExtraParameterPermalink")

        arguments?.getInt("ExtraParameterCount")
        this.warrantyId = arguments?.getString("ExtraParameterWarrantyId")
        this.warrantyState =
            arguments?.getString("ExtraParameterCurrentUserWarrantyState")
        this.isSucceeded = arguments?.getBoolean("ExtraParameterIsSucceededProjectState", false) ?: false
        this.reviewIdForFocus = arguments?.getString("ExtraParameterReviewIdForFocus")

        // The adapter is in creator view when the user's permalink equals creatorPermalink.
        // Missing ids become empty strings, and the !! on commentDetailLauncher depends on the
        // registration above.
        this.commentAdapter =
            CommunityCommentAdapter(
                requireActivity(),
                projectId ?: "",
                isBackerView = isBacker,
                isCreatorView = requireContext().getUserPermalink().equals(creatorPermalink),
                creatorId = projectPermalink ?: "",
                activityLauncher = commentDetailLauncher!!
            )

        reviewAdapter = CommunityReviewAdapter(
            requireContext(),
            writeReviewLauncher!!,
            isCreator = (requireContext().getUserPermalink().equals(this.creatorPermalink))
        )

        // After a post is deleted, its row is marked deleted and the empty state is checked. If
        // every row is deleted, with a row lacking an element counted as deleted, or the list is
        // empty, the empty view replaces the list. Example: two posts, one already deleted;
        // deleting the other makes all() true and shows the empty view.
        viewModel.deletePostResult.observe(this) { result: NetworkResponse<*>? ->
            if (result?.status == NetworkResponse.Status.SUCCESS) {
                val data = result.data as DeleteResponse?
                data?.body?.id?.let { id ->
                    commentAdapter?.markItemDeleted(id)
                    val commentIds =
                        commentAdapter?.getItems()?.all { it.communityElement?.isDeleted ?: true }
                            ?: false
                    if (commentIds || commentAdapter?.itemCount == 0) {
                        layout.layEmpty.visibility = View.VISIBLE
                        layout.rvCommunity.visibility = View.GONE
                    } else {
                        layout.layEmpty.visibility = View.GONE
                        layout.rvCommunity.visibility = View.VISIBLE
                    }
                }
            }
            // The progress indicator is dismissed for every status, so a failed delete also closes
            // it.
            dismissProgress()
        }

        // Each successful project detail refreshes the role and the creator permalink used by
        // updateWriteButton. A backer whose response carries needWrite gets the write dialog
        // opened immediately.
        projectDetailViewModel.projectDetail.observe(this) { result ->
            if (result?.status == NetworkResponse.Status.SUCCESS) {
                val projectResult = result.data?.body?.result
                isBacker = (projectResult?.currentUserType == "Backer")
                creatorPermalink =
                    result.data?.body?.result?.creatorPermalink
                if (isBacker && result.data?.needWrite == true) {
                    openWriteDialog()
                }
                layout.updateWriteButton()
            }
        }

        // Tapping a post row opens a bottom sheet whose options depend on who wrote the post.
        commentAdapter?.itemListener = object : BaseListAdapter2.ItemActionListener {
            override fun onPositionSelected(position: Int) {
                commentAdapter?.let { commentAdapter ->
                    commentAdapter.getItem(position)?.run {
                        // The creator's sheet (pin or unpin, and modify) is shown only when the
                        // logged-in user wrote the post and the post is flagged isByCreator.
                        if (this.communityElement?.user?.id == requireActivity().getLoginUserId() && this.communityElement?.isByCreator == true) {
                            this.communityElement?.let {
                                val bindingHere = BottomPostDialogBinding.inflate(layoutInflater)
                                val dialog = BottomSheetDialog(
                                    requireActivity(),
                                    R.style.BottomSheetDialogTheme
                                )
                                dialog.setContentView(bindingHere.root)
                                // Option 1 is labelled according to the post's current notice
                                // state, so the same slot toggles between pin and unpin.
                                if (!it.isNotice) {
                                    bindingHere.tvOption1.text = getString(R.string.community_pin)
                                } else {
                                    bindingHere.tvOption1.text = getString(R.string.community_unpin)
                                }

                                bindingHere.tvOption2.text = getString(R.string.modify)
                                bindingHere.tvOption2.setOnClickListener(
                                    CommunityPostClickListener(
                                        it,
                                        this@CommunityFragment, dialog, 0
                                    )
                                )
                                bindingHere.tvOption1.setOnClickListener(
                                    CommunityPostClickListener(
                                        this@CommunityFragment,
                                        it, dialog
                                    )
                                )
                                dialog.show()
                            }
                        } else this.communityElement?.let {
                            val bindingHere = BottomPostDialogBinding.inflate(layoutInflater)
                            val dialog = BottomSheetDialog(
                                requireActivity(),
                                R.style.BottomSheetDialogTheme
                            )
                            dialog.setContentView(bindingHere.root)
                            bindingHere.tvOption1.setOnClickListener(
                                CommunityPostClickListener(
                                    it,
                                    this@CommunityFragment, dialog, 2
                                )
                            )
                            // For a post written by someone else, options 1 and 2 are hidden and
                            // only option 3, handled by DispatchingClickListener, is shown.
                            if (it.user?.id != requireActivity().getLoginUserId()) {
                                bindingHere.tvOption2.visibility = View.GONE
                                bindingHere.tvOption3.visibility = View.VISIBLE
                                bindingHere.tvOption1.visibility = View.GONE
                                bindingHere.tvOption3.setOnClickListener(
                                    DispatchingClickListener(
                                        dialog,
                                        this@CommunityFragment
                                    )
                                )
                            }
                            bindingHere.tvOption2.setOnClickListener(
                                CommunityPostClickListener(
                                    dialog,
                                    this@CommunityFragment, it
                                )
                            )
                            dialog.show()
                        }
                    }
                }
            }

            // The remaining ItemActionListener callbacks do nothing for this list.
            override fun onStateChanged(p1: Int, p2: String?) {

            }

            override fun onCountChanged(category: String?, value: Int) {

            }

            override fun onToggleChanged(category: String?, value: Boolean) {

            }

            override fun onCopyLink(permalink: String?) {

            }

            override fun onShareLink(permalink: String?) {

            }

            override fun onProjectLiked(element: ProjectContentsElement?, value: Boolean) {

            }

            override fun onProjectClicked(element: ProjectContentsElement?, value: Boolean) {
            }

            override fun onSaveState(bundle: Bundle?) {

            }

        }

        // A null element with a null type means sign-in is needed. Otherwise the element's isLiked
        // value decides the request: true posts a like and tracks it, anything else deletes it.
        // Missing project ids fall back to this fragment's projectId.
        commentAdapter?.replyInfoListener = object : ReplyInfoManager.ReplyInfoCallback {
            override fun onActionSelected(
                element: CommunityElement?,
                type: ReplyInfoManager.ReplyInfoType?
            ) {
                when {
                    element == null && type == null -> signInLauncher?.launch(LoginAction(), null)
                    element?.isLiked == true -> {
                        viewModel.postThumbsUp(
                            element.projectId ?: projectId,
                            element.id,
                            element.commentUUID
                        )
                        AnalyticsEvents.trackUccLikeClicked(
                            context,
                            if (element.postType == "SUPPORT") "support" else "default",
                            element.projectId ?: (projectId ?: ""),
                            element.user?.id ?: ""
                        )
                    }
                    else -> viewModel.deleteThumbsUp(
                        element?.projectId ?: projectId,
                        element?.id,
                        element?.commentUUID
                    )
                }
            }
        }

        // A successful pin or unpin reorders posts, so the community list is reloaded from page 1,
        // and the page-1 result clears the adapter first.
        viewModel.noticeResult.observe(this) { result ->
            when (result?.status) {
                NetworkResponse.Status.SUCCESS -> {
                    commentPage = 1
                    viewModel.getCommunityWithComment(commentPage)
                }
                else -> {}
            }
        }

        viewModel.projectDetailViewModel = projectDetailViewModel
        // Scroll-driven paging. The offset is compared with the active list's height minus 500dp.
        // Example: a 3000px list at density 3 gives 3000 − 1500 = 1500, so an offset of 1600 sends
        // one request. When the mode is not creator mode, reviews are requested.
        this.activityViewModel.updateCount.observe(this) { offset ->
            var height = 0
            if (isCreatorMode()) {
                height = layout.rvCommunity.height - requireContext().dpToPx(500f)

            } else {
                height = layout.rvReview.height - requireContext().dpToPx(500f)
            }
            if (offset > height) {
                if (hasMore) {
                    if (isCreatorMode()) {
                        viewModel.getCommunityWithComment(commentPage)
                    } else {
                        viewModel.getReview(commentPage)
                    }
                    // Cleared right after the request so that further offsets do nothing until the
                    // result restores hasMore.
                    hasMore = false
                }
            }

        }

        // Each community page arrives as a pair of rows and a has-next flag. Page 1 replaces the
        // list, later pages append, and commentPage moves forward by one per result.
        viewModel.communityPageState.observe(this) { result ->
            if (commentPage == 1) {
                commentAdapter?.clear()
            }
            commentAdapter?.addItems(result.first)
            hasMore = result.second == true
            commentPage++
            if (isCreatorMode()) {
                // The empty view is updated only in creator mode, so a community result does not
                // override the review tab's empty state.
                layout.layEmpty.visibility =
                    if (commentAdapter?.itemCount == 0) View.VISIBLE else View.GONE
            }
        }

        // The total is forwarded to the shared view model for display outside this fragment.
        viewModel.communityTotalCount.observe(this) { totalCount ->
            projectDetailViewModel.commentCount.value = totalCount
        }
        // Review pages follow the same page-1-clears rule and share commentPage and hasMore with
        // the community list. The empty-view check runs in supporter mode even when the request
        // failed.
        viewModel.reviewResult.observe(this) { result ->
            if (result?.status == NetworkResponse.Status.SUCCESS) {
                if (commentPage == 1) {
                    reviewAdapter?.clear()
                }
                reviewAdapter?.addItems(result.data?.body?.result?.contents as ArrayList<Any>?)
                hasMore = result.data?.body?.result?.hasNext == true
                commentPage++
            }
            if (isSupporterMode()) {
                layout.layEmpty.visibility = if (reviewAdapter?.itemCount == 0) View.VISIBLE else View.GONE
            }
        }

        // Contents from moreReviewResult are inserted above the loaded reviews, and reviewPage
        // takes the returned page. If the "more" button is visible, a page-1 result hides it and
        // brings back the pinned notice when one exists; any other page hides the pinned notice.
        viewModel.moreReviewResult.observe(this) { result ->
            if (result?.status == NetworkResponse.Status.SUCCESS) {
                reviewPage = result.data?.body?.result?.page ?: 1
                if (layout.layReviewMore.visibility == View.VISIBLE) {
                    if (reviewPage == 1) {
                        layout.layReviewMore.visibility = View.GONE
                        if (projectDetailViewModel.communityNotice.value != null) layout.layPinedCommunity.visibility =
                            View.VISIBLE
                    } else layout.layPinedCommunity.visibility = View.GONE
                }
                reviewAdapter?.run {
                    this.getItems().addAll(
                        0,
                        result.data?.body?.result?.contents
                            ?: ArrayList()
                    )
                    // The whole list is refreshed, because inserting at 0 shifts every existing
                    // row.
                    this.notifyDataSetChanged()
                }
            }
        }

        // Loads the page that holds the target review and takes over paging from it. Example: page
        // 3 gives reviewPage 3 and commentPage 4, shows the "more" button and hides the pinned
        // notice; page 1 hides the button and keeps the notice if one exists. The matching review
        // is then flagged focused.
        viewModel.focusReviewResult.observe(this) { result ->
            if (result?.status == NetworkResponse.Status.SUCCESS) {
                reviewPage = result.data?.body?.result?.page ?: 1
                commentPage = reviewPage + 1
                layout.layReviewMore.visibility = if (reviewPage <= 1) View.GONE else View.VISIBLE
                if (commentPage > 1) layout.layPinedCommunity.visibility = View.GONE
                else {
                    if (projectDetailViewModel.communityNotice.value != null)
                        layout.layPinedCommunity.visibility = View.VISIBLE
                }
                reviewAdapter?.clear()
                reviewAdapter?.run {
                    this.getItems().addAll(
                        0,
                        result.data?.body?.result?.contents
                            ?: ArrayList()
                    )
                    this.notifyDataSetChanged()
                }
                hasMore = result.data?.body?.result?.hasNext == true
                reviewIdForFocus?.let { id ->
                    reviewAdapter?.let { adapter ->
                        try {
                            for ((index, value) in adapter.getItems().withIndex()) {
                                // A string template is used so that the review id, whatever its
                                // field type, is compared with the String argument. A failing cast
                                // is caught and sent to Crashlytics instead of crashing.
                                if ("${(value as ReviewElement).projectWarrantyReviewId}" == id) {
                                    value.isFocused = true
                                    adapter.notifyItemChanged(index)
                                    break
                                }
                            }
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }
                }
                // The focus id is cleared after one use, so a later return to the review tab calls
                // getReview instead of focusing again.
                reviewIdForFocus = null
            }
        }

        // Removes the comment row the server reports as deleted. The dismissProgress call pairs
        // with the showProgress in onReply and runs for every status.
        viewModel.deleteCommentResult.observe(this) { result ->
            if (result?.status == NetworkResponse.Status.SUCCESS) {
                val data = result.data
                commentAdapter?.removeCommentById(data?.id)
            }
            dismissProgress()
        }

        // canWriteReview becomes true only when no review id exists yet and the review is
        // writable. The button is updated at once, and isReceived is stored for openWriteDialog.
        viewModel.warrantyResult.observe(this) { response ->
            if (response.status == NetworkResponse.Status.SUCCESS) {
                val result = response.data?.body?.result
                val reviewId = result?.review?.projectWarrantyReviewId
                canWriteReview = if (reviewId == null)
                    result?.review?.isReviewWritable == true
                else false
                layout.updateWriteButton()
                isReceived = result?.projectWarranty?.isReceived
            }
        }

        // Marks the deleted review, refreshes its row and shows a toast even if no row matched. As
        // with posts, the empty view appears when every review is flagged deleted or the adapter
        // is empty.
        viewModel.deletedReviewId.observe(this) { reviewId ->
            reviewAdapter?.run {
                for (x in 0..this.itemCount) {
                    if ((this.getItem(x) as ReviewElement?)?.projectWarrantyReviewId != null && (this.getItem(
                            x
                        ) as ReviewElement?)?.projectWarrantyReviewId == reviewId
                    ) {
                        (reviewAdapter?.getItem(x) as ReviewElement?)?.isDeleted = true
                        this.notifyItemChanged(x)
                        break
                    }
                }
            }
            requireContext().showToast(getString(R.string.toast_msg_deleted_review_data))
            val reviewIds =
                reviewAdapter?.getItems()?.all { (it as ReviewElement).isDeleted } ?: false
            if (reviewIds || reviewAdapter?.itemCount == 0) {
                layout.layEmpty.visibility = View.VISIBLE
                layout.rvReview.visibility = View.GONE
            } else {
                layout.layEmpty.visibility = View.GONE
                layout.rvReview.visibility = View.VISIBLE
            }
        }

        // Draws the pinned notice card. A null notice or an empty body hides it. Otherwise the
        // body is shown as plain text with up to three square thumbnails, each (screen width −
        // 82dp) / 3 wide. Example: 1080px at density 3 gives (1080 − 246) / 3 = 278px.
        projectDetailViewModel.communityNotice.observe(
            this
        ) { communityElement ->
            if (communityElement?.body.isNullOrEmpty() || communityElement == null) {
                layout.layPinedCommunity.visibility = View.GONE
            } else {
                layout.layPinedCommunity.visibility = View.VISIBLE
                layout.tvDescription.text = htmlToPlainText(communityElement.body)
                layout.tvDescription.setCanExpend(false)
                layout.tvDescription.setOnExpandListener(
                    CommunityItemClickListener(
                        communityElement,
                        this@CommunityFragment
                    )
                )
                layout.tvDescription.setOnContentClickListener(
                    CommunityOpenClickListener(
                        communityElement,
                        this@CommunityFragment,
                        0
                    )
                )
                val images: Elements? = selectImages(communityElement.body)
                layout.layImages.visibility =
                    if (images.isNullOrEmpty()) View.GONE else View.VISIBLE
                // Old thumbnails are removed first, so that a repeated notice update does not
                // stack them.
                layout.layImages.removeAllViews()
                images?.take(3)?.withIndex()?.forEach { (index, element) ->
                    val item = CardBinding.inflate(layoutInflater)
                    Glide.with(requireContext()).asBitmap().load(element.attr("src"))
                        .into(item.imageView)
                    val margin = (requireContext().getScreenWidth() - requireContext().dpToPx(
                        82f
                    )) / 3
                    val layoutParams = ViewGroup.MarginLayoutParams(margin, margin)
                    layoutParams.setMarginEnd(requireContext().dpToPx(10f))
                    // The third thumbnail drops its end margin and, when there are more than three
                    // images, shows how many are left. Example: five images show "+2".
                    if (index == 2) {
                        layoutParams.setMarginEnd(0)
                        if (images.size > 3) {
                            item.layCount.visibility = View.VISIBLE
                            item.tvCount.text = "+${images.size - 3}"
                        }
                    }
                    layout.layImages.addView(
                        item.root,
                        layoutParams
                    )
                }
                // The whole card opens the notice with mode 1, and the text area uses mode 0.
                layout.layPinedCommunity.setOnClickListener(
                    CommunityOpenClickListener(
                        communityElement,
                        this,
                        1
                    )
                )
            }
        }

        // The result pairs a review id with the new comment, which is appended to that review's
        // comment list, or starts one if the list is null. A missing comment or adapter posts
        // commentError, which shows a toast.
        viewModel.postedReviewComment.observe(this) { result ->
            val comment = result?.second
            val adapter = reviewAdapter
            if (comment != null && adapter != null) {
                val id = result.first
                try {
                    for (x in 0..adapter.itemCount) {
                        if ("${(adapter.getItem(x) as ReviewElement?)?.projectWarrantyReviewId}" == id) {
                            val comments = (adapter.getItem(x) as ReviewElement?)?.comments
                            if (comments != null) {
                                comments.add(comment)
                            } else {
                                (adapter.getItem(x) as ReviewElement?)?.comments =
                                    arrayListOf(comment)
                            }
                            adapter.notifyItemChanged(x)
                            break
                        }
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            } else {
                viewModel.commentError.postValue(Unit)
            }
        }

        // Replaces a review's first comment when its uuid equals the returned id. Only index 0 of
        // each review is checked.
        viewModel.updatedReviewComment.observe(this) { result ->
            val comment = result?.second
            val adapter = reviewAdapter
            if (comment != null && adapter != null) {
                val id = result.first
                try {
                    for (x in 0..adapter.itemCount) {
                        val comments = (adapter.getItem(x) as ReviewElement?)?.comments
                        if ((comments?.size ?: 0) > 0) {
                            if (comments?.get(0)?.uuid == id) {
                                comments?.set(0, comment)
                                adapter.notifyItemChanged(x)
                                break
                            }
                        }
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            } else {
                viewModel.commentError.postValue(Unit)
            }
        }

        // Removes a review's first comment when its uuid equals the emitted id, then refreshes
        // that row only.
        viewModel.focusedReviewId.observe(this) { id: String? ->
            reviewAdapter?.let {
                try {
                    for (x in 0..it.itemCount) {
                        if ((it.getItem(x) as ReviewElement?)?.comments?.isNotEmpty() == true && (it.getItem(
                                x
                            ) as ReviewElement?)?.comments?.get(0)?.uuid == id
                        ) {
                            (it.getItem(x) as ReviewElement?)?.comments?.removeAt(
                                0
                            )
                            it.notifyItemChanged(x)
                            break
                        }
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }

        viewModel.commentError.observe(this) {
            requireContext().showToast(R.string.community_review_error_toast)
        }
        // Drives the loading for each tab. Tab 0 resets paging and loads community page 1. Tab 1
        // needs both permalinks; then it loads the focus page if a review id is pending, and
        // otherwise review page 1 with the "RECOMMEND" sort. Every switch resets the "more" button
        // and the pinned card, and updates the write button.
        projectDetailViewModel.tabIndex.observe(this) {
            if (isCreatorMode()) {
                projectId?.let { id ->
                    viewModel.setProjectIds(id, "isByWarrantier")
                }
                commentPage = 1
                viewModel.getCommunityWithComment(commentPage)
                layout.rvCommunity.visibility = View.VISIBLE
                layout.rvReview.visibility = View.GONE
            } else if (isSupporterMode()) {
                layout.rvCommunity.visibility = View.GONE
                layout.rvReview.visibility = View.VISIBLE
                if (!creatorPermalink.isNullOrEmpty() && !projectPermalink.isNullOrEmpty()) {
                    viewModel.setupCreatorPermalink(creatorPermalink!!, projectPermalink!!, "RECOMMEND")
                    if (!reviewIdForFocus.isNullOrEmpty()) {
                        reviewIdForFocus?.let {
                            viewModel.getReviewForFocus(it)
                        }
                    } else {
                        commentPage = 1
                        viewModel.getReview(commentPage)
                    }

                }
            }
            layout.layReviewMore.visibility = View.GONE
            layout.layPinedCommunity.visibility =
                if (projectDetailViewModel.communityNotice.value == null) View.GONE else View.VISIBLE
            layout.updateWriteButton()
        }

        // Shows the sort sheet with "recommend" and "new" entries, preselecting the second entry
        // when the current sort is "NEWEST".
        projectDetailViewModel.refreshEvent.observe(this) {
            val list = arrayListOf(
                getString(R.string.sort_recommend),
                getString(R.string.sort_new)
            )
            BottomSheetListDialog.show(
                requireContext(),
                list,
                CommunitySortListener(this, list),
                if (viewModel.sort == "NEWEST") 1 else 0,
                null
            )
        }
    }

    override fun bindViews() {
    }

    /**
     * Runs after readArguments has created the adapters. It attaches them, wires their listeners
     * and click dispatchers, and finally selects the starting tab, which triggers the first load
     * through the tabIndex observer.
     */
    override fun initViews() {
        layout.rvCommunity.layoutManager = LinearLayoutManager(requireActivity())
        layout.rvCommunity.adapter = this.commentAdapter
        layout.rvCommunity.addItemDecoration(CommunityDividerItemDecoration(requireActivity()))

        layout.rvReview.layoutManager = LinearLayoutManager(requireActivity())
        layout.rvReview.adapter = reviewAdapter

        // onReply deletes a comment when parentId and both ids are present. showProgress here is
        // closed by deleteCommentResult.
        commentAdapter?.commentListener = object : CommunityCommentAdapter.CommentActionListener {
            override fun onReply(communityId: String?, parentId: String?) {
                if (parentId != null) {
                    if (projectId != null && communityId != null) {
                        showProgress()
                        viewModel.deleteComment(projectId!!, communityId, parentId)
                    }
                }
            }
        }
        // Both review actions open a ReviewCommentSheet. A selected comment opens it with its
        // parentId in reply mode, routed to putReviewComment. The writer opens it without a
        // parent, routed to postReviewComment.
        reviewAdapter?.reviewActionListener = object : CommunityReviewAdapter.ReviewActionListener {
            override fun onReviewSelected(review: ReviewElement?, parentId: String?) {
                ReviewCommentSheet.newInstance(
                    review, parentId,
                    { reviewId, commentId, content, _ ->
                        sendComment(this@CommunityFragment, reviewId, commentId, content, true)
                    },
                    true
                ).show(childFragmentManager, CommunityFragment::class.java.simpleName)
            }

            override fun onWriterSelected(reviewElement: ReviewElement) {
                ReviewCommentSheet.newInstance(
                    reviewElement, null,
                    { reviewId, commentId, content, _ ->
                        sendComment(this@CommunityFragment, reviewId, commentId, content, false)
                    },
                    false
                ).show(childFragmentManager, CommunityFragment::class.java.simpleName)
            }
        }

        reviewAdapter?.itemListener = object : BaseListAdapter2.ItemActionListener {
            override fun onCopyLink(permalink: String?) {
                // The permalink string carries the review's numeric id. It is parsed and passed to
                // deleteReview, whose result arrives through deletedReviewId.
                permalink?.toInt()?.let {
                    viewModel.deleteReview(it)
                }
            }

            override fun onPositionSelected(position: Int) {
            }

            override fun onStateChanged(p1: Int, p2: String?) {

            }

            override fun onCountChanged(category: String?, value: Int) {

            }

            override fun onToggleChanged(category: String?, value: Boolean) {

            }

            override fun onShareLink(permalink: String?) {

            }

            override fun onProjectLiked(element: ProjectContentsElement?, value: Boolean) {

            }

            override fun onProjectClicked(element: ProjectContentsElement?, value: Boolean) {

            }

            override fun onSaveState(bundle: Bundle?) {

            }
        }

        // Sets the button's initial state from the arguments before any project detail or warranty
        // result arrives.
        layout.updateWriteButton()

        // Review likes follow the same three-way choice as post likes, but a missing element
        // project id becomes an empty string instead of this fragment's projectId.
        reviewAdapter?.replyInfoListener = object : ReplyInfoManager.ReplyInfoCallback {
            override fun onActionSelected(
                element: CommunityElement?,
                type: ReplyInfoManager.ReplyInfoType?
            ) {
                when {
                    element == null && type == null -> signInLauncher?.launch(LoginAction(), null)
                    element?.isLiked == true -> {
                        viewModel.postReviewThumbsUp(element.projectId ?: "", element.commentUUID)
                        AnalyticsEvents.trackUccLikeClicked(
                            context,
                            "review",
                            projectId ?: "",
                            element.user?.id ?: ""
                        )
                    }
                    else -> viewModel.deleteReviewThumbsUp(
                        element?.projectId ?: "",
                        element?.commentUUID
                    )
                }
            }
        }
        layout.layWritePost.setOnClickListener(ClickDispatcher(this))
        // The "more reviews" button uses a debounced listener, so rapid taps are not handled as
        // separate clicks.
        layout.layReviewMore.setDebouncedClickListener(app.intent.ClickDispatcher(this))

        viewModel.also { viewModel ->
            projectDetailViewModel.isLiked.value = isSucceeded == true
            // Warranty details are requested only for a "PAID" state with an id. The result sets
            // canWriteReview and isReceived.
            if (warrantyState == "PAID" && warrantyId != null)
                viewModel.getWarrantyInformation(
                    warrantyId!!
                )
            // Starting tab priority: an explicit "community" tab, then a "review" tab or pending
            // focus id, then a succeeded project, else tab 0. Example: no tab argument with a
            // focus id selects tab 1, and the tab observer then calls getReviewForFocus.
            when {
                this.tab == "community" -> {
                    projectDetailViewModel.selectTab(0)
                }
                this.tab == "review" || !reviewIdForFocus.isNullOrEmpty() -> {
                    projectDetailViewModel.selectTab(1)
                }
                isSucceeded == true -> projectDetailViewModel.selectTab(1)
                else -> {
                    projectDetailViewModel.selectTab(0)
                }
            }
        }
    }

    /**
     * Requires an access token and otherwise launches sign-in. Creator mode opens the post writer
     * prefilled with the project's ids. Supporter mode tracks the click, then opens the review
     * writer directly when isReceived is true, and otherwise builds the receipt confirmation
     * dialog.
     */
    fun openWriteDialog() {
        if (!requireActivity().getAccessToken().isNullOrEmpty()) {
            if (isCreatorMode()) {
                // The !! depends on readArguments having registered writePostLauncher.
                writePostLauncher!!.launch(
                    CommunityElement().apply {
                        this.projectId = this@CommunityFragment.projectId
                        this.creatorPermalink = this@CommunityFragment.creatorPermalink
                        this.projectPermalink = this@CommunityFragment.projectPermalink
                    },
                    null
                )
            } else if (isSupporterMode()) {
                AnalyticsEvents.trackEvent(
                    "Clicked Write Review Button",
                    createTrackingProperties(),
                    context
                )
                if (isReceived == true) {
                    openWriteReview()
                } else {
                    val context = requireContext()
                    // Asks whether the reward has been received before a review can be written
                    ConfirmDialogBuilder(
                        context,
                        context.getString(R.string.review_receive_title),
                        context.getString(R.string.review_receive_explain),
                        context.getString(R.string.review_received),
                        context.getString(R.string.review_receive_not_yet),
                        CommunityFragmentClickListener(this, 0),
                        DialogClickListener(this),
                        null,
                        null,
                        null,
                        "HORIZONTAL_DEFAULT",
                        null
                    )
                }
            }
        } else {
            signInLauncher?.launch(LoginAction(), null)
        }
    }
}
