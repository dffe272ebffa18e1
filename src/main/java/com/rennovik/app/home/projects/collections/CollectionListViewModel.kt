/*
 * Supplies a paged collection listing, single-collection lookups and like requests through
 * ProjectApi, all launched on the view-model scope. The pager lambda reads query, filters and
 * likeState when Paging creates each source, so changes to them apply only to the next source
 * built after a refresh.
 */
package com.rennovik.app.home.projects.collections

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.network.api.ProjectApi
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.NetworkLiveData
import com.rennovik.app.core.network.models.CollectionResponse
import com.rennovik.app.core.network.models.ProjectContentsElement
import com.rennovik.app.list.source.CollectionPagingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class CollectionListViewModel constructor(
    private val repository: ProjectApi
) : BaseViewModel() {

    var query: String = ""

    var filters: MutableMap<String, Any> = HashMap()

    var collectionResult = NetworkLiveData<CollectionResponse>()

    /**
     * Starts false and is handed to each paging source that collections creates.
     */
    var likeState = MutableLiveData(false)

    val collections: Flow<PagingData<ProjectContentsElement>> =
        Pager(PagingConfig(pageSize = 20)) {
            CollectionPagingSource(query, filters, repository, likeState)
        }.flow.cachedIn(viewModelScope)

    fun getCollectionInformation(collectionPermalink: String) {
        viewModelScope.launch {
            collectionResult.onResponse(repository.getCollection(collectionPermalink))
        }
    }

    fun setLike(isLike: Boolean, projectId: String) {
        viewModelScope.launch {
            // A true flag calls deleteResource and a false flag calls deleteById, both with the
            // same projectId, and neither result is kept.
            when (isLike) {
                true -> repository.deleteResource(projectId)
                false -> repository.deleteById(projectId)
            }
        }
    }
}
