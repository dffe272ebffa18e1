/*
 * Fetches the clubs list from the session store and posts it to the given LiveData, paired with
 * its home element; any failure posts an empty list instead.
 */
package com.rennovik.app.home

import androidx.lifecycle.MutableLiveData
import com.rennovik.app.core.network.models.HomeListElement

suspend fun loadSteadioClubs(
    liveData: MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>?,
    element: HomeListElement,
    model: HomeViewModel
) {
    // With no LiveData to post to, the request is skipped entirely.
    if (liveData == null) return
    try {
        val response = model.sessionStore.getSteadioClubs()
        liveData.postValue(
            Pair(
                element,
                response.body() as ArrayList<Any>? ?: arrayListOf()
            )
        )
    } catch (e: Exception) {
        // Failures, including a body that fails the cast, still post an empty list so observers
        // get a result.
        liveData?.postValue(Pair(element, arrayListOf()))
    }
}
