/*
 * Loads the user's backings for one state in pages of 10 and writes the server's total count into
 * the supplied LiveData on every load. A null or empty state returns one empty final page without
 * a request. Keys start at 1 and go forward by one while hasNext is true. Failures are logged and
 * returned as an error result.
 */
package com.rennovik.app.list.source

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.rennovik.app.core.network.models.BackingElement
import app.network.api.ProjectApi

class MyReviewCanWritePagingSource(
    private val state: String?,
    private val totalCount: MutableLiveData<Int?>?,
    private val projectRepository: ProjectApi
): PagingSource<Int, BackingElement>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BackingElement> = try {
        if(state.isNullOrEmpty()){
            LoadResult.Page(
                data = emptyList(),
                prevKey = null,
                nextKey = null
            )
        } else{
            // A null key is the initial load, so page 1 is requested; for example, page 2 with
            // hasNext true yields nextKey 3.
            val page = params.key ?: 1
            val hashMap = hashMapOf<String, String>()
            hashMap["page"] = page.toString()
            hashMap["size"] = 10.toString()
            hashMap["state"] = state

            val body = projectRepository.getBackings(hashMap).body()
            val result = body?.body

            // This runs before the null checks below, so a missing result still sets the count to
            // null.
            totalCount?.value = result?.result?.total

            // A null result or null contents throws here, and the catch turns it into
            // LoadResult.Error.
            val data = (result?.result ?: throw NullPointerException()).contents!!
            val nextKey =
                if (result.result.hasNext) {
                    page + 1
                } else {
                    null
                }
            LoadResult.Page(
                data = data,
                prevKey = null,
                nextKey = nextKey
            )
        }
    } catch (e: Exception) {
        Log.e(
            MyReviewCanWritePagingSource::class.simpleName,
            e.message,
            e
        )
        LoadResult.Error(e)
    }

    override fun getRefreshKey(state: PagingState<Int, BackingElement>): Int? {
        // Refresh always restarts from the first page.
        return null
    }

}
