/*
 * Fetches a collection's details, then its first projects, and copies the project total and
 * contents into the detail result before posting it with its home list element.
 */
package com.rennovik.app.home

import androidx.lifecycle.MutableLiveData
import com.rennovik.app.core.network.models.CollectionResponse
import com.rennovik.app.core.network.models.HomeListElement
import kotlin.Pair

internal suspend fun HomeViewModel.getCollection(
    collectionId: String,
    collectionLiveData: MutableLiveData<Pair<HomeListElement, CollectionResponse?>>,
    element: HomeListElement
) {
    try {
        val collectionDetailResponse = api.getCollection(collectionId)
        // The detail and project list calls run one after the other, so if either throws, both are
        // skipped and an empty CollectionResponse is posted.
        val projectListResponse = api.getProjectListForUser(collectionId, mapOf("size" to 24))
        val collectionResponse = collectionDetailResponse.body()
        // This runs only when the detail body reaches a result; a missing project list sets the
        // count to 0 and leaves projects null.
        collectionResponse?.body?.result?.apply {
            val result = projectListResponse.body()?.body?.result
            projectsCount = result?.total ?: 0
            projects = result?.contents
        }
        collectionLiveData.value = Pair(element, collectionResponse ?: CollectionResponse())
    } catch (e: Exception) {
        collectionLiveData.value = Pair(element, CollectionResponse())
    }
}
