/*
 * Fetches the attention projects and posts them with their home list element, or an empty list
 * when the body lacks projects or the call throws.
 */
package com.rennovik.app.home

import androidx.lifecycle.MutableLiveData
import com.rennovik.app.core.network.models.HomeListElement
import kotlin.Pair

internal suspend fun HomeViewModel.getAttentionList(
    liveData: MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>,
    element: HomeListElement
) {
    try {
        val response = api.getAttentionProjects()
        val contents = response.body()?.body?.result?.projects
            ?: ArrayList()
        liveData.value = Pair(element, ArrayList<Any>(contents))
    } catch (exception: Exception) {
        liveData.value = Pair(element, ArrayList())
    }
}
