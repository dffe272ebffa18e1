package com.rennovik.app.utils

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter.LoadStateAdapter
import com.rennovik.app.core.custom.EmptyData

/**
 * Joins a paging adapter to its load-state footer (loading, load-more and empty states) and to
 * the pull-to-refresh layout of a list screen.
 */
class PagingHelper<T : Any> {

    interface Listener {
        fun onLoadMore()
    }

    var pagingAdapter: PagingDataAdapter<*, *>? = null
    var loadStateAdapter: LoadStateAdapter = LoadStateAdapter(null)
    var swipeRefreshLayout: SwipeRefreshLayout? = null
    var minItemCount: Int? = null
    var listener: Listener? = null

    /**
     * The list shows the adapter followed by the state footer; a pull on refreshLayout reloads
     * from the first page. minItemCount is the item count above which more pages are offered.
     */
    fun setup(
        recyclerView: RecyclerView,
        adapter: PagingDataAdapter<T, RecyclerView.ViewHolder>,
        emptyData: EmptyData?,
        refreshLayout: SwipeRefreshLayout? = null,
        minItemCount: Int? = null
    ) {
        pagingAdapter = adapter
        loadStateAdapter.setEmptyData(emptyData)
        swipeRefreshLayout = refreshLayout
        this.minItemCount = minItemCount
        recyclerView.adapter = adapter.withLoadStateFooter(loadStateAdapter)
        @Suppress("UNCHECKED_CAST")
        adapter.addLoadStateListener(LoadStateChangeHandler(this as PagingHelper<Any>))
        refreshLayout?.setOnRefreshListener { adapter.refresh() }
    }
}
