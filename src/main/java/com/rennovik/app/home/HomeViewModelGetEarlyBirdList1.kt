/*
 * Fetches early-bird projects and posts them with the element to the LiveData, posting an empty
 * list when the call or parsing throws.
 */
package com.rennovik.app.home

import androidx.lifecycle.MutableLiveData
import com.rennovik.app.core.network.models.HomeListElement
import java.util.ArrayList

class HomeViewModelGetEarlyBirdList1(
    private val model: HomeViewModel,
    private val liveData: MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>,
    private val element: HomeListElement
) {
    suspend operator fun invoke() {
        try {
            val response = model.api.getEarlyBirds()
            val b = response.body()
            val contents = b?.body?.result?.contents ?: ArrayList<Any>()
            // Setting value directly requires invoke to run on the main thread.
            liveData.value = Pair(element, ArrayList<Any>(contents))
        } catch (_: Exception) {
            liveData.value = Pair(element, ArrayList<Any>())
        }
    }
}
