/*
 * Extension and top-level functions that forward to SharedPreferenceExtentionKt, so one stored
 * value, such as the token, the user id or the push token, can be reached under many names from
 * Kotlin and Java. Most are one-line delegates. A few read or write the rennovik_system store
 * directly, getUserItem assembles a UserItem from two sources, firstTime provides once-only flags,
 * and getLikedProjectIds prefers MainViewModel's live ids. Since the aliases only forward,
 * renaming or removing one changes no stored data.
 */
package com.rennovik.app.core.extensions

import android.content.Context
import android.content.SharedPreferences
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.pm.PackageInfoCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.rennovik.app.core.network.models.CategoryResponse
import com.rennovik.app.core.network.models.HomeDefaultOrderInfo
import com.rennovik.app.core.network.models.ServerCheckElement
import com.rennovik.app.core.network.models.TokenItem
import com.rennovik.app.core.network.models.UserItem
import com.rennovik.app.home.MainViewModel
import java.util.Date

// Kotlin names of the preference accessors kept in SharedPreferenceExtentionKt.

fun Context.getSharedPrefs(name: String): SharedPreferences = SharedPreferenceExtentionKt.getPreferences(this, name)

/**
 * This, getSharedPreference and namedPreferences make the same getPreferences call as
 * getSharedPrefs, passing on the caller's name.
 */
fun Context.sharedPreferences(name: String): SharedPreferences = SharedPreferenceExtentionKt.getPreferences(this, name)

fun Context.getSharedPreference(name: String): SharedPreferences = SharedPreferenceExtentionKt.getPreferences(this, name)

fun Context.namedPreferences(name: String): SharedPreferences = SharedPreferenceExtentionKt.getPreferences(this, name)

/**
 * getNotificationPrefs and preferences both open the fixed rennovik_system store, which the
 * marketing rejection flag and firstTime below also use.
 */
fun Context.getNotificationPrefs(): SharedPreferences = SharedPreferenceExtentionKt.getPreferences(this, "rennovik_system")

fun Context.preferences(): SharedPreferences = SharedPreferenceExtentionKt.getPreferences(this, "rennovik_system")

/**
 * Keeps per-user flags apart: the signed-in user's UUID, or "" when signed out.
 */
fun Context.preferenceKeySuffix(): String = SharedPreferenceExtentionKt.getUserUuid(this) ?: ""

/**
 * getToken and getAccessToken read the same token, as do the many other token names further down.
 */
fun Context.getToken(): String? = SharedPreferenceExtentionKt.getToken(this)

fun Context.getAccessToken(): String? = SharedPreferenceExtentionKt.getToken(this)

/**
 * saveToken and saveTokenItem both write through SharedPreferenceExtentionKt.saveToken and take a
 * nullable item.
 */
fun Context.saveToken(tokenItem: TokenItem?) = SharedPreferenceExtentionKt.saveToken(this, tokenItem)

fun Context.saveTokenItem(tokenItem: TokenItem?) = SharedPreferenceExtentionKt.saveToken(this, tokenItem)

fun Context.saveUserInfo(userItem: UserItem?) = SharedPreferenceExtentionKt.saveUserInfo(this, userItem)

fun Context.isLoggedIn(): Boolean = SharedPreferenceExtentionKt.isLoggedIn(this)

fun Context.getUserPermalink(): String? = SharedPreferenceExtentionKt.getUserPermalink(this)

fun Context.getServerCheckElement(): ServerCheckElement? = SharedPreferenceExtentionKt.getServerCheck(this)

fun Context.getPrivacyShareStatus(): String? = SharedPreferenceExtentionKt.getDataSharePopUpState(this)

/**
 * PrivacyDataShareShowDialog has no import, so Kotlin resolves it in this package.
 */
fun Context.setPrivacyShareStatus(flag: PrivacyDataShareShowDialog) = SharedPreferenceExtentionKt.setDataSharePopUpState(this, flag)

/**
 * getSteadioUdid below returns this same machine id.
 */
fun Context.getSavedSteadioMachineId(): String? = SharedPreferenceExtentionKt.getSteadioMachineId(this)

/**
 * registToken, getRegistToken, getRegistrationToken and the fcmToken property all return the
 * stored push token.
 */
fun Context.registToken(): String? = SharedPreferenceExtentionKt.getPushToken(this)

fun Context.getRegistToken(): String? = SharedPreferenceExtentionKt.getPushToken(this)

