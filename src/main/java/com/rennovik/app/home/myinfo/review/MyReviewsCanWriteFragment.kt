/*
 * Shows a paged list of reviews the user can still write, with a count header above it and a
 * load-state footer below it. setUpData creates the adapter, registers the write-review launcher
 * and pipes the view model's page count into the header. setUpUI wraps that adapter with the
 * header and footer, wires pull-to-refresh and switches the footer status as paging loads.
 * getDataFromNetwork feeds paging data into the same adapter, which exists only after setUpData,
 * so data collected earlier is dropped. When a review is written, the list reloads and the
 * listener is told.
 */
package com.rennovik.app.home.myinfo.review

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import app.review.hilt.CanWriteReviewsFragmentBase
import com.rennovik.app.R
import com.rennovik.app.core.RennovikApplication
import com.rennovik.app.core.custom.EmptyData
import com.rennovik.app.core.extensions.dpToPx
import com.rennovik.app.core.network.models.ReviewElement
import com.rennovik.app.list.adapter.BackingAdapter
import com.rennovik.app.list.adapter.RennovikLoadState
import com.rennovik.app.project.review.ReviewWriteActivity
import app.databinding.RefreshListBinding
import app.dispatch2.DispatchingListener
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.adapter.ReviewCounterLoadStateAdapter
import app.adapter.LoadStateAdapter

class MyReviewsCanWriteFragment : CanWriteReviewsFragmentBase<RefreshListBinding>(R.layout.fragment_review_list) {
    companion object {
        const val INITIAL_STATE = 0
    }

    val viewModelLazy: MyReviewCanWriteListViewModel by viewModels()
    var reviewAdapter: BackingAdapter? = null
    /**
     * Set only inside the first-time branch of setUpUI, so reading it before then throws.
     */
    lateinit var loadStateAdapter: LoadStateAdapter
    var reviewWriteLauncher: ActivityResultLauncher<ReviewElement>? = null
    private var headerAdapter: ReviewCounterLoadStateAdapter? = null
    interface ReviewWrittenListener {
        fun onReviewWritten()
    }
    var reviewWrittenListener: ReviewWrittenListener? = null

    override fun getDataFromNetwork() {
        lifecycleScope.launch {
            // collectLatest drops an unfinished submission as soon as newer paging data arrives.
            viewModelLazy.reviewablePages.collectLatest { pagingData ->
                reviewAdapter?.submitData(pagingData)
            }
        }
    }

    override fun setUpData(bundle: Bundle?) {
        arguments?.getString("ExtraParameterPermalink")

        reviewAdapter = BackingAdapter(requireContext(), false)
        // Registering here, during setup rather than on a click, keeps the launcher within the
        // lifecycle window Android requires.
        reviewWriteLauncher = registerForActivityResult(ReviewWriteActivity.ReviewWriteContract()) { reviewElement: ReviewElement ->
            reviewAdapter?.refresh()
            reviewWrittenListener?.onReviewWritten()
        }

        // Tied to the view lifecycle so the observer stops with the view; null counts leave the
        // header unchanged.
        viewModelLazy.pageNumber.observe(viewLifecycleOwner) {
            it?.let {
                headerAdapter?.count = it
                headerAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun setUpUI() {
        binding.refreshLayout.apply {
            isEnabled = true
            setOnChildScrollUpCallback(DispatchingListener(this@MyReviewsCanWriteFragment))
        }

        // The header, footer and load listener are attached only while the list has no adapter, so
        // they are added once.
        if (binding.recyclerView.adapter == null) {
            headerAdapter = ReviewCounterLoadStateAdapter(0)
            loadStateAdapter = LoadStateAdapter(
                EmptyData(
                    imageResId = R.drawable.ic_review_empty,
                    description = RennovikApplication.appContext?.getString(R.string.empty_review_can_write_review),
                    textColor = requireContext().dpToPx(350f),
                    onClick = {}
                )
            )
            with(binding.recyclerView) {
                layoutManager = LinearLayoutManager(activity)
                adapter = reviewAdapter?.withLoadStateHeaderAndFooter(headerAdapter!!, loadStateAdapter)
                itemAnimator = null

                reviewAdapter?.addLoadStateListener { loadState ->
                    val status = RennovikLoadState.LOAD_STATE_MORE
                    loadStateAdapter.setLoadState(loadState.refresh)
                    // This count includes the header and footer rows, so 2 means no reviews and 5
                    // means three.
                    val itemCount = (adapter?.itemCount ?: 0)

                    // Both append and refresh have settled, whether loaded or failed, so the
                    // refresh spinner stops.
                    if (((loadState.append is LoadState.NotLoading) || (loadState.append is LoadState.Error)) &&
                        ((loadState.refresh is LoadState.NotLoading) || (loadState.refresh is LoadState.Error))
                    ) {
                        binding.refreshLayout.isRefreshing = false
                        // The first settle with reviews, for example itemCount 5, scrolls to the
                        // top and sets MORE; later settles skip the scroll because the status is
                        // already MORE.
                        if (itemCount > 2 && loadStateAdapter.status != RennovikLoadState.LOAD_STATE_MORE) {
                            binding.recyclerView.scrollToPosition(0)
                            loadStateAdapter.status = status
                        } else if (itemCount == 2) {
                            // Only the header and footer rows are left, so there is no review to show
                            loadStateAdapter.status = RennovikLoadState.LOAD_STATE_EMPTY
                        }
                    } else if ((loadState.append is LoadState.Loading) || (loadState.refresh is LoadState.Loading)) {
                        if (!binding.refreshLayout.isRefreshing) {
                            // Shown only when no pull-to-refresh is running: itemCount 2 gives
                            // LOADING, while 4 keeps MORE.
                            loadStateAdapter.status = status.takeIf { itemCount > 2 } ?: RennovikLoadState.LOAD_STATE_LOADING
                        }
                    }
                }
            }
            // Pull-to-refresh reloads the paging source from its first page.
            binding.refreshLayout.setOnRefreshListener { reviewAdapter?.refresh() }
        }
        // Passes the launcher to the adapter so its rows can open the write screen.
        reviewAdapter?.reviewLauncher = reviewWriteLauncher
    }
}
