/*
 * Requests editor-picked projects sorted by publish date, keeps only pre-launched or ongoing ones,
 * caps them at ten and posts them with the element to the LiveData; errors post an empty list.
 */
package com.rennovik.app.home

import androidx.lifecycle.MutableLiveData
import com.rennovik.app.core.network.models.HomeListElement
import com.rennovik.app.core.network.models.ProjectContentsElement
import com.rennovik.app.utils.ProjectSort
import com.rennovik.app.utils.SearchFilter
import app.callback.FilterUtils
import java.util.ArrayList

class HomeViewModelGetEditorPickList1(
    private val model: HomeViewModel,
    private val liveData: MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>,
    private val element: HomeListElement
) {
    suspend operator fun invoke() {
        try {
            val filter = SearchFilter()
            filter.sort = ProjectSort.PUBLISHED_AT.value
            filter.editorPick = true
            val response = model.api.getProjectList(FilterUtils.toMap(filter))
            val b = response.body()
            // Keep only upcoming or running projects, at most 10 of them
            val contents = b?.body?.result?.contents
                ?.filter {
                    // Every item must be a ProjectContentsElement; any other type throws here, and
                    // the catch then posts an empty list for the whole section.
                    val state = (it as ProjectContentsElement).state
                    state == "prelaunched" ||
                        state == "ongoing_reached" ||
                        state == "ongoing_not_reached"
                }
                ?.take(10)
                ?.let { ArrayList<Any>(it) } ?: ArrayList<Any>()
            liveData.value = Pair(element, contents)
        } catch (_: Exception) {
            liveData.value = Pair(element, ArrayList<Any>())
        }
    }
}
