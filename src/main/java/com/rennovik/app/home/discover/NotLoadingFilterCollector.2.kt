package com.rennovik.app.home.discover

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps another collector; states whose refresh is Loading or Error are dropped, not buffered.
 */
internal class NotLoadingFilterCollector(private val collector: FlowCollector<CombinedLoadStates>) : FlowCollector<CombinedLoadStates> {

   // Passes on only the states whose refresh has finished loading.
   override suspend fun emit(combinedLoadStates: CombinedLoadStates) {
      if (combinedLoadStates.refresh is LoadState.NotLoading) {
         collector.emit(combinedLoadStates)
      }
   }
}
