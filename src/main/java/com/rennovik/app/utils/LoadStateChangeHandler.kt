/*
 * Reacts to each Paging CombinedLoadStates update by setting the footer state on the helper's
 * loadStateAdapter, asking its listener for more data, and stopping the swipe-refresh spinner.
 * When append and refresh have both settled, it chooses load-more or empty and returns early. Only
 * when they have not settled does the loading branch at the end run.
 */
package com.rennovik.app.utils

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.rennovik.app.list.adapter.RennovikLoadState
import java.util.Objects

class LoadStateChangeHandler(private val helper: PagingHelper<Any>) :
    (CombinedLoadStates) -> Unit {

    override fun invoke(states: CombinedLoadStates) {

        val minTotalPages = 2
        val itemCount = helper.pagingAdapter?.itemCount ?: 0
        val loadMoreDataState = RennovikLoadState.LOAD_STATE_MORE

        // 로딩 중이었다면 refresh 상태를 어답터에 다시 반영한다.
        if (helper.loadStateAdapter.status == RennovikLoadState.LOAD_STATE_LOADING) {
            helper.loadStateAdapter.loadState = states.refresh
        }

        // Settled means NotLoading or Error. For example, 5 items with a null minItemCount pass
        // the 5 > 1 check, so any status other than LOAD_STATE_MORE calls onLoadMore.
        if (states.append is LoadState.NotLoading || states.append is LoadState.Error) {
            if (states.refresh is LoadState.NotLoading || states.refresh is LoadState.Error) {

                run {
                    if (itemCount > (helper.minItemCount ?: 1)) {
                        // 이미 더보기 상태이고 새로고침 중이 아니면 빈 목록 처리로 넘어간다.
                        if (helper.loadStateAdapter.status != loadMoreDataState || helper.swipeRefreshLayout?.isRefreshing == true) {
                            helper.listener?.onLoadMore()

                            helper.loadStateAdapter.showFooter = true
                            helper.loadStateAdapter.status = loadMoreDataState
                            Objects.requireNonNull<Any>(helper)
                            return@run
                        }
                    }

                    // This is reached when the list is too short, or when the status is already
                    // LOAD_STATE_MORE with no refresh under way.
                    if (itemCount == 0) {
                        helper.loadStateAdapter.showFooter = true
                        helper.loadStateAdapter.status = RennovikLoadState.LOAD_STATE_EMPTY
                    }
                }

                // Runs after either outcome and ends any pull-to-refresh once loading has settled.
                helper.swipeRefreshLayout?.setRefreshing(false)
                return
            }
        }

        if (states.append is LoadState.Loading || states.refresh is LoadState.Loading) {
            // With a null swipeRefreshLayout this check is false and the status stays unchanged.
            // Otherwise two or more items switch the status to LOAD_STATE_MORE.
            if (helper.swipeRefreshLayout?.isRefreshing == false && minTotalPages <= itemCount) {
                helper.loadStateAdapter.status = loadMoreDataState
            }
        }
    }
}
