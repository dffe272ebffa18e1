/*
 * Serves project data in two ways: a paged flow whose LikePagingSource is built from pageNumber
 * and the three filter fields, and a one-shot request for ongoing projects sorted as popular,
 * whose response goes to projects. postLike sends a toggle request and leaves both lists as they
 * are.
 */
package com.rennovik.app.home.favorite

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.network.api.ProjectApi
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.NetworkLiveData
import com.rennovik.app.core.network.models.ProjectListResponse
import com.rennovik.app.list.source.LikePagingSource
import com.rennovik.app.utils.ProjectSort
import com.rennovik.app.utils.ProjectStatus
import com.rennovik.app.utils.SearchFilter
import kotlinx.coroutines.launch
import app.callback.FilterUtils

class LikeViewModel(private val repository: ProjectApi) : BaseViewModel() {

    val projects = NetworkLiveData<ProjectListResponse>()

    /**
     * Must be assigned before pagingFlow is first collected, because the source factory reads it;
     * otherwise access throws UninitializedPropertyAccessException.
     */
    lateinit var pageNumber: MutableLiveData<Int>
    var keyword = ""
    var sortField = "addedAt"
    var statusFilter = "ongoing"

    val pagingFlow = Pager(
        config = PagingConfig(
            pageSize = 12
        ),
        pagingSourceFactory = {
            LikePagingSource(
                totalCount = pageNumber,
                type = keyword,
                sort = sortField,
                state = statusFilter,
                projectRepository = repository
            )
        }
    ).flow.cachedIn(viewModelScope)

    fun getPopularProjects() {
        viewModelScope.launch(uiContext) {
            val body = SearchFilter().apply {
                status = ProjectStatus.ON_GOING.value
                sort = ProjectSort.POPULAR.value
            }
            // The filter object is flattened to a map before the request is sent.
            repository.getProjectList(body = FilterUtils.toMap(body)).also {
                projects.onResponse(it)
            }
        }
    }

    fun postLike(isLike: Boolean, id: String) {
        viewModelScope.launch(uiContext) {
            // isLike는 바뀔 상태: true면 좋아요(deleteResource), false면 좋아요 취소(deleteById) api 호출
            if (isLike) {
                repository.deleteResource(id)
            } else {
                repository.deleteById(id)
            }
        }
    }
}
