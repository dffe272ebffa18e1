/*
 * Fetches ongoing projects sorted by popularity, capped at 20, and posts them to the live data
 * paired with the element. The filter goes through FilterUtils into a query map, and the map is
 * edited before the request. Any exception, including a failed cast, ends in an empty list being
 * posted.
 */
package com.rennovik.app.home

import androidx.lifecycle.MutableLiveData
import com.rennovik.app.core.network.models.HomeListElement
import com.rennovik.app.utils.ProjectSort
import com.rennovik.app.utils.ProjectStatus
import com.rennovik.app.utils.SearchFilter
import app.callback.FilterUtils
import java.util.ArrayList
import java.util.HashMap

class HomeViewModelGetPopularList1(
    private val viewModel: HomeViewModel,
    private val liveData: MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>,
    private val element: HomeListElement
) {
    suspend fun invokeSuspend() {
        try {
            val filters = SearchFilter().apply {
                sort = ProjectSort.POPULAR.value
                status = ProjectStatus.ON_GOING.value
            }

            // To add limit=20 the map is cast to HashMap. If toQueryMap returns another map type
            // the cast throws, and the catch posts an empty list.
            val newFilterMap = filters.let { FilterUtils.toQueryMap(it) }
            (newFilterMap as HashMap<String, Any>)["limit"] = 20

            val response = viewModel.api.getProjectList(newFilterMap)
            // Null anywhere in the body chain yields an empty list.
            val projectList = response.body()?.body?.result?.contents ?: ArrayList()
            liveData.postValue(Pair(element, ArrayList<Any>(projectList)))
        } catch (e: Exception) {
            liveData.postValue(Pair(element, ArrayList()))
        }
    }
}
