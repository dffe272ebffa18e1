package com.rennovik.app.home

import androidx.lifecycle.s_2
import com.rennovik.app.core.network.models.HomeListElement
import com.rennovik.app.utils.ProjectSort
import com.rennovik.app.utils.ProjectStatus
import com.rennovik.app.utils.SearchFilter
import app.callback.FilterUtils
import java.util.ArrayList
import java.util.HashMap

class HomeViewModelGetPopularList1(
    private val viewModel: HomeViewModel,
    private val liveData: s_2<Pair<HomeListElement, ArrayList<Any>>>,
    private val element: HomeListElement
) {
    suspend fun invokeSuspend() {
        try {
            val filters = SearchFilter().apply {
                sort = ProjectSort.POPULAR.value
                status = ProjectStatus.ON_GOING.getEnumValue()
            }

            val newFilterMap = filters.let { FilterUtils.toQueryMap(it) }
            (newFilterMap as HashMap<String, Any>)["limit"] = 20

            val response = viewModel.newInstance.projectListData(newFilterMap)
            val projectList = response.body()?.body?.result?.contents ?: ArrayList()
            liveData.i(Pair(element, projectList))
        } catch (e: Exception) {
            // Every failure posts an empty list, as in the other section loaders.
            liveData.i(Pair(element, ArrayList()))
        }
    }
}
