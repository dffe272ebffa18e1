/*
 * Turns each paging load-state update into changes on the fragment's load-state adapter,
 * swipe-refresh spinner and app bar. The item count comes from the RecyclerView's adapter, or 0
 * when it has none. When both append and refresh have settled, the spinner stops and the footer
 * shows either the "more" state or the empty state. While loading continues, the "more" state is
 * set instead.
 */
package com.rennovik.app.home.discover

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.rennovik.app.list.adapter.RennovikLoadState
import app.databinding.SearchResultBinding

internal class LoadStateUpdater(
   private val recyclerView: RecyclerView,
   private val fragment: SearchResultFragment
) : Function1<CombinedLoadStates, Unit> {

   override fun invoke(combinedLoadStates: CombinedLoadStates) {
      val state = RennovikLoadState.LOAD_STATE_MORE
      val itemCount = recyclerView.adapter?.itemCount ?: 0
      val loadStateAdapter = fragment.loadStateAdapter
      // The refresh state is passed on to the adapter only while its status is still LOADING.
      if (loadStateAdapter.status == RennovikLoadState.LOAD_STATE_LOADING) {
         loadStateAdapter.setLoadState(combinedLoadStates.refresh, false)
         fragment.loadStateAdapter.loadState = combinedLoadStates.refresh
      }
      val append = combinedLoadStates.append
      if (append is LoadState.NotLoading || append is LoadState.Error) {
         val refresh = combinedLoadStates.refresh
         if (refresh is LoadState.NotLoading || refresh is LoadState.Error) {
            (fragment.binding as SearchResultBinding).swipeRefreshLayout.isRefreshing = false
            // The "more" setup runs once: after status becomes MORE, later settled updates skip
            // this block.
            if (itemCount > 1) {
               val adapter = fragment.loadStateAdapter
               if (adapter.status != state) {
                  adapter.showFooter = true
                  fragment.dismissProgress()
                  (fragment.binding as SearchResultBinding).appBar.setExpanded(true, false)
                  fragment.loadStateAdapter.status = state
                  return
               }
            }
            // With exactly one item, neither branch runs, so only the spinner is stopped.
            if (itemCount == 0) {
               val adapter = fragment.loadStateAdapter
               adapter.showFooter = true
               adapter.status = RennovikLoadState.LOAD_STATE_EMPTY
               fragment.loadStateAdapter.notifyDataSetChanged()
               return
            }
            return
         }
      }
      // While more pages are loading (and no pull-to-refresh is active), show the "more" footer.
      if ((append is LoadState.Loading || combinedLoadStates.refresh is LoadState.Loading) &&
         !(fragment.binding as SearchResultBinding).swipeRefreshLayout.isRefreshing && itemCount > 1
      ) {
         fragment.loadStateAdapter.status = state
      }
   }
}
