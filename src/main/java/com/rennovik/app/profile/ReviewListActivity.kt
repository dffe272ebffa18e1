/*
 * Shows a paged list of the reviews belonging to the user profile passed in the launching intent.
 * Review pages from ReviewViewModel are fed into ProfileReviewAdapter, wrapped by a count header
 * and a load-state footer, and Paging load states decide the spinner, the scroll position and the
 * empty view. CommunityViewModel handles posting and editing review comments and review likes, and
 * its results are written back into the adapter. setUpData must run before setUpUI, because
 * setUpUI reads the adapters that setUpData creates.
 */
package com.rennovik.app.profile

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennovik.app.R
import com.rennovik.app.core.LoginAction
import com.rennovik.app.core.RennovikApplication
import com.rennovik.app.core.custom.EmptyData
import com.rennovik.app.core.extensions.dpToPx
import com.rennovik.app.core.extensions.getUserPermalink
import com.rennovik.app.core.extensions.showToastResource
import com.rennovik.app.core.network.models.CommunityElement
import com.rennovik.app.core.network.models.ProjectContentsElement
import com.rennovik.app.core.network.models.ReviewElement
import com.rennovik.app.core.network.models.UserItem
import com.rennovik.app.list.adapter.BaseListAdapter2
import com.rennovik.app.list.adapter.CommunityReviewAdapter
import com.rennovik.app.list.adapter.ProfileReviewAdapter
import com.rennovik.app.list.adapter.RennovikLoadState
import com.rennovik.app.project.community.CommunityFragment
import com.rennovik.app.project.community.CommunityViewModel
import com.rennovik.app.project.community.ReplyInfoManager
import com.rennovik.app.project.review.ReviewWriteActivity
import com.rennovik.app.sign.SignInActivity
import com.rennovik.app.utils.AnalyticsEvents
import app.adapter.CounterTextLoadStateAdapter
import app.adapter.LoadStateAdapter
import app.profile.inject.HiltReviewListActivityBase
import app.ui.ClickDispatcher
import filter.ProjectFilterClickListener
import sort.SortClickListener
import app.databinding.ReviewListBinding
import app.base.ViewClickKt.setDebouncedClickListener
import app.fragments.ReviewCommentSheet
import app.dispatch2.DispatchingListener
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Opening the comment sheet, launching login and launching the review editor all go through the
 * adapter's callbacks, which this activity wires to the two view models.
 */
class ReviewListActivity : HiltReviewListActivityBase<ReviewListBinding>(R.layout.activity_review_list) {

    val reviewViewModel: ReviewViewModel by viewModels()
    private val communityViewModel: CommunityViewModel by viewModels()

    /**
     * Stays null until setUpData builds it, and every use is a safe call, so observers that fire
     * before then do nothing.
     */
    var reviewAdapter: ProfileReviewAdapter? = null
    private var headerAdapter: CounterTextLoadStateAdapter? = null
    /**
     * Must be assigned in setUpData before setUpUI or the load-state listener reads it, or
     * accessing it throws UninitializedPropertyAccessException.
     */
    private lateinit var loadStateAdapter: LoadStateAdapter
    private var reviewWriteLauncher: ActivityResultLauncher<ReviewElement>? = null
    private var loginLauncher: ActivityResultLauncher<LoginAction>? = null

    /**
     * Each keywords response adds its projects here without clearing the list, so repeated
     * responses keep growing it.
     */
    val projects = ArrayList<ProjectContentsElement>()