/**
 * machineData and getMachineData read through getDeviceData, while resetSessionState below calls
 * saveDeviceData.
 */
fun Context.machineData(): String? = SharedPreferenceExtentionKt.getDeviceData(this)

fun Context.getMachineData(): String? = SharedPreferenceExtentionKt.getDeviceData(this)

/**
 * Same call as isMarketingPushEnabled and isAdvertisementMarketingYn below.
 */
fun Context.isPushMarketing(): Boolean = SharedPreferenceExtentionKt.isMarketingPushEnabled(this)

/**
 * Unlike its neighbours, this asks NotificationManagerCompat, so it reflects the system's
 * notification setting for the app rather than a stored value.
 */
fun Context.areNotificationsEnabled(): Boolean = NotificationManagerCompat.from(this).areNotificationsEnabled()

@JvmName("getAccessTokenOf")
fun getAccessToken(context: Context): String? = SharedPreferenceExtentionKt.getToken(context)

/**
 * Every token reader from here to getAuthToken returns SharedPreferenceExtentionKt.getToken,
 * getPreferenceValue included.
 */
fun Context.getLoginToken(): String? = SharedPreferenceExtentionKt.getToken(this)

@JvmName("getLoginTokenOf")
fun getLoginToken(context: Context): String? = SharedPreferenceExtentionKt.getToken(context)

fun Context.getSavedToken(): String? = SharedPreferenceExtentionKt.getToken(this)

@JvmName("getSavedTokenOf")
fun getSavedToken(context: Context): String? = SharedPreferenceExtentionKt.getToken(context)

fun Context.getSessionToken(): String? = SharedPreferenceExtentionKt.getToken(this)

fun Context.getUserToken(): String? = SharedPreferenceExtentionKt.getToken(this)

fun Context.savedToken(): String? = SharedPreferenceExtentionKt.getToken(this)

fun Context.getPreferenceValue(): String? = SharedPreferenceExtentionKt.getToken(this)

fun getAuthToken(context: Context): String? = SharedPreferenceExtentionKt.getToken(context)

@JvmName("saveTokenItemOf")
fun saveTokenItem(context: Context, tokenItem: TokenItem?) = SharedPreferenceExtentionKt.saveToken(context, tokenItem)

@JvmName("saveUserInfoOf")
fun saveUserInfo(context: Context, userItem: UserItem?) = SharedPreferenceExtentionKt.saveUserInfo(context, userItem)

/**
 * saveUserItem writes through saveUserInfo, like both saveUserInfo forms.
 */
fun Context.saveUserItem(userItem: UserItem?) = SharedPreferenceExtentionKt.saveUserInfo(this, userItem)

@JvmName("isLoggedInOf")
fun isLoggedIn(context: Context): Boolean = SharedPreferenceExtentionKt.isLoggedIn(context)

/**
 * isSignedIn and isLogin return the same login state as isLoggedIn.
 */
fun Context.isSignedIn(): Boolean = SharedPreferenceExtentionKt.isLoggedIn(this)

fun Context.isLogin(): Boolean = SharedPreferenceExtentionKt.isLoggedIn(this)

/**
 * This returns the login state too, not a stored setting of its own.
 */
fun Context.isFavoriteSettingEnabled(): Boolean = SharedPreferenceExtentionKt.isLoggedIn(this)

/**
 * getUserId, getLoginUserId and getUserProfileId, with their context-taking forms, all read one
 * user id.
 */
fun Context.getUserId(): String? = SharedPreferenceExtentionKt.getUserId(this)

@JvmName("getUserIdOf")
fun getUserId(context: Context): String? = SharedPreferenceExtentionKt.getUserId(context)

fun Context.getLoginUserId(): String? = SharedPreferenceExtentionKt.getUserId(this)

@JvmName("getLoginUserIdOf")
fun getLoginUserId(context: Context): String? = SharedPreferenceExtentionKt.getUserId(context)

fun Context.getUserProfileId(): String? = SharedPreferenceExtentionKt.getUserId(this)

/**
 * Turns a missing id into an empty string, so callers always get a non-null String.
 */
fun Context.getNtUserId(): String = SharedPreferenceExtentionKt.getUserId(this) ?: ""

/**
 * The UUID that preferenceKeySuffix and isFirstLogin build on.
 */
fun Context.getUserUuid(): String? = SharedPreferenceExtentionKt.getUserUuid(this)

@get:JvmName("userUuidOf")
val Context.userUuid: String? get() = SharedPreferenceExtentionKt.getUserUuid(this)

