/*
 * Loads pledge notifications for the Paging library, 50 per page, starting at page 1 and moving
 * forward while the response reports hasNext. Each load sends one NotificationService request. A
 * missing body, result or contents list throws inside the try block and is returned as
 * LoadResult.Error.
 */
package com.rennovik.app.list.source

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.rennovik.app.core.network.models.PledgeNotificationElement
import app.network.api.NotificationService

class PledgeNotificationPagingSource (
    private val repository: NotificationService,
) : PagingSource<Int, PledgeNotificationElement>() {

    override fun getRefreshKey(state: PagingState<Int, PledgeNotificationElement>): Int?  = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PledgeNotificationElement> {
        return try {

            val nextPage = params.key ?: 1
            val projectResponse = ((repository.getPledgeNotifications(
                page = nextPage,
                size = 50
            )))

            // nextKey is computed with safe calls before the forced unwraps below, so a null at
            // any level here only ends paging.
            val nextKey = if (projectResponse?.body()?.body?.result?.hasNext == true) nextPage + 1 else null

            // The !! chain throws NullPointerException at the first missing level, and the catch
            // block converts that into LoadResult.Error.
            LoadResult.Page(
                data = projectResponse?.body()!!.body!!.result!!.contents!!,
                prevKey = null,
                nextKey = nextKey,
            )

        } catch (exception: Exception) {
            Log.e(NotificationPagingSource::class.simpleName, exception.message, exception)
            LoadResult.Error(exception)
        }
    }
}
