/*
 * Backs a project screen with a paged list of project contents, built from projectId and keyword,
 * plus two lists fetched on demand into NetworkLiveData holders. Each fetch runs in viewModelScope
 * and passes the API result to the matching holder's onResponse.
 */
package com.rennovik.app.project.overall

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.network.api.HomeApi
import app.network.api.ProjectApi
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.NetworkLiveData
import com.rennovik.app.core.network.models.ProjectContentsElement
import com.rennovik.app.core.network.models.SteadioClubElement
import com.rennovik.app.core.network.models.SteadioListElement
import com.rennovik.app.list.source.OverAllPagingSource
import kotlinx.coroutines.launch

class OverAllViewModel(
    private val projectApi: ProjectApi,
    private val steadioApi: HomeApi,
) : BaseViewModel() {
    var keyword: String = ""

    var projectId: String = ""

    var sort: String = ""

    /**
     * The factory reads projectId and keyword each time it builds a new paging source. Set them
     * before the flow is first collected, since later changes apply only after a refresh. Pages
     * are cached in viewModelScope, so all collectors share them.
     */
    val pagingFlow = Pager(
        config = PagingConfig(
            pageSize = 20
        ),
        pagingSourceFactory = {
            OverAllPagingSource(projectId, projectApi, trackingSource = keyword)
        }
    ).flow.cachedIn(viewModelScope)

    val steadioListState = NetworkLiveData<ArrayList<SteadioListElement>>()

    val steadioClubsState = NetworkLiveData<ArrayList<SteadioClubElement>>()

    fun postLike(projectContentsElement: ProjectContentsElement, isLike: Boolean) {
        viewModelScope.launch(uiContext) {
            // Elements without an id cannot be sent to the server
            val id = projectContentsElement.id ?: return@launch
            // A true isLike calls deleteResource and a false one calls deleteById, both with the
            // same id.
            if (isLike) projectApi.deleteResource(id) else projectApi.deleteById(id)
        }
    }

    fun getSteadioClubs() {
        viewModelScope.launch(uiContext) {
            steadioClubsState.onResponse(steadioApi.getSteadioClubs())
        }
    }

    fun getSteadioList() {
        viewModelScope.launch(uiContext) {
            steadioListState.onResponse(steadioApi.getSteadioList())
        }
    }
}
