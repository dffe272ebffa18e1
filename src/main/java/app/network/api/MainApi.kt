/*
 * Declares the app's account, sign-in, address, payment, keyword, project, review, privacy,
 * notification and favourite-category calls as suspend functions. Most of them return a retrofit2
 * Response, so the caller reads the HTTP status and body itself. Seven return a bare value or
 * nothing; a caller of those gets no status to inspect, only a result or a thrown exception. Every
 * object and string parameter is nullable except the review filter map.
 */
package app.network.api

import com.rennovik.app.core.network.models.AccountAddResponse
import com.rennovik.app.core.network.models.AccountCheckResponse
import com.rennovik.app.core.network.models.AccountResponse
import com.rennovik.app.core.network.models.AccountSendArsResponse
import com.rennovik.app.core.network.models.AddCardResponse
import com.rennovik.app.core.network.models.AddressInputResponse
import com.rennovik.app.core.network.models.AddressItem
import com.rennovik.app.core.network.models.AddressResponse
import com.rennovik.app.core.network.models.CategoryAddDeleteResponse
import com.rennovik.app.core.network.models.CategoryForNotificationResponse
import com.rennovik.app.core.network.models.ChangeEmailResponse
import com.rennovik.app.core.network.models.ChangePhoneResponse
import com.rennovik.app.core.network.models.ChangeResponse
import com.rennovik.app.core.network.models.DeleteResponse
import com.rennovik.app.core.network.models.LikeNotiProjectResponse
import com.rennovik.app.core.network.models.MyProjectResponse
import com.rennovik.app.core.network.models.NotificationNewResponse
import com.rennovik.app.core.network.models.PaymentResponse
import com.rennovik.app.core.network.models.PostResponse
import com.rennovik.app.core.network.models.PrivacyDataShareAgreement
import com.rennovik.app.core.network.models.PrivacyDataShareAgreementCheckResponse
import com.rennovik.app.core.network.models.PrivacyDataShareResponse
import com.rennovik.app.core.network.models.ProfileReviewKeywordResponse
import com.rennovik.app.core.network.models.PromotionBannerResponse
import com.rennovik.app.core.network.models.RecentNoticeResponse
import com.rennovik.app.core.network.models.ResetPwResponse
import com.rennovik.app.core.network.models.ReviewResponse
import com.rennovik.app.core.network.models.SignUpResponse
import com.rennovik.app.core.network.models.SimpleResponse
import com.rennovik.app.core.network.models.StringArrayResponse
import com.rennovik.app.core.network.models.TokenResponse
import com.rennovik.app.core.network.models.UnReadCountResponse
import com.rennovik.app.core.network.models.UserProfileResponse
import com.rennovik.app.core.network.request.AddCardRequest
import com.rennovik.app.core.network.request.AddPaymentMethodRequest
import com.rennovik.app.core.network.request.ChangeEmailRequest
import com.rennovik.app.core.network.request.ChangePasswordRequest
import com.rennovik.app.core.network.request.KeywordRequest
import com.rennovik.app.core.network.request.ProfileRequest
import com.rennovik.app.core.network.request.ResetPasswordRequest
import com.rennovik.app.core.network.request.SocialPendingRequestBody
import com.rennovik.app.core.network.request.TokenRefreshRequest
import app.category.FavoriteCategory
import retrofit2.Response

/**
 * Each method is a Kotlin suspend function. Java implementations see it with a trailing
 * Continuation that receives the result, and an Object return that is either that result or the
 * coroutine suspension marker.
 */
interface MainApi {

    suspend fun getAccount(): Response<AccountResponse>

    /**
     * getUserProfile and getMyProfile both take no argument and return the same
     * UserProfileResponse type, so their results can be handled by the same code.
     */
    suspend fun getUserProfile(): Response<UserProfileResponse>

    suspend fun getMyProfile(): Response<UserProfileResponse>

    suspend fun updateProfile(request: ProfileRequest?): Response<UserProfileResponse>

    /**
     * Returns nothing rather than a Response, so no HTTP status reaches the caller, and a failure
     * can only surface as an exception.
     */
    suspend fun logout()

    suspend fun changePassword(request: ChangePasswordRequest?): Response<ChangeResponse>

