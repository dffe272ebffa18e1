/*
 * Loads the badges a user owns, page by page. When no user permalink is given, it uses the one
 * from getSavedPermalink. After each successful request it writes the total badge count to a
 * LiveData. Pages start at 1 and move forward while the server reports hasNext.
 */
package com.rennovik.app.list.source

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.rennovik.app.core.RennovikApplication
import com.rennovik.app.core.extensions.getSavedPermalink
import com.rennovik.app.core.network.models.UserBadgeElement
import app.network.api.BadgeApi

class UserBadgePagingSource(
    private val badgeRepository: BadgeApi,
    private val userPermalink: String?,
    private val userOwnedBadgeCountLiveData: MutableLiveData<Int>
) : PagingSource<Int, UserBadgeElement>() {

    override fun getRefreshKey(state: PagingState<Int, UserBadgeElement>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UserBadgeElement> {
        try {
            val pageNumber = params.key ?: 1
            // This is worked out on every load. The constructor value is used first, then the
            // saved permalink if appContext is not null, and otherwise an empty string is sent.
            val userPermalink: String =
                userPermalink ?: RennovikApplication.appContext?.let { getSavedPermalink(it) } ?: ""

            val response = badgeRepository.fetchUserBadges(
                userPermalink,
                page = pageNumber
            )

            val hasNext = response?.body()?.body?.result?.hasNext == true
            // For example, page 1 with hasNext true gives next key 2. A missing response or result
            // stops paging.
            val nextKey = if (hasNext) pageNumber + 1 else null
            val prevKey = null

            val loadResult = LoadResult.Page(
                response?.body()?.body?.result?.contents ?: ArrayList(),
                prevKey,
                nextKey
            )
            // This is set after the page is built. It can be null when the response has no result.
            userOwnedBadgeCountLiveData.value = response?.body()?.body?.result?.total
            return loadResult
        } catch (exception: Exception) {
            // Unlike the other two sources, failures here are returned without logging.
            return LoadResult.Error(exception)
        }

    }

}