    /**
     * Becomes the starting count of the header adapter, and is 0 when the intent has no such
     * extra.
     */
    private val reviewCount: Int by lazy { intent.getIntExtra("ExtraParameterCount", 0) }
    private val userProfile: UserItem? by lazy {
        intent.run {
            // Above S_V2 the typed overload is used. Older versions use the untyped call with a
            // safe cast, which gives null for a missing extra or a value of another type.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                getParcelableExtra("ExtraParameterUserProfile", UserItem::class.java)
            } else {
                getParcelableExtra<Parcelable>("ExtraParameterUserProfile") as? UserItem
            }
        }
    }
    /**
     * With no profile extra the left side is null, so the result depends only on what
     * getUserPermalink returns.
     */
    private val isMyProfile: Boolean by lazy { userProfile?.userPermalink == getUserPermalink(this) }

    override fun getToolbarTitle(): String = getString(R.string.title_project_review)

    override fun getDataFromNetwork() {
        // Keywords are requested only when the profile carries a permalink.
        userProfile?.userPermalink?.let { reviewViewModel.getReviewKeywords(it) }

        lifecycleScope.launch {
            // collectLatest cancels the submit for an older page stream when a newer PagingData
            // arrives, and the collection ends with lifecycleScope.
            reviewViewModel.reviewsFlow
                .collectLatest { reviews -> reviewAdapter?.submitData(reviews) }
        }
    }

    override fun setUpObserver() {
        // The adapter only marks the item as deleted, without reloading the whole list.
        reviewViewModel.deletedReviewId.observe(this) { reviewId ->
            reviewAdapter?.markReviewDeleted(reviewId)
            showToastResource(this, R.string.toast_msg_deleted_review_data)
        }


        reviewViewModel.keywordsResult.observe(this) { response ->
            val reviewInfo = response.data
            binding.summaryView.setKeywords(reviewInfo?.body?.result?.keywords)
            reviewInfo?.body?.result?.projects?.let { projects.addAll(it) }
        }

        // The value received is the total count, shown in the header, and notifyDataSetChanged
        // redraws the header with it.
        reviewViewModel.reviewTotalCount.observe(this) { position ->
            headerAdapter?.count = position
            headerAdapter?.notifyDataSetChanged()
        }

        // These view model fields are set while observers are registered, so the paging source
        // reads this profile's permalink and isFirstPage as false.
        with(reviewViewModel) {
            isFirstPage = false
            userProfile?.userPermalink?.let { reviewPermalink = it }
        }

        // The pair's first value is the review key (an empty string when null) and its second
        // value is the comment. When the result or the comment is null, commentError is set, and
        // the observer below shows the error toast.
        communityViewModel.postedReviewComment.observe(this) { result ->
            result?.second?.let { reviewAdapter?.addComment(result?.first.orEmpty(), it) }
                ?: run {
                    communityViewModel.commentError.value = Unit
                }
        }

        communityViewModel.updatedReviewComment.observe(this) { result ->
            result?.second?.let { reviewAdapter?.replaceComment(result?.first.orEmpty(), it) }
                ?: run {
                    communityViewModel.commentError.value = Unit
                }
        }

        // The focused review id is passed to the adapter to drop that review's first comment.
        communityViewModel.focusedReviewId.observe(this) {
            reviewAdapter?.removeFirstComment(it)
        }

        communityViewModel.commentError.observe(this) {
            showToastResource(this, R.string.community_review_error_toast)
        }
    }

    override fun setUpUI() {
        with(binding) {
            userProfile?.fullname?.let { summaryView.setCreatorName(it) }

            countLabel.text = getString(R.string.all_project)

            emptyState.labelView.apply {
                text = getString(R.string.sort_recommend)
            }

            with(reviewList) {
                layoutManager = LinearLayoutManager(this@ReviewListActivity)
                // headerAdapter is dereferenced with !!, so this relies on setUpData having
                // created it.
                adapter = reviewAdapter?.withLoadStateHeaderAndFooter(headerAdapter!!, loadStateAdapter)
            }
            // For example, once refresh and append have both finished with 5 items, the list jumps
            // to the top and the footer switches to MORE only the first time; later settles keep
            // the footer as it is. With 0 items the footer shows EMPTY. While loading, 3 or more
            // items show MORE and 2 or fewer show LOADING.
            reviewAdapter?.addLoadStateListener { combinedLoadStates ->
                val status = RennovikLoadState.LOAD_STATE_MORE
                loadStateAdapter.apply {
                    // Both the footer and the header follow the refresh state only, not the append
                    // state.
                    setLoadState(combinedLoadStates.refresh)
                }
                headerAdapter?.loadState = combinedLoadStates.refresh
                // Counts only the review items, not the header or footer rows added by
                // withLoadStateHeaderAndFooter.
                val contSize = reviewAdapter?.itemCount ?: 0
                val appended = combinedLoadStates.append

                when {
                    (appended is LoadState.NotLoading || appended is LoadState.Error)
                            && (combinedLoadStates.refresh is LoadState.NotLoading || combinedLoadStates.refresh is LoadState.Error) -> {
                        refreshLayout.isRefreshing = false
                        if (contSize > 0) {
                            if (loadStateAdapter.status != status) {
                                reviewList.scrollToPosition(0)
                                loadStateAdapter.status = status
                                // Returning here skips the empty check below, which cannot apply
                                // anyway because contSize is positive.
                                return@addLoadStateListener
                            }
                        }
                        if (contSize == 0) {
                            loadStateAdapter.status = RennovikLoadState.LOAD_STATE_EMPTY
                        }
                    }

                    appended is LoadState.Loading || combinedLoadStates.refresh is LoadState.Loading -> {
                        if (contSize > 2) {
                            loadStateAdapter.status = status
                        } else {
                            loadStateAdapter.status = RennovikLoadState.LOAD_STATE_LOADING
                        }
                    }
                }
            }

            reviewAdapter?.replyInfoListener = object : ReplyInfoManager.ReplyInfoCallback {
                override fun onActionSelected(
                    item: CommunityElement?,
                    actionType: ReplyInfoManager.ReplyInfoType?
                ) {
                    // A null item together with a null action type sends the user to sign in. A
                    // liked item posts the like and logs an analytics event, and any other case,
                    // including a null item with an action, deletes the like using possibly null
                    // ids.
                    if (item == null && actionType == null) {
                        loginLauncher?.launch(LoginAction())
                    } else if (item?.isLiked == true) {
                        communityViewModel.postReviewThumbsUp(item.projectId, item.commentUUID)
                        AnalyticsEvents.trackUccLikeClicked(
                            this@ReviewListActivity,
                            "review",
                            item.projectId.orEmpty(),
                            item.user?.id.orEmpty()
                        )
                    } else {
                        communityViewModel.deleteReviewThumbsUp(item?.projectId, item?.commentUUID)
                    }
                }
            }

            setDebouncedClickListener(emptyContainer, ClickDispatcher(this@ReviewListActivity))
            setDebouncedClickListener(
                emptyState.layRoot,
                SortClickListener(this@ReviewListActivity)
            )
            setDebouncedClickListener(
                summaryContainer,
                ProjectFilterClickListener(this@ReviewListActivity)
            )

            refreshLayout.setOnRefreshListener(DispatchingListener(this@ReviewListActivity))
        }
    }

    override fun setUpData(savedInstanceState: Bundle?) {
        // A non-null result from the review editor replaces the matching review in place.
        reviewWriteLauncher = registerForActivityResult(ReviewWriteActivity.ReviewWriteContract()
        ) { result ->
            result?.let { review -> reviewAdapter?.updateReview(review) }
        }
        loginLauncher =
            registerForActivityResult(SignInActivity.LoginContract(), LoginSuccessCallback)

        // reviewWriteLauncher is registered just above, so the !! here holds, and isMyProfile is
        // resolved from the intent at this point.
        reviewAdapter = ProfileReviewAdapter(this, reviewWriteLauncher!!, isMyProfile).apply {
            listener = object : BaseListAdapter2.ItemActionListener {
                override fun onSaveState(state: Bundle) {
                }

                override fun onCountChanged(type: String?, count: Int) {
                }

                override fun onCopyLink(reviewId: String?) {
                    // The review id string is parsed with toInt, so a non-numeric id throws
                    // NumberFormatException before deleteReview is called.
                    reviewId?.let { reviewViewModel.deleteReview(it.toInt()) }
                }

                override fun onStateChanged(position: Int, type: String?) {
                }

                override fun onShareLink(link: String?) {
                }

                override fun onProjectClicked(id: ProjectContentsElement, isFeatured: Boolean) {
                }

                override fun onProjectLiked(
                    item: ProjectContentsElement?,
                    isUnliked: Boolean
                ) = Unit

                override fun onToggleChanged(v: String?, isChecked: Boolean) {
                }

                override fun onPositionSelected(position: Int) {
                }
            }

            actionListener = object : CommunityReviewAdapter.ReviewActionListener {
                // The writer path opens the sheet with no highlighted comment and false as the
                // last argument, while a selected review opens it with its highlight id and true.
                override fun onWriterSelected(reviewElement: ReviewElement) {
                    ReviewCommentSheet.newInstance(
                        reviewElement,
                        null,
                        this@ReviewListActivity::onPostReviewComment,
                        false
                    )
                        .show(supportFragmentManager, CommunityFragment::class.java.simpleName)
                }

                override fun onReviewSelected(item: ReviewElement?, highlightId: String?) {
                    ReviewCommentSheet.newInstance(
                        item,
                        highlightId,
                        this@ReviewListActivity::onPostReviewComment,
                        true
                    ).show(supportFragmentManager, CommunityFragment::class.java.simpleName)
                }

            }
        }

        val empty = EmptyData(
            imageResId = R.drawable.icon_empty_review,
            title = RennovikApplication.appContext?.getString(R.string.empty_review),
            textColor = this.dpToPx(400F),
            onClick = {}
        )
        // The header starts from the intent count until reviewTotalCount delivers a value.
        headerAdapter = CounterTextLoadStateAdapter(reviewCount, R.string.review_count_str)
        loadStateAdapter = LoadStateAdapter(empty)
    }

    /**
     * For example, "Recent" sets that label, hides the thumbnail and shows emptyContainer as
     * selected. Null restores the all-projects label, while an empty string leaves the label blank
     * but is still treated as unselected.
     */
    fun updateSortTitle(title: String?) {
        binding.apply {
            countLabel.text = title ?: getString(R.string.all_project)
            val selected = !title.isNullOrEmpty()
            thumbnail.visibility = if (selected) View.GONE else View.VISIBLE
            emptyContainer.visibility = if (selected) View.VISIBLE else View.GONE
            summaryContainer.isSelected = selected
        }
    }

    private fun onPostReviewComment(projectId: String, commentId: String?, body: String, editMode: Boolean) {
        // In edit mode a null commentId sends nothing. A new comment needs only the project id and
        // the body.
        if (editMode) {
            commentId?.let { communityViewModel.putReviewComment(projectId, it, body) }
        } else {
            communityViewModel.postReviewComment(projectId, body)
        }
    }

    /**
     * Only logs; the LoginAction result is ignored and nothing is reloaded after sign-in.
     */
    private object LoginSuccessCallback : ActivityResultCallback<LoginAction?> {
        override fun onActivityResult(result: LoginAction?) {
            Log.d("reviewList", "setUpData: login success")
        }
    }
}
