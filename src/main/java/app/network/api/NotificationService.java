package app.network.api;

import com.rennovik.app.core.network.models.BaseElement;
import com.rennovik.app.core.network.models.DeleteResponse;
import com.rennovik.app.core.network.models.NotificationCountResponse;
import com.rennovik.app.core.network.models.NotificationResponse;
import com.rennovik.app.core.network.models.NotificationSettingElement;
import com.rennovik.app.core.network.models.NotificationSettingModifyResponse;
import com.rennovik.app.core.network.models.NotificationSettingResponse;
import com.rennovik.app.core.network.models.PledgeNotificationResponse;
import com.rennovik.app.core.network.request.PledgeNotificationRequest;

import kotlin.coroutines.Continuation;
import retrofit2.Response;

/**
 * Each call takes a continuation that receives the Retrofit Response. The Object return is
 * whatever the implementation hands back, and the continuation is never invoked here.
 */
public interface NotificationService
{
	/**
	 * page and orderBy go to the backing service unchanged. Paging and ordering rules are decided
	 * there.
	 */
	Object getNotification(int page, String orderBy, Continuation<? super Response<NotificationResponse>> continuation);

    /**
     * page and size are passed through with no bounds check, so zero or negative values reach the
     * service as given.
     */
    Object getPledgeNotifications(int page, int size, Continuation<? super Response<PledgeNotificationResponse>> continuation);

    Object deleteNotification(String notificationId, Continuation<? super Response<DeleteResponse>> continuation);

    Object markAllNotificationsRead(String type, Continuation<? super Response<DeleteResponse>> continuation);

    Object createPledgeNotification(PledgeNotificationRequest body, Continuation<? super Response<BaseElement>> continuation);

    Object updatePledgeNotification(String giftId, Continuation<? super Response<BaseElement>> continuation);

	Object getNotificationSetting(Continuation<? super Response<NotificationSettingResponse>> continuation);

	Object modifyNotificationSetting(NotificationSettingElement element, Continuation<? super Response<NotificationSettingModifyResponse>> continuation);

	Object getNotificationCount(Continuation<? super Response<NotificationCountResponse>> continuation);
}
