/*
 * Declares the HTTP endpoints that Retrofit turns into a client for user accounts, sign-in tokens,
 * profiles, payment methods, shipping addresses, notifications, keyword and category alerts, and
 * review pages. Each method with a trailing Continuation and an Object return is the Kotlin
 * suspend form, which Retrofit runs without blocking the caller's thread. The one method that
 * returns Call is instead executed or enqueued by its caller. Every result is wrapped in Response,
 * so a non-2xx status arrives as an unsuccessful Response with a null body rather than as an
 * exception, while transport failures still throw.
 */
package api;

import com.rennovik.app.core.network.models.AccountAddResponse;
import com.rennovik.app.core.network.models.AccountCheckResponse;
import com.rennovik.app.core.network.models.AccountResponse;
import com.rennovik.app.core.network.models.AccountSendArsResponse;
import com.rennovik.app.core.network.models.AddCardResponse;
import com.rennovik.app.core.network.models.AddressInputResponse;
import com.rennovik.app.core.network.models.AddressItem;
import com.rennovik.app.core.network.models.AddressResponse;
import com.rennovik.app.core.network.models.BaseElement;
import com.rennovik.app.core.network.models.CategoryAddDeleteRequest;
import com.rennovik.app.core.network.models.CategoryAddDeleteResponse;
import com.rennovik.app.core.network.models.CategoryForNotificationResponse;
import com.rennovik.app.core.network.models.ChangeEmailResponse;
import com.rennovik.app.core.network.models.ChangePhoneResponse;
import com.rennovik.app.core.network.models.ChangeResponse;
import com.rennovik.app.core.network.models.DeleteResponse;
import com.rennovik.app.core.network.models.LikeNotiProjectResponse;
import com.rennovik.app.core.network.models.MyProjectResponse;
import com.rennovik.app.core.network.models.NotificationCountResponse;
import com.rennovik.app.core.network.models.NotificationNewResponse;
import com.rennovik.app.core.network.models.NotificationResponse;
import com.rennovik.app.core.network.models.NotificationSettingElement;
import com.rennovik.app.core.network.models.NotificationSettingModifyResponse;
import com.rennovik.app.core.network.models.NotificationSettingResponse;
import com.rennovik.app.core.network.models.PaymentResponse;
import com.rennovik.app.core.network.models.PledgeNotificationResponse;
import com.rennovik.app.core.network.models.PostResponse;
import com.rennovik.app.core.network.models.PrivacyDataShareAgreement;
import com.rennovik.app.core.network.models.PrivacyDataShareAgreementCheckResponse;
import com.rennovik.app.core.network.models.PrivacyDataShareResponse;
import com.rennovik.app.core.network.models.ProfileReviewKeywordResponse;
import com.rennovik.app.core.network.models.PromotionBannerResponse;
import com.rennovik.app.core.network.models.RecentNoticeResponse;
import com.rennovik.app.core.network.models.ResetPwResponse;
import com.rennovik.app.core.network.models.ReviewResponse;
import com.rennovik.app.core.network.models.SignUpResponse;
import com.rennovik.app.core.network.models.SimpleResponse;
import com.rennovik.app.core.network.models.StringArrayResponse;
import com.rennovik.app.core.network.models.TokenResponse;
import com.rennovik.app.core.network.models.UnReadCountResponse;
import com.rennovik.app.core.network.models.UserProfileResponse;
import com.rennovik.app.core.network.request.AddCardRequest;
import com.rennovik.app.core.network.request.AddPaymentMethodRequest;
import com.rennovik.app.core.network.request.ChangeEmailRequest;
import com.rennovik.app.core.network.request.ChangePasswordRequest;
import com.rennovik.app.core.network.request.ChangePhoneRequest;
import com.rennovik.app.core.network.request.KeywordRequest;
import com.rennovik.app.core.network.request.PledgeNotificationRequest;
import com.rennovik.app.core.network.request.ProfileRequest;
import com.rennovik.app.core.network.request.ResetPasswordRequest;
import com.rennovik.app.core.network.request.SocialPendingRequestBody;
import com.rennovik.app.core.network.request.TokenRefreshRequest;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * API for user.
 */
public interface UserApi {

    /**
     * Posts social sign-in data to get a TokenResponse. Every path here begins with a slash, so
     * Retrofit resolves it against the host root, and any path segment in the base URL is dropped.
     */
    @POST("/api/v2/user/token")
    public Object createToken(@Body SocialPendingRequestBody social, Continuation<? super Response<TokenResponse>> continuation);

