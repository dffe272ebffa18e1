/*
 * Suspend helpers for the discover detail fragment: one hands a page of project contents to its
 * adapter, the other scrolls to the project held in the first half of similarProjects and then
 * gives the adapter a similar-projects item tied to that project.
 */
package com.rennovik.app.home.discover

import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennovik.app.core.extensions.dpToPx
import com.rennovik.app.core.network.models.ProjectContentsElement
import com.rennovik.app.core.network.models.SimilarItem
import kotlinx.coroutines.delay

internal suspend fun DiscoverDetailFragment.submitPagingData(
    pagingData: PagingData<ProjectContentsElement>
) {
    projectAdapter?.submitData(pagingData)
}

internal suspend fun DiscoverDetailFragment.scrollToSimilarItem() {
    // Falls back to NO_POSITION (-1) when the adapter, the pair or its first value is null, or the
    // adapter finds no position, so the scroll is skipped.
    val pagingItem = projectAdapter?.findPosition(similarProjects?.first)?: RecyclerView.NO_POSITION
    if (pagingItem >= 0) {
        // This cast throws unless the list uses a LinearLayoutManager.
        val pagingLayoutManager = binding.recyclerViewThird.layoutManager as LinearLayoutManager

        // Bring the selected project into view before the similar projects are inserted
        val pagingOffset: Int = requireContext().dpToPx(30f)
        pagingLayoutManager.scrollToPositionWithOffset(pagingItem, pagingOffset)
    }
    // Waits 100 ms so the scroll can settle before the adapter changes; this wait and the update
    // run even when no scroll took place.
    delay(100)
    // Returns without updating when similarProjects or its first value is null; the item label is
    // the current keyword with a fixed suffix.
    projectAdapter?.updateSimilarItems(
        similarProjects?.first ?: return,
        SimilarItem(
            "${filters.keyword}/비슷한",
            similarProjects?.second
        )
    )
}
