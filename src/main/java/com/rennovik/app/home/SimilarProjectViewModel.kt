/*
 * Loads projects related to a given project id on the view model's scope and publishes them
 * through similarProjects.
 */
package com.rennovik.app.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api.ProjectApi
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.models.ProjectContentsElement
import kotlinx.coroutines.launch

class SimilarProjectViewModel(val projectRepository: ProjectApi) : BaseViewModel() {
    /**
     * The first value is the requested project id, so observers can tell which request a list
     * belongs to.
     */
    val similarProjects = MutableLiveData<Pair<String, ArrayList<ProjectContentsElement>>>()

    fun getSimilarProjects(recentViewedProjectId: String) {
        viewModelScope.launch(uiContext) {
            val responseProjects = projectRepository.getProjectListPage(recentViewedProjectId)
            // A null at any level of the response yields an empty list rather than no post.
            val contents = responseProjects.body()?.body?.result?.contents ?: arrayListOf()
            similarProjects.postValue(Pair(recentViewedProjectId, contents))
        }
    }
}
