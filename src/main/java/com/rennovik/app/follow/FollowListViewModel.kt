/*
 * Backs a paged list of followed users or followers, and the follow actions on it. The pager's
 * factory passes userPermalink, followType, currentPage and followService to each
 * FollowPagingSource. Each action method launches a coroutine on viewModelScope with uiContext and
 * publishes its result through one LiveData field for the UI to observe.
 */
package com.rennovik.app.follow

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.network.api.FollowApi
import app.network.api.NotificationService
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.NetworkLiveData
import com.rennovik.app.core.network.models.FollowResponse
import com.rennovik.app.core.network.models.UserItem
import com.rennovik.app.list.source.FollowPagingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class FollowListViewModel(
    val followService: FollowApi,
    val notificationService: NotificationService
) : BaseViewModel() {
    var userPermalink: String? = null
    var followType: String? = null

    /**
     * The same LiveData instance is handed to every paging source the factory builds.
     */
    val currentPage = MutableLiveData<Int>()
    val followPushEnabled = MutableLiveData<Boolean>()
    /**
     * Holds the target permalink, the requested follow state and the caller's from tag.
     */
    val followChanged = MutableLiveData<Triple<String, Boolean, String?>>()
    val message = MutableLiveData<String>()
    val followResponse = NetworkLiveData<FollowResponse>()

    /**
     * cachedIn keeps loaded pages for the life of viewModelScope, so a new collector reuses them
     * rather than reloading.
     */
    val pagingFlow: Flow<PagingData<UserItem>> = Pager(PagingConfig(pageSize = 20)) {
        // The factory reads userPermalink and followType whenever a new source is built, so set them
        // before collection starts; later changes apply only after a refresh.
        FollowPagingSource(followType, currentPage, userPermalink, followService)
    }.flow.cachedIn(viewModelScope)

    fun setFollow(userPermalink: String, isFollow: Boolean, from: String?) {
        viewModelScope.launch(uiContext) {
            // isFollow true calls followUser and false calls unfollowUser.
            val response = if (!isFollow) {
                followService.unfollowUser(userPermalink)
            } else {
                followService.followUser(userPermalink)
            }

            // A failed response leaves followChanged unchanged and posts nothing else.
            if (response.isSuccessful) {
                followChanged.value = Triple(userPermalink, isFollow, from)
            }
        }
    }

    fun getNotificationSettings() {
        viewModelScope.launch(uiContext) {
            val response = notificationService.fetchNotificationSettings()
            // Treated as enabled when the server reports no FOLLOW_PUSH setting
            followPushEnabled.value = response.body()?.body?.result?.firstOrNull { it.type == "FOLLOW_PUSH" }?.isActive ?: true
        }
    }

    fun getPledgedCreators(userPermalink: String) {
        viewModelScope.launch(uiContext) {
            // Requests only page 1 with size 5, so at most five followers come back.
            followResponse.onResponse(followService.fetchFollowersBySize(userPermalink, page = 1, size = 5))
        }
    }
}
