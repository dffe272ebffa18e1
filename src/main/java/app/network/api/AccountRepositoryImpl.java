/*
 * Sends each operation down one of two paths set by the constructor: network operations go to
 * UserApi, and favorite-category operations go to FavoriteCategoryDao. Network operations pass
 * their arguments to UserApi, sometimes wrapped in a new request object or joined by a fixed
 * value. Cache operations finish on the calling thread and never hand back a suspension marker.
 * Neither path reads the other's field, so no call order is needed between them.
 */
package app.network.api;

import app.category.FavoriteCategory;
import app.category.FavoriteCategoryDao;
import api.UserApi;
import com.rennovik.app.core.network.models.AccountAddResponse;
import com.rennovik.app.core.network.models.AccountCheckResponse;
import com.rennovik.app.core.network.models.AccountResponse;
import com.rennovik.app.core.network.models.AccountSendArsResponse;
import com.rennovik.app.core.network.models.AddCardResponse;
import com.rennovik.app.core.network.models.AddressInputResponse;
import com.rennovik.app.core.network.models.AddressItem;
import com.rennovik.app.core.network.models.AddressResponse;
import com.rennovik.app.core.network.models.CategoryAddDeleteRequest;
import com.rennovik.app.core.network.models.CategoryAddDeleteResponse;
import com.rennovik.app.core.network.models.CategoryForNotificationResponse;
import com.rennovik.app.core.network.models.ChangeEmailResponse;
import com.rennovik.app.core.network.models.ChangePhoneResponse;
import com.rennovik.app.core.network.models.ChangeResponse;
import com.rennovik.app.core.network.models.DeleteResponse;
import com.rennovik.app.core.network.models.LikeNotiProjectResponse;
import com.rennovik.app.core.network.models.MyProjectResponse;
import com.rennovik.app.core.network.models.NotificationNewResponse;
import com.rennovik.app.core.network.models.PaymentResponse;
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
import com.rennovik.app.core.network.request.ProfileRequest;
import com.rennovik.app.core.network.request.ResetPasswordRequest;
import com.rennovik.app.core.network.request.SocialPendingRequestBody;
import com.rennovik.app.core.network.request.TokenRefreshRequest;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.Response;

/**
 * Implements MainApi by forwarding each call to UserApi, except the cache-backed methods,
 * which read or write FavoriteCategoryDao. Every method takes the caller's Continuation and returns Object,
 * as Kotlin suspend functions do when called from Java. The returned value is either the result or
 * the suspension marker passed back unchanged from the service.
 */
public final class AccountRepositoryImpl implements MainApi {

    /**
     * Every network operation uses this field. It is public and not final, so it can be replaced
     * after construction, and each call uses whichever instance is set at that moment.
     */
    public UserApi api;
    /**
     * Only seven methods use this field: updateCategoryOrder, getCategories, logout,
     * getNotificationCount, getCartCount, updateFavoriteCategory and deleteFavoriteCategory. It
     * can be reassigned in the same way as api.
     */
    public FavoriteCategoryDao cache;

    /**
     * Stores both collaborators without checking them. A null argument shows up only later, as a
     * NullPointerException in the first method that dereferences that field.
     */
    public AccountRepositoryImpl(UserApi api, FavoriteCategoryDao cache) {
        super();
        this.api = api;
        this.cache = cache;
    }

    @Override
    public Object checkAccount(AddPaymentMethodRequest request, Continuation<? super Response<AccountCheckResponse>> continuation) {
        // checkAccount, sendAccountArs and addAccount all take an AddPaymentMethodRequest and pass
        // it untouched, each to its own method: validateAccountPayment,
        // requestAccountPaymentAgreement and addAccountPayment.
        return this.api.validateAccountPayment(request, continuation);
    }

    @Override
    public Object getUserProfile(Continuation<? super Response<UserProfileResponse>> continuation) {
        // There are three profile reads. This one takes no id and calls getProfile, getMyProfile
        // calls getCurrentUser, and fetchUserProfile passes an id to UserApi.getUserProfile.
        return this.api.getProfile(continuation);
    }

    @Override
    public Object getMyProjects(String str, String str2, int i, Continuation<? super Response<MyProjectResponse>> continuation) {
        // Both strings and the int reach getMyProjectList in the order received. Nothing is
        // defaulted or validated here.
        return this.api.getMyProjectList(str, str2, i, continuation);
    }