    /**
     * Uses the same endpoint and body as refreshTokenCall, but this variant suspends the calling
     * coroutine until the response arrives.
     */
    @POST("/api/v2/user/token/refresh")
    public Object refreshToken(@Body TokenRefreshRequest loginInput, Continuation<? super Response<TokenResponse>> continuation);

    /**
     * Returns an unstarted Call so a token refresh can run where no coroutine is available:
     * execute() blocks the current thread, while enqueue() delivers the result to a callback. A
     * Call runs only once, so clone() it before retrying.
     */
    @POST("/api/v2/user/token/refresh")
    public Call<TokenResponse> refreshTokenCall(@Body TokenRefreshRequest loginInput);

    /**
     * Posts the same body type used by login and createToken, but returns a SignUpResponse
     * instead.
     */
    @POST("/api/v2/user/signup")
    public Object signUp(@Body SocialPendingRequestBody signUpInput, Continuation<? super Response<SignUpResponse>> continuation);

    @GET("/api/v2/user/account")
    public Object getAccount(Continuation<? super Response<AccountResponse>> continuation);

    @POST("/api/v2/user/login")
    public Object login(@Body SocialPendingRequestBody loginBody, Continuation<? super Response<UserProfileResponse>> continuation);

    @GET("/api/v2/user/logout")
    public Object logout(Continuation<? super Response<TokenResponse>> continuation);

    /**
     * The permalink is URL-encoded into one path segment, so a slash inside the value is escaped
     * rather than adding a path level.
     */
    @GET("/api/v2/user/{userPermalink}/profile/")
    public Object getUserProfile(@Path("userPermalink") String userPermalink, Continuation<? super Response<UserProfileResponse>> continuation);

    /**
     * Both path values are encoded separately. page is a primitive int, so it is always sent,
     * including when it is 0.
     */
    @GET("/api/v2/user/{userPermalink}/my-project-list/{projectType}")
    public Object getMyProjectList(@Path("userPermalink") String userPermalink, @Path("projectType") String projectType, @Query("page") int page, Continuation<? super Response<MyProjectResponse>> continuation);

    /**
     * Returns the same MyProjectResponse type as getMyProjectList, so callers can parse both lists
     * with one model.
     */
    @GET("/api/v2/user/{userPermalink}/pledge-list")
    public Object getPledgeList(@Path("userPermalink") String userPermalink, @Query("page") int page, Continuation<? super Response<MyProjectResponse>> continuation);

    @GET("/api/v2/user/profile")
    public Object getProfile(Continuation<? super Response<UserProfileResponse>> continuation);

    /**
     * The ProfileRequest body is serialized by whichever body converter the Retrofit instance was
     * built with. The response carries the same profile type that getProfile returns.
     */
    @PUT("/api/v2/user/profile")
    public Object updateProfile(@Body ProfileRequest profile, Continuation<? super Response<UserProfileResponse>> continuation);

    @GET("/api/v2/session/current-user")
    public Object getCurrentUser(Continuation<? super Response<UserProfileResponse>> continuation);

    /**
     * Uses PUT on the account password resource and reports the outcome as a ChangeResponse. A
     * rejected change shows up as an unsuccessful Response, not as a thrown exception.
     */
    @PUT("/api/v2/user/account/password")
    public Object changePassword(@Body ChangePasswordRequest changePasswordRequest, Continuation<? super Response<ChangeResponse>> continuation);

    @POST("/api/v2/user/account/verify/email")
    public Object verifyEmail(@Body ChangeEmailRequest changeEmailRequest, Continuation<? super Response<ChangeEmailResponse>> continuation);

    /**
     * Sends a ChangePhoneRequest to the v2 verification path.
     */
    @POST("/api/v2/user/account/verify/phone")
    public Object verifyPhone(@Body ChangePhoneRequest changePhoneRequest, Continuation<? super Response<ChangePhoneResponse>> continuation);

    /**
     * Posts the same body type as verifyPhone to the v3 path and expects the same response type,
     * so callers can switch versions without changing models.
     */
    @POST("/api/v3/user/account/verify/phone")
    public Object verifyPhoneV3(@Body ChangePhoneRequest changePhoneRequest, Continuation<? super Response<ChangePhoneResponse>> continuation);

    @GET("/api/v2/user/categories")
    public Object getCategoriesForNotification(Continuation<? super Response<CategoryForNotificationResponse>> continuation);

