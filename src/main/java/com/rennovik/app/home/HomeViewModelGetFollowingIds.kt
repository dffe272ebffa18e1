/*
 * Reads the result list from favoriteCategoryStore.getSearchKeywords() into followingIdsLiveData,
 * or an empty list when the body or result is null; errors are not caught.
 */
package com.rennovik.app.home

import com.rennovik.app.core.network.models.MyFollowingBody
import java.util.ArrayList

internal suspend fun HomeViewModel.loadFollowingIds() {
    val followingListResponse = favoriteCategoryStore.getSearchKeywords()
    val body = followingListResponse.body()?.getBody()
    followingIdsLiveData.value = body?.result ?: ArrayList()
}
