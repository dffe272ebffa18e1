/*
 * Searches projects with a fixed limit of 20 and posts the contents, paired with the element, to
 * the LiveData; any exception posts an empty list instead.
 */
package com.rennovik.app.home

import androidx.lifecycle.MutableLiveData
import com.rennovik.app.core.network.models.HomeListElement
import java.util.ArrayList
import java.util.LinkedHashMap

class HomeViewModelGetCouponList1(
    private val model: HomeViewModel,
    private val liveData: MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>,
    private val element: HomeListElement
) {
    suspend operator fun invoke() {
        try {
            val queryMap = LinkedHashMap<String, Any>()
            // Only a result-count limit is sent, with no other search criterion.
            queryMap["limit"] = 20
            val response = model.api.searchProjects(queryMap)
            val b = response.body()
            val contents = b?.body?.result?.contents ?: ArrayList<Any>()
            liveData.value = Pair(element, ArrayList<Any>(contents))
        } catch (_: Exception) {
            liveData.value = Pair(element, ArrayList<Any>())
        }
    }
}