fun Context.getSteadioUdid(): String? = SharedPreferenceExtentionKt.getSteadioMachineId(this)

/**
 * getUserName, getUserFullname and getAccountId all return the stored user name; getAccountId is
 * no separate id.
 */
fun Context.getUserName(): String? = SharedPreferenceExtentionKt.getUserName(this)

fun Context.getUserFullname(): String? = SharedPreferenceExtentionKt.getUserName(this)

fun Context.getAccountId(): String? = SharedPreferenceExtentionKt.getUserName(this)

/**
 * Rebuilt on each call. Name, UUID, permalink and admin flag come through
 * SharedPreferenceExtentionKt; email, phone and avatar are read by key from the default store,
 * where a missing key gives null and a missing IS_CREATOR gives false.
 */
fun Context.getUserItem(): UserItem = UserItem(
    fullname = SharedPreferenceExtentionKt.getUserName(this),
    email = getUserPreferences().getString("USER_EMAIL", null),
    phone = getUserPreferences().getString("PHONE_NUMBER", null),
    uuid = SharedPreferenceExtentionKt.getUserUuid(this),
    userPermalink = SharedPreferenceExtentionKt.getUserPermalink(this),
    avatarUrl = getUserPreferences().getString("USER_AVATAR", null),
    isCreator = getUserPreferences().getBoolean("IS_CREATOR", false),
    isAdmin = SharedPreferenceExtentionKt.isAdmin(this)
)

/**
 * The permalink is also returned by getSavedPermalink, getCurrentUserPermalink,
 * getPreferenceString and getPermalink.
 */
@JvmName("getUserPermalinkOf")
fun getUserPermalink(context: Context): String? = SharedPreferenceExtentionKt.getUserPermalink(context)

fun getSavedPermalink(context: Context): String? = SharedPreferenceExtentionKt.getUserPermalink(context)

fun getCurrentUserPermalink(context: Context): String? = SharedPreferenceExtentionKt.getUserPermalink(context)

fun getPreferenceString(context: Context): String? = SharedPreferenceExtentionKt.getUserPermalink(context)

fun Context.getPermalink(): String? = SharedPreferenceExtentionKt.getUserPermalink(this)

/**
 * getUserPreferences, getPreferences and getProjectGroupNotificationSP open the same default store
 * that getUserItem reads.
 */
fun Context.getUserPreferences(): SharedPreferences = SharedPreferenceExtentionKt.getDefaultPreferences(this)

fun Context.getPreferences(): SharedPreferences = SharedPreferenceExtentionKt.getDefaultPreferences(this)

fun Context.getProjectGroupNotificationSP(): SharedPreferences = SharedPreferenceExtentionKt.getDefaultPreferences(this)

/**
 * These and getNamedPreferences open named stores exactly as getSharedPrefs does.
 */
fun Context.getAppPreferences(name: String): SharedPreferences = SharedPreferenceExtentionKt.getPreferences(this, name)

fun Context.appPreferences(name: String): SharedPreferences = SharedPreferenceExtentionKt.getPreferences(this, name)

fun Context.getSharedPref(name: String): SharedPreferences = SharedPreferenceExtentionKt.getPreferences(this, name)

fun Context.getPrefs(name: String): SharedPreferences = SharedPreferenceExtentionKt.getPreferences(this, name)

fun getNamedPreferences(context: Context, name: String): SharedPreferences = SharedPreferenceExtentionKt.getPreferences(context, name)

fun Context.getRegistrationToken(): String? = SharedPreferenceExtentionKt.getPushToken(this)

val Context.fcmToken: String? get() = SharedPreferenceExtentionKt.getPushToken(this)

/**
 * Only the context is passed; what saveDeviceData writes is decided there.
 */
fun Context.resetSessionState() = SharedPreferenceExtentionKt.saveDeviceData(this)

fun Context.isMarketingPushEnabled(): Boolean = SharedPreferenceExtentionKt.isMarketingPushEnabled(this)

@JvmName("isMarketingPushEnabledOf")
fun isMarketingPushEnabled(context: Context): Boolean = SharedPreferenceExtentionKt.isMarketingPushEnabled(context)

fun Context.isAdvertisementMarketingYn(): Boolean = SharedPreferenceExtentionKt.isMarketingPushEnabled(this)

/**
 * setMarketingPushEnabled and saveMarketingConsent pass the value straight to
 * SharedPreferenceExtentionKt.setMarketingPushEnabled.
 */
