/*
 * Loads notifications for one category page by page, but only when a stored preference value
 * exists; otherwise it returns one empty final page. The category is mapped to the API parameter
 * before the request. Keys start at 1 and go forward while the response reports hasNext true.
 * Failures, including a null response, are logged and reported as an error result.
 */
package com.rennovik.app.list.source

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.rennovik.app.core.RennovikApplication
import com.rennovik.app.core.extensions.getPreferenceValue
import com.rennovik.app.core.network.models.NotificationElement
import java.util.Locale
import app.network.api.NotificationService

class NotificationPagingSource(
    private val category: String?,
    private val repository: NotificationService,
) : PagingSource<Int, NotificationElement>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NotificationElement> =
        try {
            val context = RennovikApplication.appContext
            val preferenceValue = context?.getPreferenceValue()

            // A null app context or a missing or empty preference value skips the request
            // entirely.
            if (preferenceValue.isNullOrEmpty()) {
                LoadResult.Page(
                    data = emptyList(),
                    prevKey = null,
                    nextKey = null
                )
            } else {
                // A null key is the initial load; for example, key 2 with hasNext true gives
                // nextKey 3.
                val key = params.key ?: 1

                var categoryName : String? = null
                // "All" sends no category. Any other category is uppercased with the root
                // locale. A null category throws, and the catch reports an error page.
                if(category != "All") {
                    categoryName = category!!.uppercase(Locale.ROOT)
                }

                // The result may be null, and the safe call keeps that as a null response until
                // the assertion below.
                val data = repository.getNotifications(key, categoryName)
                val response = data?.body()

                // hasNext is read through safe calls, so a null response or null field gives a
                // null nextKey here instead of throwing.
                val nextKey = if (response?.body?.result?.hasNext == true) {
                    key + 1
                } else {
                    null
                }

                // A null response throws here, so the load becomes an error page, not an empty
                // one; a null body or null contents still gives an empty list.
                val body = response!!.body

                LoadResult.Page(
                    data = body?.result?.contents ?: listOf(),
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

    override fun getRefreshKey(state: PagingState<Int, NotificationElement>): Int? {
        // Refresh always restarts from the first page.
        return null
    }
}
