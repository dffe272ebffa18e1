/*
 * Backs a profile screen: it fetches a user's profile, follow status and badges, and changes
 * follow state. Each request runs in viewModelScope with the shared exceptionHandler, so a call
 * that throws stops that coroutine and leaves the matching live data unchanged. Badges come
 * through a cached Pager whose source needs permalink to be set first.
 */
package com.rennovik.app.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.network.api.BadgeApi
import app.network.api.FollowApi
import app.network.api.MainApi
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.NetworkLiveData
import com.rennovik.app.core.network.NetworkResponse
import com.rennovik.app.core.network.models.UserBadgeElement
import com.rennovik.app.core.network.models.UserProfileResponse
import com.rennovik.app.list.source.UserBadgePagingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class ProfileViewModel(
    private val userRepository: MainApi,
    private val followRepository: FollowApi,
    private val badgeService: BadgeApi
) : BaseViewModel() {
    /**
     * The badge paging source factory reads this lateinit field, so collecting userBadgesFlow
     * before assigning it throws UninitializedPropertyAccessException.
     */
    lateinit var permalink: String

    private val _isFollowing = MutableLiveData<Boolean>()
    val isFollowing: MutableLiveData<Boolean>
        get() = _isFollowing

    private val _followState = MutableLiveData<Boolean>()
    val followState: LiveData<Boolean> get() = _followState

    private val _profileResult = NetworkLiveData<UserProfileResponse>()
    val profileResult: LiveData<NetworkResponse<UserProfileResponse>>
        get() = _profileResult

    val isBlocked = MutableLiveData<Boolean>()

    fun blockUser(userPermalink: String, isBlock: Boolean) {
        isBlocked.value = isBlock
    }

    private val _badgeCount = MutableLiveData<Int>()
    val badgeCount: LiveData<Int> get() = _badgeCount

    fun setFollow(userPermalink: String, isFollow: Boolean) {
        viewModelScope.launch(exceptionHandler) {
            val response = if (!isFollow) {
                followRepository.unfollowUser(userPermalink)
            } else {
                followRepository.followUser(userPermalink)
            }
            // Only a successful response updates followState; on failure the previous value stays,
            // so observers see no change rather than a rollback.
            if (response.isSuccessful) _followState.value = isFollow
        }
    }

    fun getIsFollow(userPermalink: String) {
        viewModelScope.launch(exceptionHandler) {
            val response = followRepository.fetchFollowStatus(userPermalink)
            // Every failure collapses to false: an unsuccessful response, a missing body or a null
            // result each give false, and only result == true gives true.
            val result = if (response.isSuccessful) {
                response.body()?.body?.result == true
            } else false
            _isFollowing.value = result
        }
    }

    fun getUserProfile(permalink: String) {
        viewModelScope.launch(exceptionHandler) {
            userRepository.fetchUserProfile(permalink).apply {
                _profileResult.onResponse(this)
            }
        }
    }

    /**
     * cachedIn keeps one shared paging stream for the ViewModel's life. _badgeCount is handed to
     * each new source, and nothing else in this class writes it.
     */
    var userBadgesFlow: Flow<PagingData<UserBadgeElement>> =
        Pager(config = PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                UserBadgePagingSource(badgeService,permalink, _badgeCount) }
        ).flow.cachedIn(viewModelScope)
}
