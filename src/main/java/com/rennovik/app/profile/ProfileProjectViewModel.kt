/*
 * Loads a user's projects two ways: a one-shot request for page 1 published through
 * projectsResult, and a paged stream from ProfileProjectPagingSource. setLike sends one of two
 * project requests chosen by a flag and publishes nothing.
 */
package com.rennovik.app.profile

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.network.api.MainApi
import app.network.api.ProjectApi
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.NetworkLiveData
import com.rennovik.app.core.network.models.MyProjectResponse
import com.rennovik.app.core.network.models.ProjectContentsElement
import com.rennovik.app.list.source.ProfileProjectPagingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class ProfileProjectViewModel(
    private val projectRepository: ProjectApi,
    private val userRepository: MainApi
) : BaseViewModel() {

    private val _projectsResult = NetworkLiveData<MyProjectResponse>()
    val projectsResult = _projectsResult

    /**
     * The paging source factory reads this together with permalink each time the Pager builds a
     * new source, so set both before the first collection or before a refresh.
     */
    var page: Int = 0
    var permalink = ""

    fun getUserProject(permalink: String) {
        viewModelScope.launch(exceptionHandler) {
            // Always asks for page 1 whatever the page field holds, and hands the response to the
            // network live data as returned.
            userRepository.getProjects(permalink, 1).apply {
                _projectsResult.onResponse(this)
            }
        }
    }

    val projectsFlow: Flow<PagingData<ProjectContentsElement>> =
        Pager(config = PagingConfig(pageSize = 10),
            pagingSourceFactory = { ProfileProjectPagingSource(permalink, page ,userRepository)  })
            .flow.cachedIn(viewModelScope)

    fun setLike(projectContentsElement: ProjectContentsElement, isLike: Boolean) {
        viewModelScope.launch(exceptionHandler) {
            val projectId = projectContentsElement.id ?: return@launch
            if (isLike) {
                projectRepository.deleteResource(projectId)
            } else {
                projectRepository.deleteById(projectId)
            }
        }
    }
}