fun Context.setMarketingPushEnabled(enabled: Boolean) = SharedPreferenceExtentionKt.setMarketingPushEnabled(this, enabled)

fun saveMarketingConsent(context: Context, agreed: Boolean) = SharedPreferenceExtentionKt.setMarketingPushEnabled(context, agreed)

/**
 * Remembers that the user turned marketing push down, so the consent modal is not offered again.
 */
fun Context.setMarketingPushRejected(rejected: Boolean) =
    SharedPreferenceExtentionKt.getPreferences(this, "rennovik_system").edit().putBoolean("MARKETING_PUSH_REJECTED", rejected).apply()

/**
 * Writes the same MARKETING_PUSH_REJECTED flag through setMarketingPushRejected.
 */
fun saveMarketingOptOut(context: Context, optOut: Boolean) = context.setMarketingPushRejected(optOut)

/**
 * Reads the flag setMarketingPushRejected writes, from the same store and key, and answers false
 * until it is first written.
 */
fun Context.checkPushReceiveRejectConfirmed(): Boolean =
    SharedPreferenceExtentionKt.getPreferences(this, "rennovik_system").getBoolean("MARKETING_PUSH_REJECTED", false)

/**
 * Same popup state as getPrivacyShareStatus and setPrivacyShareStatus above; saveShowDialogState
 * is the context-taking setter.
 */
fun Context.getPrivacyDataShareStatus(): String? = SharedPreferenceExtentionKt.getDataSharePopUpState(this)

fun Context.setPrivacyDataShareStatus(flag: PrivacyDataShareShowDialog) = SharedPreferenceExtentionKt.setDataSharePopUpState(this, flag)

fun saveShowDialogState(context: Context, flag: PrivacyDataShareShowDialog) = SharedPreferenceExtentionKt.setDataSharePopUpState(context, flag)

/**
 * setActivityCount and setTotalChatUnread store the two notification counts, passing nullable
 * counts on as given.
 */
fun Context.setActivityCount(count: Int?) = SharedPreferenceExtentionKt.setActivityNotificationCount(this, count)

fun Context.setTotalChatUnread(count: Int?) = SharedPreferenceExtentionKt.setMessageNotificationCount(this, count)

/**
 * Zeroes only the message count and leaves the activity count as it is.
 */
fun syncPreferences(context: Context) = SharedPreferenceExtentionKt.setMessageNotificationCount(context, 0)

fun Context.getTotalNotification(): Int = SharedPreferenceExtentionKt.getNotificationCount(this)

/**
 * A null stored list becomes a new empty list; getCategoryItem and getSavedCategories return the
 * same.
 */
fun Context.getCategories(): ArrayList<CategoryResponse> = SharedPreferenceExtentionKt.getCategoryList(this) ?: ArrayList()

fun Context.getCategoryItem(): ArrayList<CategoryResponse> = getCategories()

fun Context.getSavedCategories(): ArrayList<CategoryResponse> = getCategories()

/**
 * saveCategoryList, saveCategories and setCategoryItem all write through
 * SharedPreferenceExtentionKt.saveCategoryList.
 */
fun Context.saveCategoryList(categoryList: ArrayList<CategoryResponse>?) = SharedPreferenceExtentionKt.saveCategoryList(this, categoryList)

fun Context.saveCategories(categoryList: ArrayList<CategoryResponse>?) = SharedPreferenceExtentionKt.saveCategoryList(this, categoryList)

fun Context.setCategoryItem(categoryList: ArrayList<CategoryResponse>?) = SharedPreferenceExtentionKt.saveCategoryList(this, categoryList)

/**
 * Every keyword writer here uses saveKeywordList, and getKeywordList, getKeywords and
 * getSearchKeywords read through getKeywordList.
 */
fun Context.saveKeywordList(list: ArrayList<String>?) = SharedPreferenceExtentionKt.saveKeywordList(this, list)

@JvmName("saveKeywordListOf")
fun saveKeywordList(context: Context, list: ArrayList<String>?) = SharedPreferenceExtentionKt.saveKeywordList(context, list)

fun Context.setKeywords(list: ArrayList<String>?) = SharedPreferenceExtentionKt.saveKeywordList(this, list)

fun Context.saveSearchKeywords(list: ArrayList<String>?) = SharedPreferenceExtentionKt.saveKeywordList(this, list)