    @GET("/api/v2/user/leave-validate")
    public Object validateLeave(Continuation<? super Response<SimpleResponse>> continuation);

    @GET("/api/v2/user/service-agreements")
    public Object getServiceAgreements(Continuation<? super Response<PrivacyDataShareAgreementCheckResponse>> continuation);

    /**
     * Identical to getServiceAgreements apart from the v3 path, with the same response type.
     */
    @GET("/api/v3/user/service-agreements")
    public Object getServiceAgreementsV3(Continuation<? super Response<PrivacyDataShareAgreementCheckResponse>> continuation);

    /**
     * Sends the agreement state back to the v2 path; no v3 write endpoint is declared here.
     */
    @PUT("/api/v2/user/service-agreements")
    public Object updateServiceAgreements(@Body PrivacyDataShareAgreement privacyDataShareAgreement, Continuation<? super Response<PrivacyDataShareResponse>> continuation);

    @GET("/api/v2/user/payment")
    public Object getPayments(Continuation<? super Response<PaymentResponse>> continuation);

    /**
     * This method, validateAccountPayment and requestAccountPaymentAgreement all take
     * AddPaymentMethodRequest, so one built request object can be passed to each of them.
     */
    @POST("/api/v2/user/payment/accountpayment")
    public Object addAccountPayment(@Body AddPaymentMethodRequest addPaymentMethodRequest, Continuation<? super Response<AccountAddResponse>> continuation);

    @POST("/api/v2/user/payment/accountpayment/validate")
    public Object validateAccountPayment(@Body AddPaymentMethodRequest addPaymentMethodRequest, Continuation<? super Response<AccountCheckResponse>> continuation);

    @POST("/api/v2/user/payment/accountpayment/agreements")
    public Object requestAccountPaymentAgreement(@Body AddPaymentMethodRequest addPaymentMethodRequest, Continuation<? super Response<AccountSendArsResponse>> continuation);

    /**
     * The delete and update calls share this two-segment path. The type and id strings are encoded
     * separately, and only the HTTP method tells the two operations apart.
     */
    @DELETE("/api/v2/user/payment/{paymenttype}/{paymenttypeId}")
    public Object deletePayment(@Path("paymenttype") String paymentType, @Path("paymenttypeId") String paymentTypeId, Continuation<? super Response<PaymentResponse>> continuation);

    /**
     * Sends a PUT with no body, so the path values alone identify which payment entry to update.
     */
    @PUT("/api/v2/user/payment/{paymenttype}/{paymenttypeId}")
    public Object updatePayment(@Path("paymenttype") String paymentType, @Path("paymenttypeId") String paymentTypeId, Continuation<? super Response<PaymentResponse>> continuation);

    @POST("/api/v2/user/payment/card")
    public Object addCard(@Body AddCardRequest addCardRequest, Continuation<? super Response<AddCardResponse>> continuation);

    /**
     * Uses the verifications endpoint to start a password reset from a ResetPasswordRequest.
     */
    @POST("/api/v2/user/verifications")
    public Object resetPassword(@Body ResetPasswordRequest resetPasswordRequest, Continuation<? super Response<ResetPwResponse>> continuation);

    @POST("/api/v2/user/signup/social")
    public Object signUpSocial(@Body SocialPendingRequestBody signUpInput, Continuation<? super Response<SignUpResponse>> continuation);

    /**
     * Uses PUT on the social sign-up process path and returns a full profile, unlike signUpSocial,
     * which returns a SignUpResponse.
     */
    @PUT("/api/v2/user/signup/social/process")
    public Object processSocialSignUp(@Body SocialPendingRequestBody signUpInput, Continuation<? super Response<UserProfileResponse>> continuation);

    /**
     * provider fills the path segment, and accessToken is sent as a query parameter. A null
     * accessToken drops that parameter entirely instead of sending an empty value.
     */
    @GET("/api/v2/user/token/{provider}")
    public Object getSocialToken(@Path("provider") String provider, @Query("accessToken") String accessToken, Continuation<? super Response<TokenResponse>> continuation);

    /**
     * Posts to the same path with the same body type as createToken and gets the same response
     * type.
     */
    @POST("/api/v2/user/token")
    public Object requestToken(@Body SocialPendingRequestBody signUpInput, Continuation<? super Response<TokenResponse>> continuation);