    @Override
    public Object getReviewList(String str, Integer num, int i, Map<String, ? extends Object> map, Continuation<? super Response<ReviewResponse>> continuation) {
        // The filter map picks the call. An empty map calls getProjectWarrantyReviewPage and drops
        // the map. A map with one entry such as {"sort": "latest"} goes to
        // getProjectWarrantyReviewsWithFilter. A null map throws NullPointerException at isEmpty.
        // The unchecked cast passes the same map instance, not a copy.
        return map.isEmpty() ?
                this.api.getProjectWarrantyReviewPage(str, num, i, continuation) :
                this.api.getProjectWarrantyReviewsWithFilter(str, num, i, (Map<String, Object>) map, continuation);
    }

    @Override
    public Object getProjectsWithKind(String userId, int page, Continuation<? super Response<MyProjectResponse>> continuation) {
        // userId and page reach getPledgeList unchanged. Only one int is sent, whereas getProjects
        // sends two.
        return this.api.getPledgeList(userId, page, continuation);
    }

    @Override
    public Object getPreferredKeywords(Continuation<? super Response<StringArrayResponse>> continuation) {
        // Returns the same StringArrayResponse type as getSearchKeywords, but the data comes from
        // getKeywordNotifications rather than getFollowingPermalinks.
        return this.api.getKeywordNotifications(continuation);
    }

    @Override
    public Object putAddress(String str, AddressItem addressItem, Continuation<? super Response<AddressInputResponse>> continuation) {
        // The key string goes first to updateShippingAddress. postAddress is the counterpart that
        // takes no key and calls addShippingAddress.
        return this.api.updateShippingAddress(str, addressItem, continuation);
    }

    @Override
    public Object deletePayment(String str, String str2, Continuation<? super Response<PaymentResponse>> continuation) {
        // Takes the same two strings, in the same order, as setDefaultPayment. Only the UserApi
        // method differs: deletePayment here and updatePayment there.
        return this.api.deletePayment(str, str2, continuation);
    }

    @Override
    public Object getToken(Continuation<? super Response<TokenResponse>> continuation) {
        // Reaches UserApi.logout. The local logout method below never calls it, so the network
        // call and clearing the cache are separate, and a caller that wants both must invoke both.
        return this.api.logout(continuation);
    }

    @Override
    public Object addCard(AddCardRequest request, Continuation<? super Response<AddCardResponse>> continuation) {
        // Passes the request object itself; no field of it is read or changed here.
        return this.api.addCard(request, continuation);
    }

    @Override
    public Object getLikedProjectNotifications(Continuation<? super Response<LikeNotiProjectResponse>> continuation) {
        return this.api.getLikedProjectIds(continuation);
    }

    @Override
    public Object removeKeyword(KeywordRequest keywordRequest, Continuation<? super Response<PostResponse>> continuation) {
        // Keyword requests form two pairs. addKeyword and removeKeyword use the
        // keyword-notification calls; createKeyword and deleteKeyword use the
        // category-notification calls. All four pass the KeywordRequest unchanged.
        return this.api.deleteKeywordNotification(keywordRequest, continuation);
    }

    @Override
    public Object setDefaultPayment(String str, String str2, Continuation<? super Response<PaymentResponse>> continuation) {
        return this.api.updatePayment(str, str2, continuation);
    }

    @Override
    public Object getPrivacyAgreementStatus(Continuation<? super Response<PrivacyDataShareAgreementCheckResponse>> continuation) {
        // Returns the same response type as checkPrivacyAgreement, but through
        // getServiceAgreementsV3 instead of getServiceAgreements.
        return this.api.getServiceAgreementsV3(continuation);
    }

    @Override
    public Object getAccount(Continuation<? super Response<AccountResponse>> continuation) {
        return this.api.getAccount(continuation);
    }

    @Override
    public Object signUpEmail(SocialPendingRequestBody socialPendingRequestBody, Continuation<? super Response<SignUpResponse>> continuation) {
        // signUpEmail and signUpSocial take the same SocialPendingRequestBody type. Only the
        // UserApi method they reach differs: signUp here and signUpSocial there.
        return this.api.signUp(socialPendingRequestBody, continuation);
    }

