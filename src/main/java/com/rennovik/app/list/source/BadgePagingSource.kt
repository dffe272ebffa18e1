/*
 * Loads badges page by page from BadgeApi using one search word and a page number, starting at
 * page 1 and moving forward only. The search word is settled on each load before the request, so a
 * blank argument picks up whatever is stored in preferences at that moment.
 */
package com.rennovik.app.list.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.rennovik.app.core.RennovikApplication
import com.rennovik.app.core.extensions.getPreferenceString
import com.rennovik.app.core.network.models.BadgeElement
import com.rennovik.app.core.network.models.BadgeResponse
import app.network.api.BadgeApi
import retrofit2.Response

class BadgePagingSource(
    val badgeRepository: BadgeApi,
    val searchWord: String?
) : PagingSource<Int, BadgeElement>() {
    /**
     * Null makes each refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, BadgeElement>) = null
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BadgeElement> = try {
        var count: Int?
        // Falls back to the value stored in shared preferences when none was given
        val searchWord1: String = if (searchWord == null || searchWord.isEmpty()) {
            val context = RennovikApplication.appContext
            // Without an application context or a stored value, an empty search word is sent.
            if (context != null) getPreferenceString(context) ?: "" else ""
        } else {
            searchWord
        }
        val nextPage = params.key ?: 1
        val response: Response<BadgeResponse>? =
            badgeRepository.fetchBadge(searchWord1, nextPage)
        // A null response, body or result gives an empty page with no next key, ending paging.
        val result = response?.body()?.body?.result
        // With hasNext true on page 2 the next key is 3, and anything else makes this the last
        // page.
        count = if (result?.hasNext == true) nextPage + 1 else null
        LoadResult.Page(
            data = result?.contents ?: ArrayList(), prevKey = null, nextKey = count
        )
    } catch (e: Exception) {
        // Errors are returned without being logged, unlike in the address and backing sources.
        LoadResult.Error(e)
    }
}
