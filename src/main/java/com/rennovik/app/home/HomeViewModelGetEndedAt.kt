/*
 * Fetches ongoing projects sorted by endedAt for one home section and posts them, paired with that
 * section's element, to the given LiveData.
 */
package com.rennovik.app.home

import androidx.lifecycle.MutableLiveData
import app.callback.FilterUtils
import com.rennovik.app.core.network.models.HomeListElement
import com.rennovik.app.core.network.models.ProjectListBody
import com.rennovik.app.utils.ProjectStatus
import com.rennovik.app.utils.SearchFilter
import java.util.ArrayList
import java.util.Locale

internal suspend fun HomeViewModel.getEndedAt(
    liveData: MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>,
    element: HomeListElement
) {
    try {
        val filters = SearchFilter()
        // The status value is upper-cased with Locale.ROOT so the query does not depend on the
        // device locale.
        filters.status = ProjectStatus.ON_GOING.value.uppercase(Locale.ROOT)
        filters.sort = "endedAt"
        val endedAtReponse = api.getProjectList(FilterUtils.toQueryMap(filters))
        // at most eight projects are shown in this section
        liveData.value = Pair(element, endedAtReponse.body()?.getBody()?.result?.contents?.take(8)?.let { ArrayList(it) } ?: ArrayList())
    } catch (e: Exception) {
        // Any failure, including a failed request, still posts the element with an empty list.
        liveData.value = Pair(element, ArrayList())
    }
}