    @Override
    public Object updateCategoryOrder(String str, int i, Continuation<? super Unit> continuation) {
        // The new order is written only to the local DAO. No request reaches UserApi, so this call
        // does not send the order to the server.
        this.cache.updateFavoriteOrder(str, i);
        // Returning Unit.INSTANCE rather than the suspension marker tells the Kotlin caller the
        // work has already finished. The continuation is never stored or resumed.
        return Unit.INSTANCE;
    }

    @Override
    public Object getCategories(Continuation<? super List<FavoriteCategory>> continuation) {
        // The DAO's list is the result itself. With an empty cache the caller gets whatever getAll
        // returns for no rows, and there is no fallback to the network.
        return this.cache.getAll();
    }

    @Override
    public Object resetPassword(ResetPasswordRequest resetPasswordRequest, Continuation<? super Response<ResetPwResponse>> continuation) {
        return this.api.resetPassword(resetPasswordRequest, continuation);
    }

    @Override
    public Object fetchUserProfile(String str, Continuation<? super Response<UserProfileResponse>> continuation) {
        return this.api.getUserProfile(str, continuation);
    }

    @Override
    public Object updateProfile(ProfileRequest request, Continuation<? super Response<UserProfileResponse>> continuation) {
        return this.api.updateProfile(request, continuation);
    }

    @Override
    public Object getNotificationCategories(Continuation<? super Response<CategoryForNotificationResponse>> continuation) {
        return this.api.getCategoriesForNotification(continuation);
    }

    @Override
    public Object getPaymentList(Continuation<? super Response<PaymentResponse>> continuation) {
        // getPaymentList, deletePayment and setDefaultPayment all return a PaymentResponse, each
        // from a different UserApi call.
        return this.api.getPayments(continuation);
    }

    @Override
    public Object requestSocialToken(String socialTokenType, String authorizationCode, Continuation<? super Response<TokenResponse>> continuation) {
        // The two strings go in the order socialTokenType, authorizationCode. Swapping them here
        // would send the code in the type's place.
        return this.api.getSocialToken(socialTokenType, authorizationCode, continuation);
    }

    @Override
    public Object sendAccountArs(AddPaymentMethodRequest request, Continuation<? super Response<AccountSendArsResponse>> continuation) {
        return this.api.requestAccountPaymentAgreement(request, continuation);
    }

    @Override
    public Object getUnreadCount(Continuation<? super Response<UnReadCountResponse>> continuation) {
        // This count comes from the server through getUnreadMessageCount. getNotificationCount and
        // getCartCount instead read their numbers from the local DAO.
        return this.api.getUnreadMessageCount(continuation);
    }

    @Override
    public Object putPrivacyShareAgreement(PrivacyDataShareAgreement agreementData, Continuation<? super Response<PrivacyDataShareResponse>> continuation) {
        return this.api.updateServiceAgreements(agreementData, continuation);
    }

    @Override
    public Object deleteAllKeywords(Continuation<? super Response<PostResponse>> continuation) {
        // Sends one request with no KeywordRequest, unlike removeKeyword, which names a single
        // entry.
        return this.api.deleteAllKeywordNotifications(continuation);
    }

    @Override
    public Object putDefaultAddress(String str, Continuation<? super Response<AddressResponse>> continuation) {
        return this.api.setDefaultShippingAddress(str, continuation);
    }

    @Override
    public Object addAccount(AddPaymentMethodRequest request, Continuation<? super Response<AccountAddResponse>> continuation) {
        return this.api.addAccountPayment(request, continuation);
    }

    @Override
    public Object login(SocialPendingRequestBody socialPendingRequestBody, Continuation<? super Response<TokenResponse>> continuation) {
        // login reaches createToken, while checkLogin reaches UserApi.login. login returns a
        // TokenResponse and checkLogin returns a UserProfileResponse, so a caller must pick by the
        // response it needs.
        return this.api.createToken(socialPendingRequestBody, continuation);
    }

    @Override
    public Object checkLogin(SocialPendingRequestBody socialPendingRequestBody, Continuation<? super Response<UserProfileResponse>> continuation) {
        return this.api.login(socialPendingRequestBody, continuation);
    }

