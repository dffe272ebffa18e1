package app.network.api;

import com.rennovik.app.core.network.models.AccountAddResponse;
import com.rennovik.app.core.network.models.AccountCheckResponse;
import com.rennovik.app.core.network.models.AccountResponse;
import com.rennovik.app.core.network.models.AccountSendArsResponse;
import com.rennovik.app.core.network.models.AddCardResponse;
import com.rennovik.app.core.network.models.AddressInputResponse;
import com.rennovik.app.core.network.models.AddressItem;
import com.rennovik.app.core.network.models.AddressResponse;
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
import com.rennovik.app.core.network.request.KeywordRequest;
import com.rennovik.app.core.network.request.ProfileRequest;
import com.rennovik.app.core.network.request.ResetPasswordRequest;
import com.rennovik.app.core.network.request.SocialPendingRequestBody;
import com.rennovik.app.core.network.request.TokenRefreshRequest;

import app.category.FavoriteCategory;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.Response;

import java.util.List;
import java.util.Map;

/**
 * Each method is a Kotlin suspend function seen from Java. The trailing Continuation receives the
 * result. The Object return is either that result or the coroutine suspension marker, so Java
 * callers must not cast it straight to the declared result type.
 */
public interface MainApi {

    /**
     * Calls wrapped in Response hand back the HTTP status with the body. A non-success status
     * reaches the caller as a value and must be checked before the body is read.
     */
    Object getAccount(Continuation<? super Response<AccountResponse>> continuation);

    Object getUserProfile(Continuation<? super Response<UserProfileResponse>> continuation);

    Object getMyProfile(Continuation<? super Response<UserProfileResponse>> continuation);

    Object updateProfile(ProfileRequest request, Continuation<? super Response<UserProfileResponse>> continuation);

    /**
     * Completes with Unit only, so the result carries no status or body showing how the server
     * answered.
     */
    Object logout(Continuation<? super Unit> continuation);

    Object changePassword(ChangePasswordRequest request, Continuation<? super Response<ChangeResponse>> continuation);

    Object createPost(KeywordRequest request, Continuation<? super Response<PostResponse>> continuation);

    /**
     * Takes the same request body type as signUpSocial; only this method carries the extra
     * parameter annotation.
     */
    Object signUpWithSocial(@retrofit2.http.Body SocialPendingRequestBody request,
            Continuation<? super Response<SignUpResponse>> continuation);

    Object getToken(Continuation<? super Response<TokenResponse>> continuation);

    /**
     * Email and password are passed as separate plain strings rather than in a request object.
     */
    Object login(String email, String password, Continuation<? super Response<TokenResponse>> continuation);

    Object refreshToken(TokenRefreshRequest request, Continuation<? super Response<TokenResponse>> continuation);

    Object refreshSocialToken(SocialPendingRequestBody request,
            Continuation<? super Response<TokenResponse>> continuation);

    Object loginSocial(SocialPendingRequestBody request, Continuation<? super Response<TokenResponse>> continuation);

    Object signUpSocial(SocialPendingRequestBody request, Continuation<? super Response<SignUpResponse>> continuation);

    Object updateSocialProfile(SocialPendingRequestBody request,
            Continuation<? super Response<UserProfileResponse>> continuation);

    Object getAddress(String type, Continuation<? super Response<AddressResponse>> continuation);

    /**
     * The address id is a String here, while getAddressById takes an int, so callers must convert
     * between the two forms.
     */
    Object getAddressDetail(String addressId, Continuation<? super Response<AddressResponse>> continuation);

    Object addAddress(AddressItem request, Continuation<? super Response<AddressInputResponse>> continuation);

    Object updateAddress(String addressId, AddressItem request,
            Continuation<? super Response<AddressInputResponse>> continuation);

    Object getAddressById(int addressId, Continuation<? super Response<AddressResponse>> continuation);

    Object addAccount(AddPaymentMethodRequest request, Continuation<? super Response<AccountAddResponse>> continuation);

    Object updateSocialAccount(String accountUid, SocialPendingRequestBody request,
            Continuation<? super Response<UserProfileResponse>> continuation);

    Object deleteAccount(String accountUid, Continuation<? super Response<DeleteResponse>> continuation);

    Object changeEmail(ChangeEmailRequest request, Continuation<? super Response<ChangeEmailResponse>> continuation);

    Object linkSocialAccount(SocialPendingRequestBody request,
            Continuation<? super Response<UserProfileResponse>> continuation);

    Object changePhone(String phone, Continuation<? super Response<ChangePhoneResponse>> continuation);

    Object verifyPhone(String code, Continuation<? super Response<ChangePhoneResponse>> continuation);

    Object getPaymentList(Continuation<? super Response<PaymentResponse>> continuation);

    Object getPayment(String status, String direction, Continuation<? super Response<PaymentResponse>> continuation);

    Object cancelPayment(String merchantUid, String reason,
            Continuation<? super Response<PaymentResponse>> continuation);

