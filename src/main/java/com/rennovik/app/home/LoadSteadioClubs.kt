package com.rennovik.app.home

import androidx.lifecycle.s_2
import com.rennovik.app.core.network.models.HomeListElement

suspend fun loadSteadioClubs(
    liveData: s_2<Pair<HomeListElement, ArrayList<Any>>>?,
    element: HomeListElement,
    model: HomeViewModel
) {
    // Without a target there is no fetch at all.
    if (liveData == null) return
    try {
        val response = model.sessionStore.getSteadioClubs()
        liveData.i(
            Pair(
                element,
                response.b as ArrayList<Any>? ?: arrayListOf()
            )
        )
    } catch (e: Exception) {
        // Any failure still emits an empty list for this element.
        liveData?.i(Pair(element, arrayListOf()))
    }
}
