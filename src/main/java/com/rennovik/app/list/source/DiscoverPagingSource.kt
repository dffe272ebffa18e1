/*
 * Loads the project list for a discovery screen page by page, writing the page number and optional
 * tab into the caller's query map before each ProjectApi.getProjectList call. Every raw response
 * body is posted to resultLiveData, and the first page of a search also records an analytics event
 * with the result total.
 */
package com.rennovik.app.list.source

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.rennovik.app.core.network.models.ProjectContentsElement
import com.rennovik.app.core.network.models.ProjectListResponse
import com.rennovik.app.utils.AnalyticsEvents
import app.network.api.ProjectApi

class DiscoverPagingSource(
    private val queries: MutableMap<String, Any>,
    private val resultLiveData: MutableLiveData<ProjectListResponse>,
    private val projectRepository: ProjectApi,
    private val tab: String?
) : PagingSource<Int, ProjectContentsElement>() {
    override fun getRefreshKey(state: PagingState<Int, ProjectContentsElement>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProjectContentsElement> {
        try {
            val page = params.key ?: 1
            // The map is the caller's own mutable object, so the page and tab entries stay in it
            // after the call and each load overwrites them.
            queries["page"] = page
            tab?.let { queries["tab"] = it }
            val response = projectRepository.getProjectList(queries)
            resultLiveData.postValue(response.body())
            // Gating on server page 1 logs a search once per query rather than once per loaded
            // page.
            if (response.body()?.body?.result?.page == 1) {
                if (queries.containsKey("query")) {
                    val totalCount = response.body()?.body?.result?.total ?: 0
                    AnalyticsEvents.trackEvent(
                        "Searched For Project",
                        AnalyticsEvents.createBaseProperties("Browse")
                            .apply {
                                put("query", queries["query"])
                                put("results_count", totalCount)
                            },
                        null
                    )
                }
            }
            val nextKey = if (response.body()?.body?.result?.hasNext == true) {
                page + 1
            } else {
                null
            }
            // Any null along the body chain throws here and is returned as LoadResult.Error by the
            // catch below.
            return LoadResult.Page(
                data = response.body()!!.body!!.result!!.contents!!,
                prevKey = null,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            Log.e(NotificationPagingSource::class.simpleName, e.message, e)
            return LoadResult.Error(e)
        }
    }
}