    Object getPosts(Continuation<? super Response<PostResponse>> continuation);

    Object addKeyword(KeywordRequest request, Continuation<? super Response<PostResponse>> continuation);

    Object editKeyword(KeywordRequest request, Continuation<? super Response<PostResponse>> continuation);

    Object deleteKeyword(KeywordRequest request, Continuation<? super Response<PostResponse>> continuation);

    Object getPreferredKeywords(Continuation<? super Response<StringArrayResponse>> continuation);

    /**
     * list is the page size; DefaultImpls substitutes 20 when it is omitted.
     */
    Object getProjects(String projectURL, int page, int list,
            Continuation<? super Response<MyProjectResponse>> continuation);

    Object getMyProjects(String projectNumber, String status, int page,
            Continuation<? super Response<MyProjectResponse>> continuation);

    /**
     * page is a String here, while getMyProjects takes an int page.
     */
    Object getMyProjectsByPage(String page, int filter, Continuation<? super Response<MyProjectResponse>> continuation);

    /**
     * next is a boxed Integer, so it may be null, while slice is a primitive and must always be
     * given. filter values may be of any type.
     */
    Object getReviews(String projectUid, Integer next, int slice, Map<String, ? extends Object> filter,
            Continuation<? super Response<ReviewResponse>> continuation);

    Object getProfileReviewKeywords(String projectUID,
            Continuation<? super Response<ProfileReviewKeywordResponse>> continuation);

    Object checkPrivacyAgreement(Continuation<? super Response<PrivacyDataShareAgreementCheckResponse>> continuation);

    Object getPrivacyAgreementStatus(
            Continuation<? super Response<PrivacyDataShareAgreementCheckResponse>> continuation);

    Object agreePrivacyDataShare(PrivacyDataShareAgreement request,
            Continuation<? super Response<PrivacyDataShareResponse>> continuation);

    Object addCard(AddCardRequest request, Continuation<? super Response<AddCardResponse>> continuation);

    Object getPromotionBanners(Continuation<? super Response<PromotionBannerResponse>> continuation);

    /**
     * Yields the count as a bare Integer with no Response wrapper, so there is no status code to
     * inspect. getCartCount behaves the same way.
     */
    Object getNotificationCount(Continuation<? super Integer> continuation);

    Object sendArs(AddPaymentMethodRequest request, Continuation<? super Response<AccountSendArsResponse>> continuation);

    Object checkPaymentMethod(AddPaymentMethodRequest request,
            Continuation<? super Response<AccountCheckResponse>> continuation);

    Object getSimpleStatus(Continuation<? super Response<SimpleResponse>> continuation);

    Object getCartCount(Continuation<? super Integer> continuation);

    Object markNotificationRead(String contentUid, Continuation<? super Unit> continuation);

    Object getNewNotifications(Continuation<? super Response<NotificationNewResponse>> continuation);

    Object getUserProfileById(String accountUid, Continuation<? super Response<UserProfileResponse>> continuation);

    Object getRecentNotices(Continuation<? super Response<RecentNoticeResponse>> continuation);

    Object getNotificationCategories(Continuation<? super Response<CategoryForNotificationResponse>> continuation);

    Object getLikedProjectNotifications(Continuation<? super Response<LikeNotiProjectResponse>> continuation);

    /**
     * The list comes back unwrapped, with no status code available to the caller.
     */
    Object getCategories(Continuation<? super List<FavoriteCategory>> continuation);

    Object updateCategoryPosition(String categoryCode, int order, Continuation<? super Unit> continuation);

    /**
     * Despite the parameter name, this takes a whole FavoriteCategory object, not a code string
     * like addCategory and removeCategory.
     */
    Object saveCategory(FavoriteCategory categoryCode, Continuation<? super Unit> continuation);

    Object addCategory(String categoryCode, Continuation<? super Response<CategoryAddDeleteResponse>> continuation);

    Object removeCategory(String categoryCode, Continuation<? super Response<CategoryAddDeleteResponse>> continuation);

    Object resetPassword(ResetPasswordRequest request, Continuation<? super Response<ResetPwResponse>> continuation);

    Object getUnreadCount(Continuation<? super Response<UnReadCountResponse>> continuation);

    Object getKeywords(Continuation<? super Response<StringArrayResponse>> continuation);

    Object findUserProfile(String accountUid, Continuation<? super Response<UserProfileResponse>> continuation);

    final class DefaultImpls {
        // Uses a page size of 20 when the list argument is omitted (bit 4 of the mask).
        public static Object getProjects$default(MainApi api, String projectURL, int page, int list,
                Continuation continuation, int mask, Object marker) {
            // Only the value-4 flag is tested, so projectURL and page always pass through as
            // given. For example, mask 4 with list 50 still sends 20, and mask 0 with list 50
            // sends 50.
            return api.getProjects(projectURL, page, (mask & 4) != 0 ? 20 : list, continuation);
        }
    }
}