    /**
     * Uses the same path shape as getSocialToken, but as a POST with a body, and returns a profile
     * rather than tokens.
     */
    @POST("/api/v2/user/token/{provider}")
    public Object connectSocialToken(@Path("provider") String provider, @Body SocialPendingRequestBody socialPendingRequestBody, Continuation<? super Response<UserProfileResponse>> continuation);

    /**
     * page and size are primitives, so both are always present in the query string.
     */
    @GET("/api/v2/user/notification/pledges")
    public Object getPledgeNotifications(@Query("page") int page, @Query("size") int size, Continuation<? super Response<PledgeNotificationResponse>> continuation);

    @PUT("/api/v2/user/notification")
    public Object updatePledgeNotification(@Body PledgeNotificationRequest pledgeNotification, Continuation<? super Response<BaseElement>> continuation);

    /**
     * Adding and updating addresses use v3 paths, while listing, deleting and marking an address
     * as default use v2.
     */
    @POST("/api/v3/user/shipping-address")
    public Object addShippingAddress(@Body AddressItem address, Continuation<? super Response<AddressInputResponse>> continuation);

    /**
     * The id is encoded into the path, and the whole AddressItem is sent as the body.
     */
    @PUT("/api/v3/user/shipping-address/{id}")
    public Object updateShippingAddress(@Path("id") String id, @Body AddressItem address, Continuation<? super Response<AddressInputResponse>> continuation);

    @GET("/api/v2/user/shipping-address")
    public Object getShippingAddresses(@Query("page") int page, @Query("size") int size, Continuation<? super Response<AddressResponse>> continuation);

    @DELETE("/api/v2/user/shipping-address/{id}")
    public Object deleteShippingAddress(@Path("id") String id, Continuation<? super Response<AddressResponse>> continuation);

    /**
     * Sends a PUT with no body, so the encoded id alone selects the address. The response is the
     * same list type that getShippingAddresses returns.
     */
    @PUT("/api/v2/user/shipping-address/default/{id}")
    public Object setDefaultShippingAddress(@Path("id") String id, Continuation<? super Response<AddressResponse>> continuation);

    /**
     * This call sends the page size as pageSize, whereas the other paged calls in this interface
     * name it size.
     */
    @GET("/api/v2/user/{userPermalink}/project-list")
    public Object getProjectList(@Path("userPermalink") String userPermalink, @Query("page") int page, @Query("pageSize") int pageSize, Continuation<? super Response<MyProjectResponse>> continuation);

    @GET("/api/v2/projects/liked/ids")
    public Object getLikedProjectIds(Continuation<? super Response<LikeNotiProjectResponse>> continuation);

    @GET("/api/v2/notice/recent")
    public Object getRecentNotice(Continuation<? super Response<RecentNoticeResponse>> continuation);

    /**
     * tab is a String, so passing null omits it from the query. page is always sent.
     */
    @GET("/api/v2/notifications")
    public Object getNotifications(@Query("page") int page, @Query("tab") String tab, Continuation<? super Response<NotificationResponse>> continuation);

    @GET("/api/v2/notification/is_new")
    public Object hasNewNotification(Continuation<? super Response<NotificationNewResponse>> continuation);

    @GET("/api/v2/notification/new-count")
    public Object getNewNotificationCount(Continuation<? super Response<NotificationCountResponse>> continuation);

    /**
     * Sends a PUT with only a tab query parameter and no body. A null tab leaves the parameter
     * out.
     */
    @PUT("/api/v2/notification/all-read")
    public Object markAllNotificationsRead(@Query("tab") String tab, Continuation<? super Response<DeleteResponse>> continuation);

    /**
     * The notification id is encoded into the path, and the reply is parsed as a BaseElement.
     */
    @PUT("/api/v2/notification/{notificationId}/mark-as-read")
    public Object markNotificationAsRead(@Path("notificationId") String id, Continuation<? super Response<BaseElement>> continuation);

    @DELETE("/api/v2/notification/{id}")
    public Object deleteNotification(@Path("id") String id, Continuation<? super Response<DeleteResponse>> continuation);

    @GET("/api/v3/notification-push")
    public Object getNotificationPushSettings(Continuation<? super Response<NotificationSettingResponse>> continuation);

    /**
     * Sends a single NotificationSettingElement per call to the v3 setting path. The settings list
     * itself is read from a different v3 path.
     */
    @PUT("/api/v3/notification-push-setting")
    public Object updateNotificationPushSetting(@Body NotificationSettingElement setting, Continuation<? super Response<NotificationSettingModifyResponse>> continuation);

