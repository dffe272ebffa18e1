/*
 * Loads a project's community posts page by page for the Paging library, sending the page key and
 * optional filter as query parameters to ProjectApi.getCommunityList. A notice at the head of a
 * loaded page is also posted to the view model's communityNotice, and any exception becomes a
 * LoadResult.Error.
 */
package com.rennovik.app.list.source

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.rennovik.app.core.network.models.CommunityElement
import com.rennovik.app.project.ProjectDetailViewModel
import app.network.api.ProjectApi

class CommunityPagingSource(
    val projectId: String,
    val filter: String?,
    val reverseOrder: Boolean,
    private val viewModel: ProjectDetailViewModel?,
    private val projectRepository: ProjectApi,

    ) : PagingSource<Int, CommunityElement>() {
    override fun getRefreshKey(state: PagingState<Int, CommunityElement>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CommunityElement> {
        try {
            val hashmaps = hashMapOf<String, Any>()
            // The first load has a null key, so no page parameter is sent.
            params.key?.let {
                hashmaps["page"] = it
            }
            filter?.let {
                hashmaps["filter"] = it
            }

            val response = projectRepository.getCommunityList(projectId, hashmaps)
            val result = response.body()?.body?.result
            // Only an explicit hasNext of false ends paging; otherwise the server's page plus one
            // is used, e.g. page 3 gives 4, or 2 when page is missing.
            val nextKey = if (result?.hasNext == false) {
                null
            } else {
                (result?.page ?: 1) + 1
            }
            val contents = if (reverseOrder) {
             response.body()!!.body!!.result!!.contents
            } else {
                response.body()!!.body!!.result!!.contents
            }

            // A leading notice is also published separately to the view model
            if (contents.firstOrNull()?.isNotice == true) {
                viewModel?.communityNotice?.postValue(contents.first())
            }

            return LoadResult.Page(
                data = contents,
                prevKey = null,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            Log.e(NotificationPagingSource::class.simpleName, e.message, e)
            return LoadResult.Error(e)
        }
    }
}