    suspend fun createKeyword(request: KeywordRequest?): Response<PostResponse>

    /**
     * signUpSocial, login, requestToken, signUpEmail, checkLogin and putUserPending all take the
     * same SocialPendingRequestBody type. Depending on the call, they answer with SignUpResponse,
     * TokenResponse or UserProfileResponse.
     */
    suspend fun signUpSocial(request: SocialPendingRequestBody?): Response<SignUpResponse>

    /**
     * Takes no argument, unlike refreshToken, which needs a TokenRefreshRequest; both return
     * TokenResponse.
     */
    suspend fun getToken(): Response<TokenResponse>

    suspend fun login(request: SocialPendingRequestBody?): Response<TokenResponse>

    suspend fun refreshToken(request: TokenRefreshRequest?): Response<TokenResponse>

    suspend fun requestToken(request: SocialPendingRequestBody?): Response<TokenResponse>

    /**
     * Provider and access token are passed as separate plain strings rather than in a request
     * object.
     */
    suspend fun requestSocialToken(provider: String?, accessToken: String?): Response<TokenResponse>

    suspend fun signUpEmail(request: SocialPendingRequestBody?): Response<SignUpResponse>

    suspend fun checkLogin(request: SocialPendingRequestBody?): Response<UserProfileResponse>

    /**
     * putDefaultAddress and deleteAddress answer with AddressResponse, the type getAddressById
     * also returns. postAddress and putAddress answer with AddressInputResponse.
     */
    suspend fun putDefaultAddress(addressId: String?): Response<AddressResponse>

    suspend fun deleteAddress(addressId: String?): Response<AddressResponse>

    suspend fun postAddress(request: AddressItem?): Response<AddressInputResponse>

    /**
     * Needs both the id of the address to change and the new AddressItem; postAddress takes only
     * the item.
     */
    suspend fun putAddress(addressId: String?, request: AddressItem?): Response<AddressInputResponse>

    /**
     * The argument is a page number, not an address id.
     */
    suspend fun getAddressById(page: Int): Response<AddressResponse>

    /**
     * addAccount, sendAccountArs and checkAccount all take an AddPaymentMethodRequest, so one
     * request object can be passed to each of them.
     */
    suspend fun addAccount(request: AddPaymentMethodRequest?): Response<AccountAddResponse>

    /**
     * Takes the provider as a separate string besides the SocialPendingRequestBody.
     */
    suspend fun linkSocialAccount(provider: String?, request: SocialPendingRequestBody?): Response<UserProfileResponse>

    suspend fun deleteWebsite(websiteId: String?): Response<DeleteResponse>

    suspend fun changeEmail(request: ChangeEmailRequest?): Response<ChangeEmailResponse>

    suspend fun putUserPending(request: SocialPendingRequestBody?): Response<UserProfileResponse>

    /**
     * Both phone calls return ChangePhoneResponse: this one takes the phone number, and
     * changePhoneNumConfirm takes a code.
     */
    suspend fun changePhoneNum(phone: String?): Response<ChangePhoneResponse>

    suspend fun changePhoneNumConfirm(code: String?): Response<ChangePhoneResponse>

    suspend fun getPaymentList(): Response<PaymentResponse>

    /**
     * A payment is named by its type and id together, here and in deletePayment.
     */
    suspend fun setDefaultPayment(paymentType: String?, paymentId: String?): Response<PaymentResponse>

    suspend fun deletePayment(paymentType: String?, paymentId: String?): Response<PaymentResponse>

    /**
     * Takes no argument. The single-keyword calls below each take a KeywordRequest, and like this
     * call and createKeyword they return PostResponse.
     */
    suspend fun deleteAllKeywords(): Response<PostResponse>

    suspend fun addKeyword(request: KeywordRequest?): Response<PostResponse>

    suspend fun removeKeyword(request: KeywordRequest?): Response<PostResponse>

    suspend fun deleteKeyword(request: KeywordRequest?): Response<PostResponse>

    /**
     * Returns StringArrayResponse, the same type as getSearchKeywords.
     */
    suspend fun getPreferredKeywords(): Response<StringArrayResponse>

    /**
     * list is the page size; 20 when it is omitted.
     */
    suspend fun getProjects(permalink: String?, page: Int, list: Int = 20): Response<MyProjectResponse>

