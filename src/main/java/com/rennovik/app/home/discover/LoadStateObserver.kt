/*
 * Maps Paging load states onto the footer of the fragment's loadStateAdapter, the refresh spinner,
 * the progress view and the app bar. While the footer reports loading, it first forwards the
 * refresh state to it. Once append and refresh have both finished or failed, it stops the spinner
 * and switches to the more footer for more than one item, or to the empty footer for none. While
 * either one is loading without a pull-to-refresh, it shows the loading footer for zero or one
 * item.
 */
package com.rennovik.app.home.discover

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.rennovik.app.list.adapter.RennovikLoadState

class LoadStateObserver(
    private val recyclerView: RecyclerView,
    private val fragment: DiscoverDetailFragment
) : (CombinedLoadStates) -> Unit {
    override fun invoke(loadStates: CombinedLoadStates) {
        val emptyState = RennovikLoadState.LOAD_STATE_EMPTY
        val moreState = RennovikLoadState.LOAD_STATE_MORE
        // Zero when no adapter is attached; because the threshold is more than one, exactly one
        // item gets neither the more nor the empty footer when loading ends.
        val itemCount = recyclerView.adapter?.itemCount ?: 0
        if (fragment.loadStateAdapter.status == RennovikLoadState.LOAD_STATE_LOADING) {
            fragment.loadStateAdapter.setLoadState(loadStates.refresh, false)
            fragment.loadStateAdapter.loadState = loadStates.refresh
        }
        val append = loadStates.append
        if (append is LoadState.NotLoading || append is LoadState.Error) {
            val refresh = loadStates.refresh
            if (refresh is LoadState.NotLoading || refresh is LoadState.Error) {
                fragment.binding.refreshLayout.isRefreshing = false
                if (itemCount > 1) {
                    val loadStateAdapter = fragment.loadStateAdapter
                    // After status becomes more, later finished emissions skip this block, so
                    // progress is dismissed and the app bar expanded only once.
                    if (loadStateAdapter.status != moreState) {
                        loadStateAdapter.showFooter = true
                        fragment.dismissProgress()
                        fragment.binding.appBarLayout.setExpanded(true, false)
                        fragment.loadStateAdapter.status = moreState
                        return
                    }
                }
                if (itemCount == 0) {
                    val loadStateAdapter = fragment.loadStateAdapter
                    loadStateAdapter.showFooter = true
                    loadStateAdapter.status = emptyState
                    fragment.loadStateAdapter.notifyDataSetChanged()
                }
                return
            }
        }
        // Loading that is not a pull-to-refresh shows the loading footer for zero or one item.
        if ((append is LoadState.Loading || loadStates.refresh is LoadState.Loading) &&
            !fragment.binding.refreshLayout.isRefreshing
        ) {
            if (itemCount > 1) {
                fragment.loadStateAdapter.status = moreState
            } else {
                val loadStateAdapter = fragment.loadStateAdapter
                loadStateAdapter.showFooter = true
                loadStateAdapter.status = RennovikLoadState.LOAD_STATE_LOADING
                fragment.loadStateAdapter.notifyDataSetChanged()
            }
        }
    }
}
