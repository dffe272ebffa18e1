/*
 * Fetches the list from the session store, shuffles it and posts it paired with its home element,
 * or an empty list on failure.
 */
package com.rennovik.app.home

import androidx.lifecycle.MutableLiveData
import com.rennovik.app.core.network.models.HomeListElement
import java.util.Collections

suspend fun loadSteadioList(
    model: HomeViewModel,
    liveData: MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>?,
    element: HomeListElement
) {
    try {
        // Unlike the clubs loader, the request runs even when liveData is null.
        val response = model.sessionStore.getSteadioList()

        val returnList = response.body() as ArrayList<Any>? ?: arrayListOf()
        // Shuffles in place, so each load may show a different order.
        Collections.shuffle(returnList)
        liveData?.postValue(
            Pair(
                element,
                returnList
            )
        )
    } catch (e: Exception) {
        liveData?.postValue(Pair(element, arrayListOf()))
    }
}
