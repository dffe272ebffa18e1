package com.rennovik.app.home.discover

import androidx.paging.CombinedLoadStates
import kotlinx.coroutines.flow.FlowCollector

class ScrollToTopCollector(private val fragment: DiscoverDetailFragment) : FlowCollector<CombinedLoadStates> {
    /**
     * Every emitted load state scrolls the list back to the first item.
     */
    override suspend fun emit(value: CombinedLoadStates) {
        fragment.binding.recyclerViewThird.scrollToPosition(0)
    }
}
