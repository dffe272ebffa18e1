/*
 * Implements NotificationService by passing each suspend-style call to a UserApi instance. Each
 * method returns whatever the API call returns, which from Java is either the result or the
 * coroutine suspension marker. Several interface methods map to API methods with different names,
 * so the method called here and the one it reaches can differ.
 */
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

import api.UserApi;
import kotlin.coroutines.Continuation;
import retrofit2.Response;

/**
 * Forwards every call to UserApi with the same arguments and continuation. Nothing here
 * retries, maps or catches, so a failed Response reaches the caller as it came.
 */
public final class NotificationServiceDelegate
   implements NotificationService
{
   /**
    * Not final, so it can be replaced after construction; every call reads it at the time of the
    * call.
    */
   public UserApi service;
   
   public NotificationServiceDelegate(UserApi accountService){
      service = accountService;
   }
   
   @Override
   public Object getNotifications(int page, String str, Continuation<? super Response<NotificationResponse>> continuation) {
      return service.getNotifications(page, str, continuation);
   }
   
   @Override
   public Object updateNotificationSetting(NotificationSettingElement notificationSettingElement, Continuation<? super Response<NotificationSettingModifyResponse>> continuation) {
      // Reaches the push-setting update method of the API.
      return service.updateNotificationPushSetting(notificationSettingElement, continuation);
   }
   
   @Override
   public Object fetchNotificationSettings(Continuation<? super Response<NotificationSettingResponse>> continuation) {
      // Settings are read from the push-settings method of the API.
      return service.getNotificationPushSettings(continuation);
   }
   
   @Override
   public Object markNotificationAsRead(String str, Continuation<? super Response<BaseElement>> continuation) {
      return service.markNotificationAsRead(str, continuation);
   }
   
   @Override
   public Object deleteNotification(String str, Continuation<? super Response<DeleteResponse>> continuation) {
      return service.markAllNotificationsRead(str, continuation);
   }
   
   @Override
   public Object createPledgeNotification(PledgeNotificationRequest pledgeNotificationRequest, Continuation<? super Response<BaseElement>> continuation) {
      // Creating a pledge notification is sent to the API's update method.
      return service.updatePledgeNotification(pledgeNotificationRequest, continuation);
   }
   
   @Override
   public Object deleteNotificationResponse(String str, Continuation<? super Response<DeleteResponse>> continuation) {
      // This is the method that reaches UserApi.deleteNotification.
      return service.deleteNotification(str, continuation);
   }
   
   @Override
   public Object getPledgeNotifications(int page, int size, Continuation<? super Response<PledgeNotificationResponse>> continuation) {
      // page and size pass straight through with no bounds applied, so zero or negative values
      // reach the API as given.
      return service.getPledgeNotifications(page, size, continuation);
   }
   
   @Override
   public Object getNotificationCount(Continuation<? super Response<NotificationCountResponse>> continuation) {
      // The count comes from the API's new-notification count method.
      return service.getNewNotificationCount(continuation);
   }
}
