/*
 * Fetches ongoing projects sorted by publish time and posts them to the live data, paired with the
 * element. A SearchFilter is converted by FilterUtils into the query map the API takes. Any
 * exception is caught, and an empty list is posted so observers still receive a value for this
 * element.
 */
package com.rennovik.app.home

import androidx.lifecycle.MutableLiveData
import com.rennovik.app.core.network.models.HomeListElement
import com.rennovik.app.utils.ProjectSort
import com.rennovik.app.utils.ProjectStatus
import com.rennovik.app.utils.SearchFilter
import app.callback.FilterUtils
import java.util.ArrayList

class HomeViewModelGetNewList1(
    private val viewModel: HomeViewModel,
    private val liveData: MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>,
    private val element: HomeListElement
) {
    suspend fun invokeSuspend() {
        try {
            val filters = SearchFilter().apply {
                sort = ProjectSort.PUBLISHED_AT.value
                status = ProjectStatus.ON_GOING.value
            }

            // The keys and values of this map come from FilterUtils.toQueryMap, not from this
            // class.
            val newFilterMap = filters.let { FilterUtils.toQueryMap(it) }

            val response = viewModel.api.getProjectList(newFilterMap)
            // A missing body, result or contents falls back to an empty list.
            val projectList = response.body()?.body?.result?.contents ?: ArrayList()
            liveData.postValue(Pair(element, ArrayList<Any>(projectList)))
        } catch (e: Exception) {
            liveData.postValue(Pair(element, ArrayList()))
        }
    }
}
