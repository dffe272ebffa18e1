package com.rennovik.app.home.discover

import androidx.paging.CombinedLoadStates
import app.databinding.SearchResultBinding
import kotlinx.coroutines.flow.FlowCollector

internal class ScrollToTopCollector(private val fragment: SearchResultFragment) : FlowCollector<CombinedLoadStates> {
   

   /**
    * Every emitted state jumps the list to its first item; the value is ignored.
    */
   override suspend fun emit(value: CombinedLoadStates) {
      (fragment.binding as SearchResultBinding).secondRecycler.scrollToPosition(0)
   }
}