    @GET("/api/v2/promotion-banner")
    public Object getPromotionBanners(Continuation<? super Response<PromotionBannerResponse>> continuation);

    @POST("/api/v2/user/keyword-notification")
    public Object addKeywordNotification(@Body KeywordRequest addVoteParam, Continuation<? super Response<PostResponse>> continuation);

    /**
     * Retrofit's DELETE annotation rejects a Body parameter, so the generic HTTP annotation with
     * hasBody set to true is needed to send the keyword inside a DELETE request.
     */
    @HTTP(method = "DELETE", path = "/api/v2/user/keyword-notification", hasBody = true)
    public Object deleteKeywordNotification(@Body KeywordRequest addVoteParam, Continuation<? super Response<PostResponse>> continuation);

    @GET("/api/v2/user/keyword-notifications")
    public Object getKeywordNotifications(Continuation<? super Response<StringArrayResponse>> continuation);

    /**
     * Uses a plain DELETE with no body on the plural path, so nothing tells it which keyword to
     * remove.
     */
    @DELETE("/api/v2/user/keyword-notifications")
    public Object deleteAllKeywordNotifications(Continuation<? super Response<PostResponse>> continuation);

    @GET("/api/v2/followers/following-permalink")
    public Object getFollowingPermalinks(Continuation<? super Response<StringArrayResponse>> continuation);

    /**
     * Reuses KeywordRequest as the body type, so keyword alerts and category alerts are built with
     * the same model.
     */
    @POST("/api/v2/user/category-notification")
    public Object addCategoryNotification(@Body KeywordRequest categoryParam, Continuation<? super Response<PostResponse>> continuation);

    @DELETE("/api/v2/user/profile/websites/{id}")
    public Object deleteProfileWebsite(@Path("id") String id, Continuation<? super Response<DeleteResponse>> continuation);

    @DELETE("/api/v2/user/account/social-account/{provider}")
    public Object unlinkSocialAccount(@Path("provider") String provider, Continuation<? super Response<UserProfileResponse>> continuation);

    /**
     * Needs the same HTTP annotation workaround as deleteKeywordNotification so the category can
     * travel in the DELETE body.
     */
    @HTTP(method = "DELETE", path = "/api/v2/user/category-notification", hasBody = true)
    public Object deleteCategoryNotification(@Body KeywordRequest addVoteParam, Continuation<? super Response<PostResponse>> continuation);

    /**
     * Also needs the HTTP annotation workaround so the CategoryAddDeleteRequest can be sent in a
     * DELETE body. The add call shares this path and body type.
     */
    @HTTP(method = "DELETE", path = "/api/v2/user/like-category", hasBody = true)
    public Object deleteLikedCategory(@Body CategoryAddDeleteRequest request, Continuation<? super Response<CategoryAddDeleteResponse>> continuation);

    @POST("/api/v2/user/like-category")
    public Object addLikedCategory(@Body CategoryAddDeleteRequest request, Continuation<? super Response<CategoryAddDeleteResponse>> continuation);

    /**
     * Reads from the message-thread meta path and returns an UnReadCountResponse.
     */
    @GET("/api/v2/message-threads/meta")
    public Object getUnreadMessageCount(Continuation<? super Response<UnReadCountResponse>> continuation);

    /**
     * page is a boxed Integer, so passing null leaves page out of the query. size is a primitive
     * and is always sent.
     */
    @GET("/api/v2/project-warranty-review/{userPermalink}")
    public Object getProjectWarrantyReviewPage(@Path("userPermalink") String userPermalink, @Query("page") Integer page, @Query("size") int size, Continuation<? super Response<ReviewResponse>> continuation);

    @GET("/api/v2/project-warranty-review/{userPermalink}/summary")
    public Object getProjectWarrantyReviewSummary(@Path("userPermalink") String userPermalink, Continuation<? super Response<ProfileReviewKeywordResponse>> continuation);

    /**
     * Uses the same path as getProjectWarrantyReviewPage plus a QueryMap. Each map entry becomes
     * an extra query parameter, added after page and size, and its value is turned into a string
     * by the string converter (toString by default). A null key or value makes Retrofit throw
     * IllegalArgumentException while building the request.
     */
    @GET("/api/v2/project-warranty-review/{userPermalink}")
    public Object getProjectWarrantyReviewsWithFilter(@Path("userPermalink") String userPermalink, @Query("page") Integer page, @Query("size") int size, @QueryMap Map<String, Object> filter, Continuation<? super Response<ReviewResponse>> continuation);
}
