/*
 * Scrolls the list of a discover detail or search result fragment back to the first position on
 * every emitted load state; any other fragment type is ignored.
 */
package com.rennovik.app.home.discover

import androidx.fragment.app.Fragment
import androidx.paging.CombinedLoadStates
import app.databinding.SearchResultBinding
import kotlinx.coroutines.flow.FlowCollector

class ScrollToTopCollector(private val fragment: Fragment) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(value: CombinedLoadStates) {
        when (fragment) {
            is DiscoverDetailFragment -> fragment.binding.recyclerViewThird.scrollToPosition(0)
            is SearchResultFragment -> (fragment.binding as SearchResultBinding).secondRecycler.scrollToPosition(0)
        }
    }
}
