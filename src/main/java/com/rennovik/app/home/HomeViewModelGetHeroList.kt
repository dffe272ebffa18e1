/*
 * Fetches the hero list from api.getHero() and posts it, paired with the given section element, to
 * the LiveData.
 */
package com.rennovik.app.home

import androidx.lifecycle.MutableLiveData
import com.rennovik.app.core.network.models.HeroBody
import com.rennovik.app.core.network.models.HomeListElement
import java.util.ArrayList

internal suspend fun HomeViewModel.getHeroList(liveData: MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>, element: HomeListElement) {
    try {
        val heroReponse = api.getHero()
        // A null body or result gives an empty list, as does any exception in the catch below.
        liveData.value = Pair(element, ArrayList<Any>(heroReponse.body()?.getBody()?.result ?: ArrayList()))
    } catch (e: Exception) {
        liveData.value = Pair(element, ArrayList())
    }
}
