/*
 * Fetches pre-launched projects sorted by popularity and posts them, paired with the given home
 * list element, to the shared LiveData. A null body, missing result or thrown exception all post
 * an empty list instead, so each completed call posts one update.
 */
package com.rennovik.app.home

import androidx.lifecycle.MutableLiveData
import com.rennovik.app.core.network.models.HomeListElement
import com.rennovik.app.utils.ProjectSort
import com.rennovik.app.utils.ProjectStatus
import com.rennovik.app.utils.SearchFilter
import app.callback.FilterUtils
import java.util.ArrayList
import java.util.Locale

class HomeViewModelGetComingSoonList1(
    private val model: HomeViewModel,
    private val liveData: MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>,
    private val element: HomeListElement
) {
    suspend operator fun invoke() {
        try {
            val filter = SearchFilter()
            filter.status = ProjectStatus.PRE_LAUNCHED.value.uppercase(Locale.getDefault())
            filter.sort = ProjectSort.POPULAR.value
            // SearchFilter is turned into a query map; status and sort are the only fields set on
            // it.
            val response = model.api.getProjectList(FilterUtils.toMap(filter))
            val b = response.body()
            val contents = b?.body?.result?.contents ?: ArrayList<Any>()
            liveData.value = Pair(element, ArrayList<Any>(contents))
        } catch (_: Exception) {
            liveData.value = Pair(element, ArrayList<Any>())
        }
    }
}
