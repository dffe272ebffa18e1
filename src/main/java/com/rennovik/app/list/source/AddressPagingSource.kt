/*
 * Loads addresses page by page from MainApi for the Paging library, starting at page 1 and only
 * moving forward, since no previous key is ever given.
 */
package com.rennovik.app.list.source

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.rennovik.app.core.network.models.AddressItem
import com.rennovik.app.core.network.models.AddressResponse
import app.network.api.MainApi
import retrofit2.Response

class AddressPagingSource(val userRepository: MainApi) : PagingSource<Int, AddressItem>() {
    /**
     * Returning null means every refresh starts again from page 1 instead of near the last viewed
     * item.
     */
    override fun getRefreshKey(state: PagingState<Int, AddressItem>) = null
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AddressItem> = try {
        var count: Int?
        val nextPage = params.key ?: 1

        val response: Response<AddressResponse>? = userRepository.getAddressById(nextPage)
        // A missing response, body or result still yields an empty page with no next key, which
        // ends paging instead of failing.
        response?.body()?.body?.result.let { result ->
            count = if (result?.hasNext == true) nextPage + 1 else null
            val content = result?.contents?.toMutableList()
            LoadResult.Page(
                data = content ?: emptyList(),
                prevKey = null,
                nextKey = count
            )
        }
    } catch (e: Exception) {
        // Any exception is logged and handed to the pager as an error result rather than thrown.
        Log.e(AddressPagingSource::class.simpleName, e.message, e)
        LoadResult.Error(e)
    }
}
