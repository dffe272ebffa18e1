/*
 * Reads, deletes and counts notifications, pages pledge notifications, and reads and updates
 * notification settings. Page numbers and the pledge page size are plain Int, and every other
 * argument is nullable.
 */
package app.network.api

import com.rennovik.app.core.network.models.BaseElement
import com.rennovik.app.core.network.models.DeleteResponse
import com.rennovik.app.core.network.models.NotificationCountResponse
import com.rennovik.app.core.network.models.NotificationResponse
import com.rennovik.app.core.network.models.NotificationSettingElement
import com.rennovik.app.core.network.models.NotificationSettingModifyResponse
import com.rennovik.app.core.network.models.NotificationSettingResponse
import com.rennovik.app.core.network.models.PledgeNotificationResponse
import com.rennovik.app.core.network.request.PledgeNotificationRequest
import retrofit2.Response

/**
 * Each call is a suspend function that yields the Retrofit Response.
 */
interface NotificationService {

    suspend fun getNotifications(page: Int, orderBy: String?): Response<NotificationResponse>

    /**
     * Both page and size must be given, because there are no defaults here, unlike the paged calls
     * in ProjectApi.
     */
    suspend fun getPledgeNotifications(page: Int, size: Int): Response<PledgeNotificationResponse>

    suspend fun deleteNotificationResponse(notificationId: String?): Response<DeleteResponse>

    /**
     * Has the same signature as deleteNotificationResponse (String? in, DeleteResponse out), so
     * calling the wrong one still compiles.
     */
    suspend fun deleteNotification(type: String?): Response<DeleteResponse>

    suspend fun createPledgeNotification(body: PledgeNotificationRequest?): Response<BaseElement>

    suspend fun markNotificationAsRead(giftId: String?): Response<BaseElement>

    suspend fun fetchNotificationSettings(): Response<NotificationSettingResponse>

    /**
     * Settings are read as one NotificationSettingResponse but written one
     * NotificationSettingElement at a time.
     */
    suspend fun updateNotificationSetting(element: NotificationSettingElement?): Response<NotificationSettingModifyResponse>

    suspend fun getNotificationCount(): Response<NotificationCountResponse>
}
