/*
 * Loads ongoing projects that match a search keyword, sorted by popularity, and posts them paired
 * with the home element to the shared live data. A null or empty keyword skips the request and
 * posts an empty list instead.
 */
package com.rennovik.app.home

import androidx.lifecycle.MutableLiveData
import com.rennovik.app.core.network.models.HomeListElement
import com.rennovik.app.utils.ProjectSort
import com.rennovik.app.utils.ProjectStatus
import java.util.ArrayList

class HomeViewModelGetKeywordProjects1(
    private val keyword: String?,
    private val element: HomeListElement,
    private val viewModel: HomeViewModel,
    private val liveData: MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>
) {
    suspend fun invokeSuspend() {
        if (keyword != null && !keyword.isEmpty()) {
            var filters = mutableMapOf<String, Any?>()
            filters["query"] = keyword
            filters["projectSort"] = ProjectSort.POPULAR.value
            filters["projectAnalyticsStatus"] = ProjectStatus.ON_GOING.value

            // The element is given the keyword and its section label before the request, so these
            // are set even if the call fails.
            element.keyword = keyword
            element.screenSection = "\uba54\uc778/\uac80\uc0c9/" + keyword
            // There is no catch here, so a failing request propagates out of invokeSuspend and
            // nothing is posted.
            val response = viewModel.api.getProjectList(filters)
            val contents = response.body()?.body?.result?.contents
            // A null at any step of the body chain yields an empty list rather than null.
            var projectList = ArrayList<Any>(contents ?: ArrayList())
            liveData.postValue(Pair(element, ArrayList<Any>(projectList)))
        } else {
            liveData.postValue(Pair(element, ArrayList()))
        }
    }
}
