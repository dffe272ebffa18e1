package com.rennovik.app.home

import androidx.compose.ui.platform.s0_2
import androidx.lifecycle.s_2
import app.network.api.ProjectApi
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.models.ProjectContentsElement
import kotlinx.coroutines.launch

class SimilarProjectViewModel(val projectRepository: ProjectApi) : BaseViewModel() {
    /**
     * The first value is the requested project id, so observers can tell which request a list
     * answers.
     */
    val similarProjects = s_2<Pair<String, ArrayList<ProjectContentsElement>>>()

    fun getSimilarProjects(recentViewedProjectId: String) {
        s0_2.n(this).launch(launchContext) {
            val responseProjects = projectRepository.getProjectListPage(recentViewedProjectId)
            // A null at any level yields an empty list.
            val contents = responseProjects.b?.body?.result?.contents ?: arrayListOf()
            similarProjects.i(Pair(recentViewedProjectId, contents))
        }
    }
}
