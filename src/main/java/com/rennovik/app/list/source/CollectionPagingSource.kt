/*
 * Loads a collection's projects page by page from ProjectApi, keyed by the collection permalink
 * and a query map owned by the caller, starting at page 1. Each load writes its page number into
 * that shared map before the request, and the first page's arrival is signalled through a Boolean
 * LiveData.
 */
package com.rennovik.app.list.source

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.rennovik.app.core.network.models.ProjectListResponse
import com.rennovik.app.core.network.models.ProjectContentsElement
import app.network.api.ProjectApi
import retrofit2.Response

class CollectionPagingSource(
    val collectionPermalink: String,
    val queries: MutableMap<String, Any>,
    val projectRepository: ProjectApi,
    val pageLiveData: MutableLiveData<Boolean>
) : PagingSource<Int, ProjectContentsElement>() {
    override fun getRefreshKey(state: PagingState<Int, ProjectContentsElement>) = null
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProjectContentsElement> = try {
        var count: Int?
        val nextPage = params.key ?: 1
        // This mutates the caller's map, so the last requested page stays in it after the load and
        // is seen by anyone else holding the map.
        queries["page"] = nextPage
        val response: Response<ProjectListResponse> =
            projectRepository.getProjectListForUser(collectionPermalink, queries)
        // A missing result gives an empty page with no next key.
        response.body()?.body?.result.let { result ->
            count = if (result?.hasNext == true) nextPage + 1 else null
            LoadResult.Page(
                data = result?.contents ?: ArrayList(), prevKey = null, nextKey = count
            ).also {
                // The map holds the Int just written, so this posts true only when page 1 has
                // loaded.
                if (queries["page"] == 1) pageLiveData.value = true
            }
        }
    } catch (e: Exception) {
        // Errors are returned without logging.
        LoadResult.Error(e)
    }
}