fun getKeywordList(context: Context): ArrayList<String> = SharedPreferenceExtentionKt.getKeywordList(context)

fun Context.getKeywords(): ArrayList<String> = SharedPreferenceExtentionKt.getKeywordList(this)

fun Context.getSearchKeywords(): ArrayList<String> = SharedPreferenceExtentionKt.getKeywordList(this)

/**
 * getSearchKeyword and getSearchHint both return the home search placeholder, not a saved keyword.
 */
fun getSearchKeyword(context: Context): String = SharedPreferenceExtentionKt.getHomeSearchPlaceholder(context)

fun getSearchHint(context: Context): String = SharedPreferenceExtentionKt.getHomeSearchPlaceholder(context)

// A copy of the liked ids the app holds (the project page changes only these), else the saved list, as OverAllFragment
// seeds its adapter; a copy, as LikeFragment clears its adapter's list before refilling it from likedProjectIds.
fun Context.getLikedProjectIds(): ArrayList<String> = ArrayList(MainViewModel.likedProjectIds.value ?: SharedPreferenceExtentionKt.getLikeList(this))

/**
 * getLike and getLikedIds forward to getLikedProjectIds, so they too prefer the live ids over the
 * saved list.
 */
fun Context.getLike(): ArrayList<String> = getLikedProjectIds()

fun getLikedIds(context: Context): ArrayList<String> = context.getLikedProjectIds()

/**
 * Reads only the saved list, ignoring MainViewModel's live ids.
 */
fun Context.getSavedProjectIds(): ArrayList<String> = SharedPreferenceExtentionKt.getLikeList(this)

@JvmName("getSavedProjectIdsOf")
fun getSavedProjectIds(context: Context): ArrayList<String> = SharedPreferenceExtentionKt.getLikeList(context)

fun Context.setLikeNotiIds(ids: ArrayList<String>?) = SharedPreferenceExtentionKt.saveLikeList(this, ids)

/**
 * getSavedProjectId and loadSharedProjectId both return the recently viewed project id.
 */
fun getSavedProjectId(context: Context): String = SharedPreferenceExtentionKt.getRecentViewedProjectId(context)

fun Context.loadSharedProjectId(): String = SharedPreferenceExtentionKt.getRecentViewedProjectId(this)

/**
 * getCartUuids, getSavedProjectUuids and getIntegratedProjectIds all return getFancallFundingIds.
 */
fun getCartUuids(context: Context): ArrayList<String> = SharedPreferenceExtentionKt.getFancallFundingIds(context)

fun Context.getSavedProjectUuids(): ArrayList<String> = SharedPreferenceExtentionKt.getFancallFundingIds(this)

fun Context.getIntegratedProjectIds(): ArrayList<String> = SharedPreferenceExtentionKt.getFancallFundingIds(this)

/**
 * The following-list functions down to setFollowedCreators all use getFollowingList and
 * saveFollowingList.
 */
fun Context.getFollowingIds(): ArrayList<String> = SharedPreferenceExtentionKt.getFollowingList(this)

fun Context.saveFollowingIds(list: ArrayList<String>) = SharedPreferenceExtentionKt.saveFollowingList(this, list)

fun getFollowedPermalinks(context: Context): ArrayList<String> = SharedPreferenceExtentionKt.getFollowingList(context)

fun saveFollowedPermalinks(context: Context, list: ArrayList<String>) = SharedPreferenceExtentionKt.saveFollowingList(context, list)

fun getFollowedCreators(context: Context): ArrayList<String> = SharedPreferenceExtentionKt.getFollowingList(context)

fun setFollowedCreators(context: Context, list: ArrayList<String>) = SharedPreferenceExtentionKt.saveFollowingList(context, list)

fun Context.isBlockedUser(permalink: String?): Boolean = SharedPreferenceExtentionKt.isContainBlock(this, permalink)

@JvmName("isBlockedUserOf")
fun isBlockedUser(context: Context, permalink: String?): Boolean = SharedPreferenceExtentionKt.isContainBlock(context, permalink)

/**
 * May return null, unlike the category and keyword readers above.
 */
fun Context.getDefaultOrderInfos(): ArrayList<HomeDefaultOrderInfo>? = SharedPreferenceExtentionKt.getDefaultOrderInfoList(this)

fun Context.getEnvironmentFlag(): String? = SharedPreferenceExtentionKt.getAbShowSubCategory(this)

/**
 * Each like-side name down to setLikeSetting only bumps the in-app review like counter and takes
 * no id.
 */
