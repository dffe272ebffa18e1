/*
 * Loads recommended users in fixed pages of 20, paging forward only, from page 1. It makes a
 * request only when a session token is stored, but sends the stored access token with that
 * request. A missing body, result or contents throws, and the catch turns that into an error
 * result.
 */
package com.rennovik.app.list.source

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.rennovik.app.core.RennovikApplication
import com.rennovik.app.core.extensions.getAccessToken
import com.rennovik.app.core.extensions.getSessionToken
import app.network.api.FollowApi
import com.rennovik.app.core.network.models.UserItem

class FollowRecommendPagingSource(
    private val followRepository: FollowApi,
) : PagingSource<Int, UserItem>() {

    override fun getRefreshKey(state: PagingState<Int, UserItem>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UserItem> {
        return try {
            // With no session token, the result is an empty page with null keys and no request is
            // sent.
            if (RennovikApplication.appContext?.getSessionToken().isNullOrEmpty())
                LoadResult.Page(arrayListOf(), null, null)
            else {
                val pageIndex = params.key ?: 1
                val response = followRepository.fetchFollowersBySize(
                    RennovikApplication.appContext?.getAccessToken()!!,
                    pageIndex,
                    20
                )
                val listResult = response?.body()

                // A page with hasNext true asks for the next index. Otherwise the null key ends
                // paging.
                val nextKey = if (listResult?.body?.result?.hasNext == true)
                    pageIndex + 1
                else
                    null
                LoadResult.Page(
                    data = listResult!!.body!!.result!!.contents!!,
                    prevKey = null, // Only paging forward.
                    nextKey = nextKey,
                )
            }
        } catch (exception: Exception) {
            // A null access token or null contents throws at a !!, and this returns it as a load
            // error.
            Log.e(NotificationPagingSource::class.simpleName, exception.message, exception)
            return LoadResult.Error(exception)
        }

    }
}
