/*
 * Loads the users who follow someone, or whom someone follows, one page at a time for the Paging
 * library, and only pages forward. Each page also posts the server's total count to the shared
 * LiveData. A null or empty list type gives an empty page without any request. Any failure is
 * caught and returned as an error result.
 */
package com.rennovik.app.list.source

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.rennovik.app.core.RennovikApplication
import com.rennovik.app.core.extensions.getAccessToken
import app.network.api.FollowApi
import com.rennovik.app.core.network.models.UserItem

class FollowPagingSource(
    private val listType: String?,
    private val countLiveData: MutableLiveData<Int>,
    private var accessToken: String?,
    private val followRepository: FollowApi,
) : PagingSource<Int, UserItem>() {
    /**
     * Returning null makes a refresh call load with a null key, which then starts again at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, UserItem>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UserItem> {
        return try {
            // Both keys are null, so paging ends here without any network call.
            if (listType.isNullOrEmpty()) return LoadResult.Page(arrayListOf(), null, null)

            val pageIndex = params.key ?: 1

            // Fall back to the stored token when none was passed in
            val token = accessToken.takeUnless { it.isNullOrEmpty() } ?: RennovikApplication.appContext?.getAccessToken()

            // Only the exact value "follower" asks for followers. Any other non-empty value asks
            // for followed users.
            val response = if (listType == "follower")
                followRepository.fetchFollowers(token!!, pageIndex)
            else
                followRepository.fetchFollowing(token!!, pageIndex)

            val body = response?.body()
            // The count is posted before the result check, so a reply with no result still posts
            // null.
            countLiveData.postValue(body?.body?.result?.total)
            // A response without a result is treated as a failure
            body?.body?.result ?: throw NullPointerException()

            // For example, page 2 with hasNext true gives key 3. If hasNext is false or missing,
            // the key is null and paging stops.
            val nextKey = if (body?.body?.result?.hasNext == true) {
                pageIndex + 1
            } else {
                null
            }
            LoadResult.Page(
                data = body!!.body!!.result!!.contents!!,
                prevKey = null, // Only paging forward.
                nextKey = nextKey,
            )
        } catch (exception: Exception) {
            // Errors such as a null token or null contents hit a !! and end up here as
            // LoadResult.Error, which the Paging library reports.
            Log.e(NotificationPagingSource::class.simpleName, exception.message, exception)
            return LoadResult.Error(exception)
        }
    }
}
