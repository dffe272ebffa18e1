/*
 * Picks the refresh state out of combined paging load states and ignores append and prepend.
 */
package com.rennovik.app.home.discover

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

 object RefreshLoadStateSelector : Function1<CombinedLoadStates, LoadState> {

   override fun invoke(combinedLoadStates: CombinedLoadStates): LoadState {
      return combinedLoadStates.refresh
   }
}
