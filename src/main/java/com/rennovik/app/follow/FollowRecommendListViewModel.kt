/*
 * Backs the recommendation list. pagingFlow builds pages of 20 from FollowRecommendPagingSource
 * and is cached in viewModelScope, so a screen that collects it again reuses the loaded pages.
 * setFollow sends a follow or unfollow request and posts the permalink and new state to
 * followState only when the response is successful.
 */
package com.rennovik.app.follow

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.network.api.FollowApi
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.list.source.FollowRecommendPagingSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class FollowRecommendListViewModel @Inject constructor(
    private val repository: FollowApi
): BaseViewModel() {
    //팔로우 변경 결과 (permalink, 팔로우 여부)
    val followState = MutableLiveData<Pair<String, Boolean>?>()

    //== 리스트 획득 ==/
    val pagingFlow = Pager(
        config = PagingConfig(
            pageSize = 20
        ),
        pagingSourceFactory = { FollowRecommendPagingSource(repository) }
    ).flow.cachedIn(viewModelScope)

    /**
     * isFollow is the state to apply: false unfollows and true follows. A failed response posts
     * nothing, so the observing screen neither updates the row nor shows a toast.
     */
    fun setFollow(userPermalink: String, isFollow: Boolean) {
        viewModelScope.launch(uiContext) {
            val response = if (!isFollow) { //팔로우 취소
                repository.unfollowUser(userPermalink)
            } else { //팔로우
                repository.followUser(userPermalink)
            }

            if(response.isSuccessful) {
                // postValue delivers the result to observers on the main thread, whatever thread
                // uiContext runs on.
                followState.postValue(userPermalink to isFollow)
            }
        }
    }
}
