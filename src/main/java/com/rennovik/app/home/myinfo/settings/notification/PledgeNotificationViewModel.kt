/*
 * Supplies pages of notification rows, 50 per page, from PledgeNotificationPagingSource and sends
 * checkbox changes to the notification API. The loaded pages are cached in viewModelScope, so a
 * recreated activity that collects the flow again reuses them. Each update posts its outcome to
 * resultEvent, and the activity reloads the list when that outcome has no data.
 */
package com.rennovik.app.home.myinfo.settings.notification

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.network.api.NotificationService
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.NetworkLiveData
import com.rennovik.app.core.network.models.BaseElement
import com.rennovik.app.core.network.models.PledgeNotificationElement
import com.rennovik.app.core.network.request.PledgeNotificationRequest
import com.rennovik.app.list.source.PledgeNotificationPagingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * 펀딩리워드배송 알림설정 ViewModel
 */
class PledgeNotificationViewModel(private val api: NotificationService) : BaseViewModel() {
    /**
     * A posted null means the update failed, either from an exception or from a response without a
     * body.
     */
    val resultEvent: NetworkLiveData<BaseElement> = NetworkLiveData()

    /**
     * The factory builds a new paging source each time the data is invalidated, for example after
     * adapter.refresh().
     */
    val pagingData: Flow<PagingData<PledgeNotificationElement>> =
        Pager(PagingConfig(pageSize = 50)) {
            PledgeNotificationPagingSource(api)
        }.flow.cachedIn(viewModelScope)

    /**
     * SCOPE: UI
     */
    fun putNotificationSetting(request: PledgeNotificationRequest) {
        // Each toggle launches its own call. On an exception an empty result is posted to resultEvent.
        viewModelScope.launch(uiContext) {
            try {
                // The request is awaited on this coroutine, and its body is posted as is.
                val response = api.createPledgeNotification(request)
                resultEvent.postResult(response.body())
            } catch (e: Exception) {
                // post an empty result, as for an unsuccessful response
                resultEvent.postResult(null)
            }
        }
    }
}