    /**
     * Adds a status string to the permalink and page that getProjects takes, and has no page-size
     * argument. The default page size of getProjects applies only to Kotlin callers; a Java caller
     * passes all three arguments.
     */
    suspend fun getMyProjects(permalink: String?, status: String?, page: Int): Response<MyProjectResponse>

    suspend fun getProjectsWithKind(permalink: String?, page: Int): Response<MyProjectResponse>

    /**
     * next is the only nullable Int parameter and filter the only non-null map, so a Kotlin caller
     * must pass a map even when it holds no entries.
     */
    suspend fun getReviewList(permalink: String?, next: Int?, slice: Int, filter: Map<String, *>): Response<ReviewResponse>

    suspend fun fetchReviewKeywords(permalink: String?): Response<ProfileReviewKeywordResponse>

    /**
     * checkPrivacyAgreement and getPrivacyAgreementStatus take no argument and return the same
     * PrivacyDataShareAgreementCheckResponse type; putPrivacyShareAgreement answers with a
     * different type.
     */
    suspend fun checkPrivacyAgreement(): Response<PrivacyDataShareAgreementCheckResponse>

    suspend fun getPrivacyAgreementStatus(): Response<PrivacyDataShareAgreementCheckResponse>

    suspend fun putPrivacyShareAgreement(request: PrivacyDataShareAgreement?): Response<PrivacyDataShareResponse>

    /**
     * Takes an AddCardRequest, the type CardInfo reads from its arguments under
     * "ExtraParameterAddCardRequest".
     */
    suspend fun addCard(request: AddCardRequest?): Response<AddCardResponse>

    suspend fun getPromotionBanners(): Response<PromotionBannerResponse>

    /**
     * Returns a bare Int with no Response, so an HTTP status never reaches the caller;
     * getCartCount has the same form.
     */
    suspend fun getNotificationCount(): Int

    suspend fun sendAccountArs(request: AddPaymentMethodRequest?): Response<AccountSendArsResponse>

    suspend fun checkAccount(request: AddPaymentMethodRequest?): Response<AccountCheckResponse>

    suspend fun getSimpleStatus(): Response<SimpleResponse>

    suspend fun getCartCount(): Int

    /**
     * Returns nothing. The category is named by its slug here, by categoryId in
     * updateCategoryOrder, and by a code string in addFavoriteCategory and unlikeCategory.
     */
    suspend fun deleteFavoriteCategory(slug: String?)

    suspend fun getNewNotifications(): Response<NotificationNewResponse>

    suspend fun fetchUserProfile(permalink: String?): Response<UserProfileResponse>

    suspend fun getRecentNotices(): Response<RecentNoticeResponse>

    suspend fun getNotificationCategories(): Response<CategoryForNotificationResponse>

    suspend fun getLikedProjectNotifications(): Response<LikeNotiProjectResponse>

    /**
     * Returns FavoriteCategory objects directly, with no Response wrapper; updateFavoriteCategory
     * takes the same type back.
     */
    suspend fun getCategories(): List<FavoriteCategory>

    /**
     * order is a plain Int, and the call returns nothing.
     */
    suspend fun updateCategoryOrder(categoryId: String?, order: Int)

    /**
     * Takes a whole FavoriteCategory object, not a code string like addFavoriteCategory and
     * unlikeCategory.
     */
    suspend fun updateFavoriteCategory(category: FavoriteCategory?)

    /**
     * addFavoriteCategory and unlikeCategory take the same kind of code string and both return
     * CategoryAddDeleteResponse.
     */
    suspend fun addFavoriteCategory(categoryCode: String?): Response<CategoryAddDeleteResponse>

    suspend fun unlikeCategory(categoryCode: String?): Response<CategoryAddDeleteResponse>

    suspend fun resetPassword(request: ResetPasswordRequest?): Response<ResetPwResponse>

    suspend fun getUnreadCount(): Response<UnReadCountResponse>

    suspend fun getSearchKeywords(): Response<StringArrayResponse>

    /**
     * Returns the same UserProfileResponse type as fetchUserProfile but takes a provider string
     * instead of a permalink.
     */
    suspend fun fetchUserById(provider: String?): Response<UserProfileResponse>
}