fun Context.saveLikeSet() = SharedPreferenceExtentionKt.incrementLikeCountForInAppReview(this)

fun Context.addLikeCount() = SharedPreferenceExtentionKt.incrementLikeCountForInAppReview(this)

fun Context.setLiked() = SharedPreferenceExtentionKt.incrementLikeCountForInAppReview(this)

@JvmName("setLikedOf")
fun setLiked(context: Context) = SharedPreferenceExtentionKt.incrementLikeCountForInAppReview(context)

fun setLikedFlag(context: Context) = SharedPreferenceExtentionKt.incrementLikeCountForInAppReview(context)

fun setLikeSetting(context: Context) = SharedPreferenceExtentionKt.incrementLikeCountForInAppReview(context)

/**
 * Each name down to setNotificationRequested likewise bumps the alarm counter for in-app review.
 */
fun Context.saveNotificationSet() = SharedPreferenceExtentionKt.incrementAlarmCountForInAppReview(this)

fun Context.addNotificationCount() = SharedPreferenceExtentionKt.incrementAlarmCountForInAppReview(this)

fun Context.setNotiRequested() = SharedPreferenceExtentionKt.incrementAlarmCountForInAppReview(this)

fun setNotiRequestedFlag(context: Context) = SharedPreferenceExtentionKt.incrementAlarmCountForInAppReview(context)

fun setNotificationSetting(context: Context) = SharedPreferenceExtentionKt.incrementAlarmCountForInAppReview(context)

fun setNotificationRequested(context: Context) = SharedPreferenceExtentionKt.incrementAlarmCountForInAppReview(context)

/**
 * isEnableReviewEvent and isAppReviewEnabled ask shouldShowInAppReview. isReviewPopuped and
 * isAppReviewDue ask isLikeCountForInAppReviewReached, and isInstallReview and
 * isAppReviewReminderDue ask isAlarmCountForInAppReviewReached.
 */
fun Context.isEnableReviewEvent(): Boolean = SharedPreferenceExtentionKt.shouldShowInAppReview(this)

fun Context.isAppReviewEnabled(): Boolean = SharedPreferenceExtentionKt.shouldShowInAppReview(this)

fun Context.isReviewPopuped(): Boolean = SharedPreferenceExtentionKt.isLikeCountForInAppReviewReached(this)

fun Context.isAppReviewDue(): Boolean = SharedPreferenceExtentionKt.isLikeCountForInAppReviewReached(this)

fun Context.isInstallReview(): Boolean = SharedPreferenceExtentionKt.isAlarmCountForInAppReviewReached(this)

fun Context.isAppReviewReminderDue(): Boolean = SharedPreferenceExtentionKt.isAlarmCountForInAppReviewReached(this)

fun saveAppReviewDate(context: Context, date: Date) = SharedPreferenceExtentionKt.saveInAppReviewDialogSeenDate(context, date)

/**
 * True once per key: the first call answers true and records the visit.
 */
private fun Context.firstTime(key: String): Boolean {
    val prefs = SharedPreferenceExtentionKt.getPreferences(this, "rennovik_system")
    // A key never written reads as true.
    val first = prefs.getBoolean(key, true)
    // Written only on the first call, so later calls are plain reads. apply updates the in-memory
    // values at once and writes to disk in the background.
    if (first) prefs.edit().putBoolean(key, false).apply()
    return first
}

/**
 * The key carries no user, so one answer covers every user on this device.
 */
fun isFirstVisit(context: Context): Boolean = context.firstTime("FIRST_VISIT_LIKE_TAB")

/**
 * The key carries the user's UUID, so each user gets their own first-login answer.
 */
fun isFirstLogin(context: Context): Boolean = context.firstTime("FIRST_LOGIN${SharedPreferenceExtentionKt.getUserUuid(context) ?: ""}")

/**
 * toInt keeps the low 32 bits of the long version code, which are the plain versionCode.
 */
fun Context.getVersionCode(): Int = PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0)).toInt()

/**
 * Country of the first locale in the configuration's list; a locale without a region gives an
 * empty code.
 */
fun Context.getCountryCode(): String = resources.configuration.locales[0].country

fun String.sendCrashlytics(exception: Throwable) {
    // Logged first, so the message appears in the log attached to the non-fatal report recorded
    // next.
    FirebaseCrashlytics.getInstance().log(this)
    FirebaseCrashlytics.getInstance().recordException(exception)
}
