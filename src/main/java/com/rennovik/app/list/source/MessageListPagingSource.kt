/*
 * Loads message rooms page by page for a Paging 3 list, sending the constructor's filters as query
 * parameters in requests of 50 items. A request is made only when a stored preference value
 * exists. Pages are numbered from 1, and only forward keys are produced. Any exception is logged
 * and returned as an error result.
 */
package com.rennovik.app.list.source

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.rennovik.app.core.RennovikApplication
import com.rennovik.app.core.extensions.getPreferenceValue
import app.network.api.MessageApi

class MessageListPagingSource(
    private val type: String?,
    private val projectUuid: String?,
    private val filter: String?,
    private val isUnRead: Boolean,
    private val repository: MessageApi,
) : PagingSource<Int, Any>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> = try {
        val context = RennovikApplication.appContext
        val preferenceValue = context?.getPreferenceValue()

        // A null app context or a missing or empty preference value returns one empty final page,
        // and no request is made.
        if (preferenceValue.isNullOrEmpty()) {
            LoadResult.Page(
                data = emptyList(),
                prevKey = null,
                nextKey = null
            )
        } else {
            // Null type, filter and projectUuid are left out of the query, while isUnRead is
            // always sent as "true" or "false".
            val queryParams = hashMapOf<String, String>()
            type?.let {
                queryParams["type"] = it
            }
            filter?.let {
                queryParams["filter"] = it
            }
            queryParams["isUnRead"] = isUnRead.toString()
            projectUuid?.let {
                queryParams["projectUuid"] = it
            }
            queryParams["size"] = "50"
            // A null key means the first load, so page 1 is requested; for example, key 3 requests
            // page 3 and sets nextKey 4 if more remain.
            val page = params.key ?: 1
            queryParams["page"] = page.toString()

            val data = repository.fetchMessageRooms(queryParams)
            val response = data.body()
            val body = response?.body
            val result = body?.result
            // A null anywhere along the response chain gives an empty page rather than an error.
            val contents = result?.contents ?: listOf()

            val hasNext = result?.hasNext
            // A null hasNext counts as false and ends paging.
            val nextKey = if (hasNext == true) {
                page + 1
            } else {
                null
            }
            LoadResult.Page(
                data = contents,
                prevKey = null,
                nextKey = nextKey
            )
        }
    } catch (e: Exception) {
        Log.e(
            NotificationPagingSource::class.simpleName,
            e.message,
            e
        )
        LoadResult.Error(e)
    }

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        // Refresh always restarts from the first page.
        return null
    }

}
