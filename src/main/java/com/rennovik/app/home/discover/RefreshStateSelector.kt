/*
 * Extracts only the refresh load state from combined Paging load states.
 */
package com.rennovik.app.home.discover

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

object RefreshStateSelector : (CombinedLoadStates) -> LoadState {
    override fun invoke(state: CombinedLoadStates): LoadState = state.refresh
}
