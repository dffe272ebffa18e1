package com.rennovik.app.home

import androidx.compose.ui.platform.s0_2
import androidx.lifecycle.MutableLiveData
import app.network.api.ProjectApi
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.models.ProjectContentsElement
import kotlinx.coroutines.launch

class SimilarProjectViewModel(val projectRepository: ProjectApi) : BaseViewModel() {
    /**
     * The first value is the requested project id, so observers can tell which request a list
     * answers.
     */
    val similarProjects = MutableLiveData<Pair<String, ArrayList<ProjectContentsElement>>>()

    fun getSimilarProjects(recentViewedProjectId: String) {
        s0_2.n(this).launch(uiContext) {
            val responseProjects = projectRepository.getProjectListPage(recentViewedProjectId)
            // A null at any level yields an empty list.
            val contents = responseProjects.body()?.body?.result?.contents ?: arrayListOf()
            similarProjects.postValue(Pair(recentViewedProjectId, contents))
        }
    }
}
