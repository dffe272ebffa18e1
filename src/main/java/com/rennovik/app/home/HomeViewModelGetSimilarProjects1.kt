/*
 * Requests projects through getProjectListPage using the most recently viewed project id and posts
 * them with the element. A null or empty id posts an empty list without any request.
 */
package com.rennovik.app.home

import androidx.lifecycle.MutableLiveData
import com.rennovik.app.core.network.models.HomeListElement
import java.util.ArrayList

class HomeViewModelGetSimilarProjects1(
    private val recentViewedProjectId: String?,
    private val viewModel: HomeViewModel,
    private val liveData: MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>,
    private val element: HomeListElement
) {
    suspend fun invokeSuspend() {
        if (recentViewedProjectId != null && !recentViewedProjectId.isEmpty()) {
            // There is no catch, so request errors propagate and nothing is posted.
            val response = viewModel.api.getProjectListPage(recentViewedProjectId)
            var projectList = response.body()?.body?.result?.contents ?: ArrayList()
            liveData.postValue(Pair(element, ArrayList<Any>(projectList)))
        } else {
            liveData.postValue(Pair(element, ArrayList()))
        }
    }

}
