/*
 * Loads the community project list, which takes no query parameters, and posts its contents,
 * paired with the element, to the LiveData.
 */
package com.rennovik.app.home

import androidx.lifecycle.MutableLiveData
import com.rennovik.app.core.network.models.HomeListElement
import java.util.ArrayList

class HomeViewModelGetCreatorUpdate1(
    private val model: HomeViewModel,
    private val liveData: MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>,
    private val element: HomeListElement
) {
    suspend operator fun invoke() {
        try {
            val response = model.api.getCommunityProjectList()
            val b = response.body()
            // A missing body, inner body, result or contents list all become an empty list, and
            // the copy decouples the posted list from the response object.
            val contents = b?.body?.result?.contents ?: ArrayList<Any>()
            liveData.value = Pair(element, ArrayList<Any>(contents))
        } catch (_: Exception) {
            liveData.value = Pair(element, ArrayList<Any>())
        }
    }
}
