/*
 * Fetches the projects paged under the view model's screenName and posts them with the section
 * element, or an empty list on any exception.
 */
package com.rennovik.app.home

import androidx.lifecycle.MutableLiveData
import com.rennovik.app.core.network.models.HomeListElement
import com.rennovik.app.core.network.models.ProjectListBody
import java.util.ArrayList

internal suspend fun HomeViewModel.getHomeAdsProjects(liveData: MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>?, element: HomeListElement) {
    try {
        val homeAdsReponse = api.getProjectListPaged(pageName = screenName)
        // A null LiveData makes both posts no-ops, but the request is still made.
        liveData?.value = Pair(element, ArrayList<Any>(homeAdsReponse.body()?.getBody()?.result?.contents ?: ArrayList()))
    } catch (e: Exception) {
        liveData?.value = Pair(element, ArrayList())
    }
}
