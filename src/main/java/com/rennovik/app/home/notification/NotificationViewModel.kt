/*
 * Exposes a paged notification list and sends delete, mark-read and read-all requests to the
 * service on the view-model scope. The pager's factory reads category each time Paging builds a
 * new source, so category must be set before the first load or before a refresh for the list to
 * use it.
 */
package com.rennovik.app.home.notification

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.network.api.NotificationService
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.NetworkLiveData
import com.rennovik.app.core.network.models.DeleteResponse
import com.rennovik.app.core.network.models.NotificationElement
import com.rennovik.app.list.source.NotificationPagingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.util.Locale

class NotificationViewModel constructor(
    private val repository: NotificationService
) : BaseViewModel() {

    var category: String? = null

    val deleteResult = NetworkLiveData<DeleteResponse>()

    val notifications: Flow<PagingData<NotificationElement>> = Pager(PagingConfig(pageSize = 20)) {
        NotificationPagingSource(category, repository)
    }.flow.cachedIn(viewModelScope)

    fun deleteNotification(id: String) {
        viewModelScope.launch {
            val response = repository.deleteNotificationResponse(id)

            // Copies the requested id into the response payload so observers of deleteResult can
            // tell which notification the result concerns; a missing body skips this step.
            response.body()?.body?.run {
                this.id = id
            }
            deleteResult.onResponse(response)
        }
    }

    fun putNotificationMarkAsRead(notificationId: String) {
        viewModelScope.launch {
            repository.markNotificationAsRead(notificationId)
        }
    }

    fun putReadAll() {
        viewModelScope.launch {
            // For example "Offers" becomes "OFFERS", while "All" and null both send null.
            val categoryName = if (category != "All") {
                category?.uppercase(Locale.ROOT)
            } else {
                null
            }
            repository.deleteNotification(categoryName)
        }
    }
}
