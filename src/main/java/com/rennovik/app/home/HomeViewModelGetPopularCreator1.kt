/*
 * Posts up to 20 popular creators from the session store in random order, paired with the element;
 * any exception posts an empty list.
 */
package com.rennovik.app.home

import androidx.lifecycle.MutableLiveData
import com.rennovik.app.core.network.models.HomeListElement
import java.util.ArrayList
import java.util.Collections

class HomeViewModelGetPopularCreator1(
    private val viewModel: HomeViewModel,
    private val liveData: MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>,
    private val element: HomeListElement
) {
    suspend fun invokeSuspend() {
        try {
            val shuffledCreators = viewModel.sessionStore.getPopularCreators().body()
            if (shuffledCreators != null) {
                // The shuffle happens in place before truncation, so the 20 kept are a random pick
                // rather than the first 20 in source order.
                Collections.shuffle(shuffledCreators)
            }
            // With a null body the constructor receives null and throws, and the catch then posts
            // an empty list.
            var popularCreatorsList: ArrayList<Any> = ArrayList(if (shuffledCreators != null) shuffledCreators.take(20) else null)
            liveData.postValue(Pair(element, popularCreatorsList))
        } catch (e: Exception) {
            liveData.postValue(Pair(element, ArrayList()))
        }
    }
}
