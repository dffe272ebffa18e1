/*
 * Loads backing records page by page from ProjectApi, filtered by a required state plus an
 * optional search word, year and month, starting at page 1 and moving forward only. Each
 * successful call also posts the result's total to the optional LiveData, so a screen can show a
 * count beside the list.
 */
package com.rennovik.app.list.source

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.rennovik.app.core.network.models.BackingResponse
import com.rennovik.app.core.network.models.BackingElement
import app.network.api.ProjectApi
import retrofit2.Response

class BackingPagingSource(
    val state: String,
    val searchWord: String?,
    val totalLiveData: MutableLiveData<Int>?,
    val year: Int?,
    val month: Int?,
    val projectRepository: ProjectApi
) : PagingSource<Int, BackingElement>() {
    override fun getRefreshKey(state: PagingState<Int, BackingElement>) = null
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BackingElement> = try {
        var count: Int?
        if (state.length == 0) {
            LoadResult.Page(
                data = ArrayList(), prevKey = null, nextKey = null
            )
        } else {
            val nextPage = params.key ?: 1
            val options: HashMap<String, String>? = HashMap()
            if (searchWord != null) {
                options?.put("searchWord", searchWord)
            }
            // Only set filters are sent, so page 2 with no search word, year or month sends just
            // page=2 and the state.
            options?.put("page", nextPage.toString())
            options?.put("state", state)
            if (year != null) options?.put("year", year.toString())
            if (month != null) options?.put("month", month.toString())

            val response: Response<BackingResponse> = projectRepository.getBackings(options)
            response.body()?.body.let { body ->
                val result = body?.result
                // The total is posted before the null check, so a missing result also posts null
                // to the LiveData.
                totalLiveData?.value = result?.total
                // A missing result is thrown so the catch below turns it into an error, whereas
                // the other sources here return an empty page.
                if (result == null) throw NullPointerException()
                // With hasNext true on page 3 the next key is 4, and false or null ends paging.
                count = if (result.hasNext == true) nextPage + 1 else null
                LoadResult.Page(result.contents ?: ArrayList(), prevKey = null, nextKey = count)
            }
        }
    } catch (e: Exception) {
        Log.e(BackingPagingSource::class.simpleName, e.message, e)
        LoadResult.Error(e)
    }
}