    @Override
    public Object putUserPending(SocialPendingRequestBody socialPendingRequestBody, Continuation<? super Response<UserProfileResponse>> continuation) {
        return this.api.processSocialSignUp(socialPendingRequestBody, continuation);
    }

    @Override
    public Object addKeyword(KeywordRequest keywordRequest, Continuation<? super Response<PostResponse>> continuation) {
        return this.api.addKeywordNotification(keywordRequest, continuation);
    }

    @Override
    public Object deleteAddress(String str, Continuation<? super Response<AddressResponse>> continuation) {
        return this.api.deleteShippingAddress(str, continuation);
    }

    @Override
    public Object deleteKeyword(KeywordRequest keywordRequest, Continuation<? super Response<PostResponse>> continuation) {
        return this.api.deleteCategoryNotification(keywordRequest, continuation);
    }

    @Override
    public Object getRecentNotices(Continuation<? super Response<RecentNoticeResponse>> continuation) {
        return this.api.getRecentNotice(continuation);
    }

    @Override
    public Object changePhoneNumConfirm(String phoneNumber, Continuation<? super Response<ChangePhoneResponse>> continuation) {
        // Builds the request with null first, Boolean.TRUE second and the number third, then calls
        // verifyPhoneV3. changePhoneNum builds it with the number first and two nulls, then calls
        // verifyPhone.
        return this.api.verifyPhoneV3(new ChangePhoneRequest(null, Boolean.TRUE, phoneNumber), continuation);
    }

    @Override
    public Object refreshToken(TokenRefreshRequest tokenRefreshRequest, Continuation<? super Response<TokenResponse>> continuation) {
        return this.api.refreshToken(tokenRefreshRequest, continuation);
    }

    @Override
    public Object linkSocialAccount(String str, SocialPendingRequestBody socialPendingRequestBody, Continuation<? super Response<UserProfileResponse>> continuation) {
        // The leading string and the body reach connectSocialToken in the same order. No token is
        // read or stored here.
        return this.api.connectSocialToken(str, socialPendingRequestBody, continuation);
    }

    @Override
    public Object changeEmail(ChangeEmailRequest changeEmailRequest, Continuation<? super Response<ChangeEmailResponse>> continuation) {
        // The whole ChangeEmailRequest goes to verifyEmail. Unlike the phone methods, no request
        // object is built here.
        return this.api.verifyEmail(changeEmailRequest, continuation);
    }

    /**
     * Clears only the local cache. No request goes to UserApi from here, and the method
     * returns once deleteAll() does.
     */
    @Override
    public Object logout(Continuation<? super Unit> continuation) {
        // If deleteAll throws, the exception reaches the caller and Unit is not returned.
        this.cache.deleteAll();
        return Unit.INSTANCE;
    }

    @Override
    public Object getNotificationCount(Continuation<? super Integer> continuation) {
        // The number is getMaxOrder from the favorite-category DAO, boxed with Integer.valueOf. No
        // server request is made, and an empty table yields whatever getMaxOrder returns for no
        // rows.
        return Integer.valueOf(this.cache.getMaxOrder());
    }

    @Override
    public Object getAddressById(int i, Continuation<? super Response<AddressResponse>> continuation) {
        // The int goes as the first argument to getShippingAddresses, and the second argument is
        // always 5, so callers cannot change it.
        return this.api.getShippingAddresses(i, 5, continuation);
    }

    @Override
    public Object addFavoriteCategory(String id, Continuation<? super Response<CategoryAddDeleteResponse>> continuation) {
        // Wraps the id in a CategoryAddDeleteRequest and sends it to addLikedCategory. The local
        // cache is not touched, unlike with updateFavoriteCategory, so the caller must keep the
        // two in step.
        return this.api.addLikedCategory(new CategoryAddDeleteRequest(id), continuation);
    }

    @Override
    public Object getCartCount(Continuation<? super Integer> continuation) {
        // The Integer comes from the DAO's getCount, boxed. Like getNotificationCount, this method
        // never suspends and never calls UserApi.
        return Integer.valueOf(this.cache.getCount());
    }

    /**
     * What happens when an equal item is already cached is decided by FavoriteCategoryDao.insert, not here.
     */
    @Override
    public Object updateFavoriteCategory(FavoriteCategory cacheItem, Continuation<? super Unit> continuation) {
        this.cache.insert(cacheItem);
        return Unit.INSTANCE;
    }

