/*
 * Backs one inbox tab with a flow of message threads in pages of 50 and an unread count that is
 * fetched on demand. The pager reads the four public filter fields only when it builds a paging
 * source, so they must be set before the first collection or before a refresh.
 */
package com.rennovik.app.home.myinfo.message

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import app.network.api.MainApi
import app.network.api.MessageApi
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.NetworkLiveData
import com.rennovik.app.core.network.models.MessageElement
import com.rennovik.app.core.network.models.UnReadCountResponse
import com.rennovik.app.list.source.MessageListPagingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The message inbox of one tab: its threads page by page, filtered by tab (filterKey), project
 * (filterValue), sender (sortField) and unread (filterEnabled), and the unread counts.
 */
class MessageListViewModel(
    private val userApi: MainApi,
    private val messageApi: MessageApi,
) : BaseViewModel() {

    var filterKey: String? = null
    var sortField: String? = null
    var filterValue: String? = null
    var filterEnabled = false

    private val unReadCount = NetworkLiveData<UnReadCountResponse>()

    @Suppress("UNCHECKED_CAST")
    val messages: Flow<PagingData<MessageElement>> = Pager(PagingConfig(pageSize = 50)) {
        // The filters are read here, once per new source. A change made after loading shows only
        // after the list is refreshed or invalidated.
        MessageListPagingSource(filterKey, filterValue, sortField, filterEnabled, messageApi) as PagingSource<Int, MessageElement>
    }.flow.cachedIn(viewModelScope)

    /**
     * Each call starts a new fetch and returns the same live data, so observers already attached
     * also receive the new count.
     */
    fun getUnReadCount(): NetworkLiveData<UnReadCountResponse> {
        getMessageCount()
        return unReadCount
    }

    fun getMessageCount() {
        viewModelScope.launch(dispatcher) {
            unReadCount.onResponse(userApi.getUnreadCount())
        }
    }
}
