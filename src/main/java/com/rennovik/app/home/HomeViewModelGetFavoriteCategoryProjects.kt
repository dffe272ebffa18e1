/*
 * Loads the popular projects in the category named by slug and posts them with the section
 * element.
 */
package com.rennovik.app.home

import androidx.lifecycle.MutableLiveData
import app.callback.FilterUtils
import com.rennovik.app.core.network.models.HomeListElement
import com.rennovik.app.core.network.models.ProjectListBody
import com.rennovik.app.utils.ProjectSort
import com.rennovik.app.utils.SearchFilter
import java.util.ArrayList

internal suspend fun HomeViewModel.loadFavoriteCategoryProjects(slug: String, element: HomeListElement?, liveData: MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>?) {
    val filters = SearchFilter()
    filters.category = slug
    filters.sort = ProjectSort.POPULAR.value
    // Exceptions from this call are not caught here and reach the caller.
    val favoriteProjectResponse = api.getProjectList(FilterUtils.toQueryMap(filters))
    // With a null element or a null LiveData the request still runs, but its result is discarded.
    if (element != null && liveData != null)
        liveData.value = Pair(element, ArrayList<Any>(favoriteProjectResponse.body()?.getBody()?.result?.contents ?: ArrayList()))
}
