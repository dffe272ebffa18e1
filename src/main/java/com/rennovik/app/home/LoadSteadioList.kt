package com.rennovik.app.home

import androidx.lifecycle.s_2
import com.rennovik.app.core.network.models.HomeListElement
import java.util.Collections

suspend fun loadSteadioList(
    model: HomeViewModel,
    liveData: s_2<Pair<HomeListElement, ArrayList<Any>>>?,
    element: HomeListElement
) {
    // The request runs even when liveData is null; only the emit is skipped.
    try {
        val response = model.sessionStore.getSteadioList()

        val returnList = response.b as ArrayList<Any>? ?: arrayListOf()
        // Shuffled in place, so each load shows a new order.
        Collections.shuffle(returnList)
        liveData?.i(
            Pair(
                element,
                returnList
            )
        )
    } catch (e: Exception) {
        liveData?.i(Pair(element, arrayListOf()))
    }
}