    @Override
    public Object changePhoneNum(String phoneNumber, Continuation<? super Response<ChangePhoneResponse>> continuation) {
        return this.api.verifyPhone(new ChangePhoneRequest(phoneNumber, null, null), continuation);
    }

    @Override
    public Object getNewNotifications(Continuation<? super Response<NotificationNewResponse>> continuation) {
        return this.api.hasNewNotification(continuation);
    }

    /**
     * Removes by the given string through deleteBySlug. A key that isn't cached is handled, or
     * not, by FavoriteCategoryDao.
     */
    @Override
    public Object deleteFavoriteCategory(String str, Continuation<? super Unit> continuation) {
        this.cache.deleteBySlug(str);
        return Unit.INSTANCE;
    }

    @Override
    public Object postAddress(AddressItem addressItem, Continuation<? super Response<AddressInputResponse>> continuation) {
        return this.api.addShippingAddress(addressItem, continuation);
    }

    @Override
    public Object unlikeCategory(String id, Continuation<? super Response<CategoryAddDeleteResponse>> continuation) {
        // Mirrors addFavoriteCategory: it builds the same request type from the id and sends it to
        // deleteLikedCategory. The cache's deleteFavoriteCategory is a separate call.
        return this.api.deleteLikedCategory(new CategoryAddDeleteRequest(id), continuation);
    }

    @Override
    public Object getMyProfile(Continuation<? super Response<UserProfileResponse>> continuation) {
        return this.api.getCurrentUser(continuation);
    }

    @Override
    public Object fetchReviewKeywords(String str, Continuation<? super Response<ProfileReviewKeywordResponse>> continuation) {
        // The key string goes to getProjectWarrantyReviewSummary, with no page or filter, unlike
        // getReviewList.
        return this.api.getProjectWarrantyReviewSummary(str, continuation);
    }

    @Override
    public Object createKeyword(KeywordRequest keywordRequest, Continuation<? super Response<PostResponse>> continuation) {
        return this.api.addCategoryNotification(keywordRequest, continuation);
    }

    @Override
    public Object getPromotionBanners(Continuation<? super Response<PromotionBannerResponse>> continuation) {
        return this.api.getPromotionBanners(continuation);
    }

    @Override
    public Object signUpSocial(SocialPendingRequestBody socialPendingRequestBody, Continuation<? super Response<SignUpResponse>> continuation) {
        return this.api.signUpSocial(socialPendingRequestBody, continuation);
    }

    @Override
    public Object getSimpleStatus(Continuation<? super Response<SimpleResponse>> continuation) {
        return this.api.validateLeave(continuation);
    }

    @Override
    public Object checkPrivacyAgreement(Continuation<? super Response<PrivacyDataShareAgreementCheckResponse>> continuation) {
        return this.api.getServiceAgreements(continuation);
    }

    @Override
    public Object changePassword(ChangePasswordRequest request, Continuation<? super Response<ChangeResponse>> continuation) {
        return this.api.changePassword(request, continuation);
    }

    @Override
    public Object fetchUserById(String id, Continuation<? super Response<UserProfileResponse>> continuation) {
        // The id goes to unlinkSocialAccount, and the caller receives that call's
        // UserProfileResponse.
        return this.api.unlinkSocialAccount(id, continuation);
    }

    @Override
    public Object deleteWebsite(String id, Continuation<? super Response<DeleteResponse>> continuation) {
        return this.api.deleteProfileWebsite(id, continuation);
    }

    @Override
    public Object requestToken(SocialPendingRequestBody socialPendingRequestBody, Continuation<? super Response<TokenResponse>> continuation) {
        return this.api.requestToken(socialPendingRequestBody, continuation);
    }

    @Override
    public Object getProjects(String str, int i, int i2, Continuation<? super Response<MyProjectResponse>> continuation) {
        // The string and both ints reach getProjectList in order. Compare getProjectsWithKind,
        // which sends a single int.
        return this.api.getProjectList(str, i, i2, continuation);
    }

    @Override
    public Object getSearchKeywords(Continuation<? super Response<StringArrayResponse>> continuation) {
        return this.api.getFollowingPermalinks(continuation);
    }
}
