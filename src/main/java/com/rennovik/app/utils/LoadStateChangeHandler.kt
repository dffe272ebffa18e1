package com.rennovik.app.utils

import app.paging.c_2
import app.paging.k_2
import com.rennovik.app.list.adapter.RennovikLoadState
import java.util.Objects

class LoadStateChangeHandler(private val helper: LoadStateHelper<Any>) :
    (c_2) -> Unit {

    /**
     * The first block returns early, so the last check runs only when that block is not entered.
     */
    override fun invoke(states: c_2) {

        val minTotalPages = 2
        val itemCount = helper.pagingAdapter?.itemCount ?: 0
        val loadMoreDataState = RennovikLoadState.LOAD_STATE_MORE

        // 로딩 중이었다면 refresh 상태를 어답터에 다시 반영한다.
        if (helper.loadStateAdapter.status == RennovikLoadState.LOAD_STATE_LOADING) {
            helper.loadStateAdapter.setLoadState(states.a, false)
            helper.loadStateAdapter.applyLoadState(states.a)
        }

        if (states.c is k_2.c_2 || states.c is k_2.a_2) {
            if (states.a is k_2.c_2 || states.a is k_2.a_2) {

                run {
                    // minItemCount defaults to 1, so load-more needs at least two items.
                    if (itemCount > (helper.minItemCount ?: 1)) {
                        // 이미 더보기 상태이고 새로고침 중이 아니면 빈 목록 처리로 넘어간다.
                        if (helper.loadStateAdapter.status != loadMoreDataState || helper.swipeRefreshLayout?.h == true) {
                            helper.listener?.onLoadMore()

                            helper.loadStateAdapter.showFooter = true
                            helper.loadStateAdapter.setStatus(loadMoreDataState)
                            Objects.requireNonNull<Any>(helper)
                            return@run
                        }
                    }

                    // Nonzero counts that skip load-more leave the footer as it is.
                    if (itemCount == 0) {
                        helper.loadStateAdapter.showFooter = true
                        helper.loadStateAdapter.setStatus(RennovikLoadState.LOAD_STATE_EMPTY)
                    }
                }

                // Reached on all paths, since return@run leaves only the run block.
                helper.swipeRefreshLayout?.setRefreshing(false)
                return
            }
        }

        if (states.c is k_2.b_2 || states.a is k_2.b_2) {
            // A null swipeRefreshLayout fails this check; an itemCount of 1 also fails.
            if (helper.swipeRefreshLayout?.h == false && minTotalPages <= itemCount) {
                helper.loadStateAdapter.setStatus(loadMoreDataState)
            }
        }
    }
}
