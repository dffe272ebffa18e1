/*
 * Loads reviews for a permalink one page at a time, adding optional sort, project and creator
 * filters to the request. Each load also writes the server's total review count to a LiveData. In
 * small-page mode it fetches a single page of five reviews and never asks for more. Otherwise it
 * moves forward twenty reviews at a time while the server reports more.
 */
package com.rennovik.app.list.source

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.rennovik.app.core.network.models.ReviewElement
import app.network.api.MainApi

class ReviewPagingSource(
    private val permalink: String,
    private val smallPages: Boolean = false,
    private var sort: String? = null,
    private var projectPermalink: String? = null,
    private val reviewCountLiveData: MutableLiveData<Int>,
    private val userRepository: MainApi,
    private val isCreator: Boolean? = null
) : PagingSource<Int, ReviewElement>() {

    override fun getRefreshKey(state: PagingState<Int, ReviewElement>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ReviewElement> {
        try {
            val pageNumber = params.key ?: 1
            // From this line on, this local map hides the LoadParams argument. Filters that are
            // null are left out, so the request carries only the options that were given.
            val params = HashMap<String, Any>()
            if (sort != null) {
                params.put("sort", sort!!)
            }
            if (projectPermalink != null) {
                params.put("projectPermalink", projectPermalink!!)
            }
            if (isCreator != null) {
                params.put("isCreator", isCreator)
            }
            val response = userRepository.getReviewList(
                permalink,
                pageNumber,
                if (smallPages) 5 else 20,
                params
            )
            // The count is written on every load, later pages included. It falls back to 0 when
            // any part of the response is missing.
            reviewCountLiveData.value = response?.body()?.body?.result?.total ?: 0
            val prevKey = null

            val hasNext = response?.body()?.body?.result?.hasNext == true
            // With smallPages the key is always null, so only the first five reviews load even
            // when hasNext is true. Without smallPages, page 2 with hasNext true gives key 3.
            val nextKey = if (hasNext && !smallPages) pageNumber + 1 else null

            return LoadResult.Page(
                response?.body()?.body?.result?.contents ?: ArrayList(),
                prevKey,
                nextKey
            )
        } catch (exception: Exception) {
            Log.e(
                NotificationPagingSource::class.simpleName,
                exception.message,
                exception
            )
            return LoadResult.Error(exception)
        }

    }
}
