/*
 * Shows a paged list of reviews from the view model in a pull-to-refresh RecyclerView, with a
 * count header above and a load-state footer below. readArguments builds the review adapter, the
 * edit-result launcher and the view-model observers, and setUpUI then attaches that adapter.
 * readArguments must therefore run before setUpUI. getDataFromNetwork feeds paging data into the
 * adapter. Results from the edit screen and from deletions are applied in place, by finding the
 * matching review id among the loaded items and rebinding that one row.
 */
package com.rennovik.app.home.myinfo.review

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import app.review.hilt.WrittenReviewsFragmentBase
import app.adapter.CounterLoadStateAdapter
import app.adapter.LoadStateAdapter
import app.databinding.RefreshListBinding
import com.rennovik.app.R
import com.rennovik.app.core.RennovikApplication
import com.rennovik.app.core.custom.EmptyData
import com.rennovik.app.core.extensions.dpToPx
import com.rennovik.app.core.network.models.ProjectContentsElement
import com.rennovik.app.core.network.models.ReviewElement
import com.rennovik.app.list.adapter.BaseListAdapter2
import com.rennovik.app.list.adapter.ReviewAdapter
import com.rennovik.app.list.adapter.RennovikLoadState
import com.rennovik.app.project.review.ReviewWriteActivity
import com.dordavel.channel.plugin.android.util.UIUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MyWrittenReviewsFragment: WrittenReviewsFragmentBase<RefreshListBinding>(R.layout.fragment_review_list) {

    companion object {
        const val INITIAL_POSITION = 0
    }

    val viewModel: MyWrittenReviewListViewModel by viewModels()

    var reviewAdapter: ReviewAdapter? = null
    private lateinit var loadStateAdapter: LoadStateAdapter
    private var headerAdapter: CounterLoadStateAdapter? = null

    private lateinit var reviewWriteLauncher: ActivityResultLauncher<ReviewElement>


    /**
     * collectLatest drops any unfinished submitData when a newer PagingData arrives. The collector
     * is scoped to the fragment's lifecycle, not the view's.
     */
    override fun getDataFromNetwork() {
        lifecycleScope.launch {
            viewModel.pagedReviews.collectLatest {
                reviewAdapter?.submitData(it)
            }
        }
    }

    /**
     * registerForActivityResult has to be called before the fragment reaches STARTED, so the point
     * at which this method runs in the lifecycle matters.
     */
    override fun readArguments(args: Bundle?) {
        // 리뷰 작성 클릭에 대한 콜백
        reviewWriteLauncher = registerForActivityResult(ReviewWriteActivity.ReviewWriteContract()) { result ->
            result?.let { returned ->
                reviewAdapter?.apply {
                    // peek reads loaded items without triggering a page load, so only rows already
                    // fetched can match. For example, an edited review at index 7 is patched and
                    // rebound, and the scan then stops.
                    for (i in INITIAL_POSITION until itemCount) {
                        if (peek(i)?.projectWarrantyReviewId == returned.projectWarrantyReviewId) {
                            peek(i)?.body = returned.body
                            peek(i)?.reviewImageUrls = returned.reviewImageUrls
                            peek(i)?.keywords = returned.keywords
                            notifyItemChanged(i)
                            break
                        }
                    }
                }
            }
        }

        // When present, this argument becomes the view model's query before any data is collected.
        arguments?.getString("ExtraParameterPermalink")?.let {
            viewModel.query = it
        }

        // Edit taps inside the adapter use reviewWriteLauncher, so the launcher has to exist
        // before this point.
        reviewAdapter = ReviewAdapter(requireActivity(), reviewWriteLauncher).apply {

            itemListener = (object : BaseListAdapter2.ItemActionListener {
                // The string is parsed as an integer review id and passed to deleteReview. A
                // non-numeric string makes toInt throw NumberFormatException.
                override fun onCopyLink(link: String?) {
                    link?.let {
                        viewModel.deleteReview(it.toInt())
                    }
                }

                override fun onShareLink(link: String?) {}
                override fun onPositionSelected(position: Int) {}
                override fun onStateChanged(position: Int, value: String?) {}
                override fun onToggleChanged(position: String?, value: Boolean) {}
                override fun onSaveState(outState: Bundle?) {}
                override fun onCountChanged(position: String?, value: Int) {}
                override fun onProjectClicked(projectItem: ProjectContentsElement, shouldGoRewards: Boolean) {}
                override fun onProjectLiked(projectItem: ProjectContentsElement, value: Boolean) {}
            })
        }

        // Before setUpUI creates headerAdapter, this safe call skips the update.
        viewModel.reviewCount.observe(viewLifecycleOwner) {
            it?.let {
                headerAdapter?.count = it
                headerAdapter?.notifyDataSetChanged()
            }
        }

        // The deleted row stays in the list but is flagged and rebound. Only the first match is
        // changed.
        viewModel.deletedReviewId.observe(this) { deletedId ->
            reviewAdapter?.apply {
                for (i in INITIAL_POSITION until itemCount) {
                    if (peek(i)?.projectWarrantyReviewId == deletedId) {
                        peek(i)?.isDeleted = true
                        notifyItemChanged(i)
                        break
                    }
                }
            }
            headerAdapter?.notifyDataSetChanged()
            UIUtils.showToast(requireContext(), getString(R.string.toast_msg_deleted_review_data))
        }
    }

    override fun setUpUI() {
        binding.refreshLayout.isEnabled = true
        // The refresh gesture only starts when the list cannot scroll further up, that is, when it
        // is at the top.
        binding.refreshLayout.setOnChildScrollUpCallback { _, _ ->
            return@setOnChildScrollUpCallback binding.recyclerView.canScrollVertically(-1)
        }

        headerAdapter = CounterLoadStateAdapter(0, R.string.review_count_str)
        loadStateAdapter = LoadStateAdapter(
            EmptyData(
                imageResId = R.drawable.ic_review_empty,
                description = RennovikApplication.appContext?.getString(R.string.empty_review_written)))

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The combined adapter puts the header and footer rows before and after the reviews,
            // and the count checks below rely on this.
            adapter = reviewAdapter
                ?.withLoadStateHeaderAndFooter(
                    headerAdapter!!,
                    loadStateAdapter
                )
            // With the animator removed, notifyItemChanged rebinds the row without a change
            // animation.
            itemAnimator = null
        }

        reviewAdapter?.addLoadStateListener { loadState ->
            loadStateAdapter.setLoadState(loadState.refresh)
            // The count comes from the combined adapter, so it includes the header and footer
            // rows. For example, ten reviews give 12, and a count of 2 is treated as no reviews.
            val count = binding.recyclerView.adapter?.itemCount ?: 0

            // The block runs only when both append and refresh have finished, whether they
            // succeeded or failed.
            if ((loadState.append is LoadState.Error || loadState.append is LoadState.NotLoading) &&
                (loadState.refresh is LoadState.Error || loadState.refresh is LoadState.NotLoading)) {
                binding.refreshLayout.isRefreshing = false

                // After a load with items, the list scrolls back to the top once and switches to
                // MORE. The return skips the empty check for that pass.
                if (count > 2 && loadStateAdapter.status != RennovikLoadState.LOAD_STATE_MORE) {
                    binding.recyclerView.scrollToPosition(0)
                    loadStateAdapter.status = RennovikLoadState.LOAD_STATE_MORE
                    return@addLoadStateListener
                }

                if (count == 2) {
                    loadStateAdapter.status = RennovikLoadState.LOAD_STATE_EMPTY
                }
            }
            else if (loadState.append is LoadState.Loading || loadState.refresh is LoadState.Loading) {
                // During a swipe refresh the spinner already shows progress, so the footer state
                // is left unchanged.
                if (!binding.refreshLayout.isRefreshing) {
                    if (count > 2) loadStateAdapter.status = RennovikLoadState.LOAD_STATE_MORE
                    else loadStateAdapter.status = RennovikLoadState.LOAD_STATE_LOADING
                }
            }
        }

        binding.refreshLayout.setOnRefreshListener { reviewAdapter?.refresh() }
    }
}
