/*
 * Loads badge data from BadgeApi in coroutines on viewModelScope and publishes it through LiveData
 * fields or a paged Flow. Menu and collected-badge responses go through
 * NetworkLiveData.onResponse, while detail and recent-badge calls keep only the extracted result,
 * or null when the body is missing. The paged flow inserts a header element before each new badge
 * group. userPermalink should be set before a paging source is created, because the source
 * receives it when it is built.
 */
package com.rennovik.app.home.myinfo.badge

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import app.network.api.BadgeApi
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.NetworkLiveData
import com.rennovik.app.core.network.models.BadgeElement
import com.rennovik.app.core.network.models.BadgeMenuResponse
import com.rennovik.app.core.network.models.UserBadgeElement
import com.rennovik.app.core.network.models.UserBadgeResponse
import com.rennovik.app.list.source.BadgePagingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class BadgeViewModel(
    val apiService: BadgeApi
) : BaseViewModel() {

    fun getBadgeRateInformation() {
        viewModelScope.launch(uiContext) {
            val response = apiService.fetchBadgeMenu()
            badgeMenuResult.onResponse(response)
        }
    }

    fun patchCheckedBadges() {
        viewModelScope.launch(uiContext) {
            apiService.fetchBadgeSimpleString()
        }
    }

    var userPermalink: String? = null

    /**
     * Pager runs the factory lambda for each new source, such as on refresh, so a changed
     * userPermalink only takes effect then; cachedIn shares the loaded pages among collectors for
     * the life of viewModelScope.
     */
    var badgePages: Flow<PagingData<BadgeElement>> = Pager(
        config = PagingConfig(pageSize = 20)
    ) {
        BadgePagingSource(
            badgeRepository = apiService,
            searchWord = userPermalink
        )
    }.flow.map { pagingData ->
        pagingData.insertSeparators(TerminalSeparatorType.FULLY_COMPLETE) { before, after ->
            when {
                // 1. 리스트의 맨 끝이어서 after가 없는 경우 null 반환
                after == null -> null

                // 2. 이전 아이템(before)과 현재 아이템(after)의 그룹 이름이 다를 때만 헤더 삽입
                // 첫 페이지 첫 아이템은 before가 null이므로 자동으로 "등급 이름이 다름"으로 판정되어 생성됨
                before?.groupTitle != after.groupTitle -> {
                    // A header carries only groupTitle. Items titled A, A, B become header A, A,
                    // A, header B, B.
                    BadgeElement(
                        groupTitle = after.groupTitle
                    )
                }

                // 3. 그 외의 경우는 구분선을 만들지 않음
                else -> null
            }
        }
    }.cachedIn(viewModelScope)


    val badgeMenuResult: NetworkLiveData<BadgeMenuResponse> = NetworkLiveData()
    var badgeDetail: MutableLiveData<BadgeElement?> = MutableLiveData()

    fun getBadgeDetail(uuid: String) {
        viewModelScope.launch(uiContext) {
            val response = apiService.fetchBadgeDetail(uuid)
            badgeDetail.value = response.body()?.body?.result
        }
    }

    val collectedBadges: NetworkLiveData<UserBadgeResponse> = NetworkLiveData()

    /**
     * isOnlyNew is sent as the active filter, and the whole response goes to collectedBadges.
     */
    fun getCollectedBadge(userPermalink: String?, isOnlyNew: Boolean?) {
        viewModelScope.launch(uiContext) {
            val response = apiService.fetchUserBadges(
                id = userPermalink,
                active = isOnlyNew
            )
            collectedBadges.onResponse(response)
        }
    }

    val recentBadges: MutableLiveData<UserBadgeElement?> = MutableLiveData()

    fun getRecentlyBadge(userPermalink: String?, isOnlyNew: Boolean?, pageSize: Int?) {
        viewModelScope.launch(uiContext) {
            val response = apiService.fetchUserBadges(
                id = userPermalink,
                active = isOnlyNew,
                perPage = pageSize
            )
            // Only the first content is kept, so pageSize 1 is enough. The value is null when the
            // list is empty or the body is missing.
            recentBadges.value = response.body()?.body?.result?.contents?.firstOrNull()
        }
    }
}
