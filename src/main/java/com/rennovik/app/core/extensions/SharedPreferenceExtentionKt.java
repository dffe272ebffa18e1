/*
 * Reads and writes session, profile, notification, list and settings values through Android
 * SharedPreferences, looking each file up by name on every call through getPreferences or
 * getDefaultPreferences. saveUserInfo is the main write path: it stores the profile fields,
 * refreshes the device hash through saveDeviceData, which reads the stored user UUID back, and
 * then sends identity traits to Segment, Firebase and Branch. String lists are kept as one string
 * joined with ", " and split back on the same separator. JSON entries are decoded with Gson,
 * giving null for a missing key and an empty list or null when parsing fails. The launcher badge
 * is always the sum of three notification counters. The one-line methods near the end forward to
 * the primary accessors under other names.
 */
package com.rennovik.app.core.extensions;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.reflect.TypeToken;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.segment.analytics.Analytics;
import com.segment.analytics.Traits;
import com.rennovik.app.Constants;
import com.rennovik.app.core.RennovikApplication;
import com.rennovik.app.core.network.models.CategoryResponse;
import com.rennovik.app.core.network.models.HomeDefaultOrderInfo;
import com.rennovik.app.core.network.models.ServerCheckElement;
import com.rennovik.app.core.network.models.TokenItem;
import com.rennovik.app.core.network.models.UserItem;

import io.branch.referral.Branch;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.deeplink.TextFormatKt;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import me.leolin.shortcutbadger.ShortcutBadger;


/**
 * Static accessors over two preference files: "rennovik_pref" (the default, holding user and
 * session data) and "rennovik_system" (app-wide settings and caches). Writes use apply, so they
 * reach the in-memory values at once and disk later.
 */
public final class SharedPreferenceExtentionKt {
    /**
     * Stores the token pair with expiry timestamps, or clears all four keys when the item or
     * either token is null or empty. Example: with the clock at 1,000,000 ms, the access expiry
     * becomes 1,060,000 and the refresh expiry 1,300,000.
     */
    public static final void saveToken(Context receiver, TokenItem tokenItem) {
        SharedPreferences.Editor storageEditor = getDefaultPreferences(receiver).edit();
        Calendar calendar = Calendar.getInstance();
        if (tokenItem == null || tokenItem.getAccessToken() == null || tokenItem.getAccessToken().length() == 0
                || tokenItem.getRefreshToken() == null || tokenItem.getRefreshToken().length() == 0) {
            // Putting null removes the key, so afterwards getToken returns null and isLoggedIn
            // returns false.
            storageEditor.putString("TOKEN", null);
            storageEditor.putString("REFRESH_TOKEN", null);
            storageEditor.putLong("TOKEN_EXPIRE_TIME", 0);
            storageEditor.putLong("REFRESH_TOKEN_EXPIRE_TIME", 0);
        } else {
            // The type and the access token are joined by one space; type "Bearer" and token "abc"
            // give "Bearer abc", and a null type gives "null abc".
            storageEditor.putString("TOKEN", tokenItem.getTokenType() + ' ' + tokenItem.getAccessToken());
            storageEditor.putString("REFRESH_TOKEN", tokenItem.getRefreshToken());
            // Expiry times are fixed offsets; the values from the token item are not used.
            tokenItem.getExpiresIn();
            storageEditor.putLong("TOKEN_EXPIRE_TIME", calendar.getTimeInMillis() + 60000);
            tokenItem.getRefreshTokenExpiresIn();
            storageEditor.putLong("REFRESH_TOKEN_EXPIRE_TIME", calendar.getTimeInMillis() + 300000);
        }
        storageEditor.apply();
    }

    public static final String getToken(Context receiver) {
        return getDefaultPreferences(receiver).getString("TOKEN", null);
    }

    public static final String getRefreshToken(Context receiver) {
        return getDefaultPreferences(receiver).getString("REFRESH_TOKEN", null);
    }

    /**
     * Only checks that a non-empty TOKEN string is stored; the expiry timestamps are not
     * consulted.
     */
    public static final boolean isLoggedIn(Context receiver) {
        String token = getToken(receiver);
        return !(token == null || token.length() == 0);
    }

    /**
     * Each field is written with its own editor and apply. A null item stores null or empty values
     * and false flags, and it skips every analytics call below.
     */
    public static final void saveUserInfo(Context receiver, UserItem userItem) {
        String userName = userItem != null ? userItem.getFullname() : null;
        SharedPreferences.Editor storageEditor = getDefaultPreferences(receiver).edit();
        storageEditor.putString("USER_NAME", userName);
        storageEditor.apply();
        String email = userItem != null ? userItem.getEmail() : null;
        SharedPreferences.Editor storageEditor2 = getDefaultPreferences(receiver).edit();
        // Email and phone fall back to an empty string, while name, UUID, permalink and avatar are
        // stored as null, which removes those keys.
        if (email == null) {
            email = "";
        }
        storageEditor2.putString("USER_EMAIL", email);
        storageEditor2.apply();
        String phone = userItem != null ? userItem.getPhone() : null;
        SharedPreferences.Editor storageEditor3 = getDefaultPreferences(receiver).edit();
        if (phone == null) {
            phone = "";
        }
        storageEditor3.putString("PHONE_NUMBER", phone);
        storageEditor3.apply();
        String userUuid = userItem != null ? userItem.getUuid() : null;
        SharedPreferences.Editor storageEditor4 = getDefaultPreferences(receiver).edit();
        storageEditor4.putString("USER_UUID", userUuid);
        storageEditor4.apply();
        // Must run after USER_UUID is applied, because saveDeviceData reads the UUID back from
        // preferences to build its hash; apply updates memory at once, so the new UUID is seen.
        // Calling it earlier would hash the previous UUID.
        saveDeviceData(receiver);
        String userPermalink = userItem != null ? userItem.getUserPermalink() : null;
        SharedPreferences.Editor storageEditor5 = getDefaultPreferences(receiver).edit();
        storageEditor5.putString("USER_PERMALINK", userPermalink);
        storageEditor5.apply();
        String userAvatar = userItem != null ? userItem.getAvatarUrl() : null;
        SharedPreferences.Editor storageEditor6 = getDefaultPreferences(receiver).edit();
        storageEditor6.putString("USER_AVATAR", userAvatar);
        storageEditor6.apply();
        // Only a boxed TRUE counts; a null value stores false.
        boolean isCreator = userItem != null ? Boolean.TRUE.equals(userItem.isCreator()) : false;
        SharedPreferences.Editor storageEditor7 = getDefaultPreferences(receiver).edit();
        storageEditor7.putBoolean("IS_CREATOR", isCreator);
        storageEditor7.apply();
        // The value is unboxed only after a null check, so a null flag stores false and does not
        // throw.
        boolean isAdmin = userItem != null && userItem.isAdmin() != null ? userItem.isAdmin() : false;
        SharedPreferences.Editor storageEditor8 = getDefaultPreferences(receiver).edit();
        storageEditor8.putBoolean("IS_ADMIN", isAdmin);
        storageEditor8.apply();

        if (userItem != null) {
            Analytics analytics = Analytics.with(RennovikApplication.appContext);
            Traits traits = new Traits();

            String dateString = userItem.getBirthYear();
            Calendar myBirth = null;
            // The exact text "n/a" leaves myBirth null. Otherwise myBirth keeps a value only when
            // parseIsoDateTime returns a date, and is reset to null when it does not.
            if (!"n/a".equals(dateString)) {
                myBirth = Calendar.getInstance();

                if ((dateString != null ? TextFormatKt.parseIsoDateTime(dateString) : null) != null) {
                    Date isoDate = TextFormatKt.parseIsoDateTime(dateString);
                    myBirth.setTime(isoDate);
                } else {
                    myBirth = null;
                }
            }

            String signupDate = userItem.getSignupDate();
            Calendar mySignup = null;
            // The signup date follows the same rule as the birth date.
            if (!"n/a".equals(signupDate)) {
                mySignup = Calendar.getInstance();

                if ((signupDate != null ? TextFormatKt.parseIsoDateTime(signupDate) : null) != null) {
                    Date isoDate = TextFormatKt.parseIsoDateTime(signupDate);
                    mySignup.setTime(isoDate);
                } else {
                    mySignup = null;
                }
            }

            // Age is just the difference of calendar years, ignoring month and day: birth year Y
            // and current year Y+30 give "30". It stays "n/a" when no birth date parsed.
            String myAge = "n/a";
            if (myBirth != null) {
                Calendar currentSignup = Calendar.getInstance();
                int myYear = myBirth.get(Calendar.YEAR);
                int currentYear = currentSignup.get(Calendar.YEAR);
                myAge = String.valueOf(currentYear - myYear);
            }

            traits.putEmail(userItem.getEmail());
            traits.putName(userItem.getFullname());
            traits.put("udid", Constants.androidId);
            traits.put("total_pledges_count", userItem.getTotalPledgesCount());
            traits.put("totalPledgesAmount", userItem.getTotalPledgesAmount());
            traits.put("lastPledgedDate", userItem.getLastPledgedDate());
            traits.put("signup_date", userItem.getSignupDate());
            traits.put("total_launches_count", userItem.getTotalLaunchesCount());
            traits.put("total_raised_amount", userItem.getTotalRaisedAmount());
            traits.put("last_launched_date", userItem.getLastLaunchedDate());
            traits.put("emailVerified", userItem.getEmailVerified());
            traits.put("gender", userItem.getGender());
            traits.put("payment_saved", userItem.getPaymentSaved());
            traits.put("type", userItem.getType());

            // Both traits are null when their date did not parse; signup_month comes from
            // Calendar.MONTH, so it is zero-based and January is 0.
            traits.put("birth_year", myBirth != null ? (Object) Integer.valueOf(myBirth.get(Calendar.YEAR)) : null);
            traits.put("signup_month", mySignup != null ? (Object) Integer.valueOf(mySignup.get(Calendar.MONTH)) : null);
            traits.put("age_group", myAge);
            traits.put("phone", userItem.getPhone());

            // Identify the user in Segment
            String uuid = userItem.getUuid();
            analytics.identify(uuid, traits, null);

            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(RennovikApplication.appContext);
            firebaseAnalytics.setUserId(userItem.getUuid());

            // branch
            Branch branch = Branch.getInstance();
            String branchUuid = userItem.getUuid();
            // Branch gets an empty identity for a null UUID, whereas Segment and Firebase receive
            // the null as is.
            String identity = branchUuid != null ? branchUuid : "";
            branch.setIdentity(identity);
        }
    }

    public static final String getUserName(Context receiver) {
        return getDefaultPreferences(receiver).getString("USER_NAME", null);
    }

    public static final String getUserUuid(Context receiver) {
        return getDefaultPreferences(receiver).getString("USER_UUID", null);
    }

    public static final String getUserPermalink(Context receiver) {
        return getDefaultPreferences(receiver).getString("USER_PERMALINK", null);
    }

    /**
     * Stores the count, with null as 0, then sets the launcher badge to the sum of all three
     * counters. The sum is read after apply, which has already updated memory, so it includes the
     * new value.
     */
    public static final void setActivityNotificationCount(Context context, Integer activityNotificationCount) {
        SharedPreferences.Editor storageEditor = getDefaultPreferences(context).edit();
        storageEditor.putInt("ACTIVITY_NOTIFICATION", activityNotificationCount != null ? activityNotificationCount.intValue() : 0);
        storageEditor.apply();
        ShortcutBadger.applyCount(RennovikApplication.appContext, getNotificationCount(context));
    }

    /**
     * Same write and badge refresh as setActivityNotificationCount, for message pushes.
     */
    public static final void setMessageNotificationCount(Context context, Integer messageNotificationCount) {
        SharedPreferences.Editor storageEditor = getDefaultPreferences(context).edit();
        storageEditor.putInt("MESSAGE_NOTIFICATION", messageNotificationCount != null ? messageNotificationCount.intValue() : 0);
        storageEditor.apply();
        ShortcutBadger.applyCount(RennovikApplication.appContext, getNotificationCount(context));
    }

    /**
     * Returns null when the key is missing or empty, or when Gson cannot parse the stored JSON;
     * the exception is swallowed.
     */
    public static final ServerCheckElement getServerCheck(Context receiver) {
        String string = getPreferences(receiver, "rennovik_system").getString("SERVER_CHECK", null);
        try {
            if (!(string == null || string.length() == 0)) {
                Gson gson = new Gson();
                return gson.fromJson(string, ServerCheckElement.class);
            }
        } catch (Exception e) {
        }
        return null;
    }


    /**
     * Each missing counter counts as 0; for example 2 project, 3 activity and 0 message
     * notifications give a badge of 5.
     */
    public static final int getNotificationCount(Context context) {
        return getDefaultPreferences(context).getInt("PROJECT_NOTIFICATION", 0) + getDefaultPreferences(context).getInt("ACTIVITY_NOTIFICATION", 0) + getDefaultPreferences(context).getInt("MESSAGE_NOTIFICATION", 0);
    }

    public static final boolean isAdmin(Context context) {
        return getDefaultPreferences(context).getBoolean("IS_ADMIN", false);
    }

    /**
     * Stored as JSON in the system file; a null list is written as the text "null", which
     * getCategoryList reads back as null.
     */
    public static final void saveCategoryList(Context context, ArrayList<CategoryResponse> categoryList) {
        SharedPreferences.Editor storageEditor = getPreferences(context, "rennovik_system").edit();
        storageEditor.putString("CATEGORY_LIST", new Gson().toJson(categoryList));
        storageEditor.apply();
    }

    /**
     * A missing key yields null rather than an empty list, because Gson returns null for null
     * input; only a parse exception gives an empty list. getSavedCategories adds the missing null
     * guard.
     */
    public static final ArrayList<CategoryResponse> getCategoryList(Context context) {
        ArrayList<CategoryResponse> arrayList;
        try {
            String string = getPreferences(context, "rennovik_system").getString("CATEGORY_LIST", null);
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the full generic type, so Gson builds
            // CategoryResponse elements instead of generic maps.
            arrayList = gson.fromJson(string, new TypeToken<ArrayList<CategoryResponse>>() {}.getType());
        } catch (Exception e) {
            arrayList = new ArrayList<>();
        }
        return arrayList;
    }

    /**
     * Hashes the Android id, the push token and the stored user UUID with MD5 and stores the
     * 32-character lowercase hex digest as DEVICE_DATA. If getting the digest throws, an empty
     * string is stored instead.
     */
    public static final void saveDeviceData(Context context) {
        SharedPreferences.Editor storageEditor = getDefaultPreferences(context).edit();
        Context appContext = RennovikApplication.appContext;
        // StringBuilder appends a null value as the text "null", so a null Android id or
        // application context still yields a hashable string.
        String prefix = new StringBuilder()
                .append(Constants.androidId)
                .append(' ')
                .append(appContext != null ? getPushToken(appContext) : null)
                .append(' ')
                .toString();
        Context uuidContext = RennovikApplication.appContext;
        String userUuid = uuidContext != null ? getUserUuid(uuidContext) : null;
        // Without a stored UUID the source keeps its trailing space, so the hash changes when a
        // user UUID is stored or removed.
        String source = userUuid != null && userUuid.length() != 0 ? prefix + userUuid : prefix;
        String deviceData = "";
        try {
            // MD5 hex digest, left-padded to 32 characters
            MessageDigest instance = MessageDigest.getInstance("MD5");
            byte[] bytes = source.getBytes(Charsets.UTF_8);
            byte[] messageDigest = instance.digest(bytes);
            // Signum 1 keeps the number non-negative, and BigInteger drops leading zeros: a digest
            // whose first byte is 0x00 gives at most 30 hex digits, which padStart fills back to
            // 32.
            String hex = new BigInteger(1, messageDigest).toString(16);
            deviceData = StringsKt.padStart(hex, 32, '0');
        } catch (Exception e) {
        }
        storageEditor.putString("DEVICE_DATA", deviceData);
        storageEditor.apply();
    }

    public static final String getDeviceData(Context context) {
        return getDefaultPreferences(context).getString("DEVICE_DATA", null);
    }

    /**
     * Joins with ", " and limit -1, meaning no limit, so the "..." truncation text never appears;
     * a null list removes the key. Elements that contain ", " come back as several entries when
     * read.
     */
    public static final void saveKeywordList(Context context, ArrayList<String> list) {
        SharedPreferences.Editor storageEditor = getDefaultPreferences(context).edit();
        String joinToString$default = list != null ? CollectionsKt.joinToString(list, ", ", "", "", -1, "...", null) : null;
        storageEditor.putString("KEYWORD_LIST", joinToString$default);
        storageEditor.apply();
    }

    /**
     * Reverses saveKeywordList: a missing or empty value gives an empty list; otherwise "a, b"
     * splits into ["a", "b"], with limit 0 meaning unlimited.
     */
    public static final ArrayList<String> getKeywordList(Context context) {
        String string = getDefaultPreferences(context).getString("KEYWORD_LIST", null);
        if (string == null || string.length() == 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(StringsKt.split(string, new String[]{", "}, false, 0));
    }

    /**
     * Same format as the keyword list, stored under LIKE_LIST.
     */
    public static final void saveLikeList(Context context, ArrayList<String> list) {
        SharedPreferences.Editor storageEditor = getDefaultPreferences(context).edit();
        String joinToString$default = list != null ? CollectionsKt.joinToString(list, ", ", "", "", -1, "...", null) : null;
        storageEditor.putString("LIKE_LIST", joinToString$default);
        storageEditor.apply();
    }

    public static final ArrayList<String> getLikeList(Context context) {
        String string = getDefaultPreferences(context).getString("LIKE_LIST", null);
        if (string == null || string.length() == 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(StringsKt.split(string, new String[]{", "}, false, 0));
    }


    /**
     * Returns null when no id is stored.
     */
    public static final String getSteadioMachineId(Context context) {
        return getPreferences(context, "rennovik_system").getString("STEADIO_MACHINE_ID", null);
    }
    
	/**
	 * Splits on a bare comma, not ", ", so "1, 2" gives "1" and " 2" with the space kept. A
	 * missing or empty value gives an empty list.
	 */
	public static final ArrayList<String> getFancallFundingIds(Context context) {
		try {
			String fancallFundingIds = getPreferences(context, "rennovik_system").getString("FANCALL_FUNDING_IDS", "");

			if (fancallFundingIds != null && !fancallFundingIds.isEmpty()) {
				
				return new ArrayList<>(StringsKt.split(fancallFundingIds, new String[]{","}, false, 0));
			}
		} catch (Exception e) {
		}
		return new ArrayList<>();
	}

    /**
     * Defaults to false until setMarketingPushEnabled stores a value.
     */
    public static final boolean isMarketingPushEnabled(Context context) {
        return getPreferences(context, "rennovik_system").getBoolean("MARKETING_PUSH", false);
    }
    
	/**
	 * Returns false once IS_CHECKED_IN_APP_REVIEW is set, or while the current time is at or
	 * before one calendar month after the saved seen date. It returns true when no date parses.
	 * For example, a date seen on the 10th blocks the review through the same time on the 10th of
	 * the next month.
	 */
	public static final boolean shouldShowInAppReview(Context context) {
		if (getPreferences(context, "rennovik_system").getBoolean("IS_CHECKED_IN_APP_REVIEW", false)) {
			return false;
		}
		// When parseDate yields null, no waiting period applies and the method falls through to
		// true.
		Date inAppReviewDate = TextFormatKt.parseDate(getPreferences(context, "rennovik_system").getString("IN_APP_REVIEW_DIALOG_SEEN_DATE", ""));
		if (inAppReviewDate != null) {
			Calendar dateCalendar = Calendar.getInstance();
			dateCalendar.setTime(inAppReviewDate);
			dateCalendar.add(Calendar.MONTH, 1);
			if (new Date().compareTo(dateCalendar.getTime()) <= 0) {
				return false;
			}
		}
		return true;
	}
    

	/**
	 * The key is the fixed prefix followed directly by the user UUID, so each user has their own
	 * value; with no stored UUID the key ends in "null". A result of -1 means nothing is stored.
	 */
	public static final long getMarketingModalShowDay(Context context) {
		SharedPreferences preferences = getPreferences(context, "rennovik_system");
		StringBuilder sb = new StringBuilder();
		sb.append("MARKETING_MODAL_SHOW_DAY");
		sb.append(getUserUuid(context));
		return preferences.getLong(sb.toString(), -1);
	}
	
	public static final void setMarketingPopupEnabled(Context context, boolean enabled) {
		SharedPreferences.Editor storageEditorMarketingPopup = getPreferences(context, "rennovik_system").edit();

		storageEditorMarketingPopup.putBoolean("MARKETING_POPUP", enabled);
		storageEditorMarketingPopup.apply();
	}

	public static final void setMarketingPushEnabled(Context context, boolean enabled) {
		SharedPreferences.Editor storageEditor = getPreferences(context, "rennovik_system").edit();
		storageEditor.putBoolean("MARKETING_PUSH", enabled);
		storageEditor.apply();
	}

    /**
     * An exact string match against the stored block list; when nothing is stored the list is
     * empty, so nothing matches.
     */
    public static final boolean isContainBlock(Context context, String str) {
        return CollectionsKt.contains(getBlockList(context), str);
    }

    public static final ArrayList<String> getBlockList(Context receiver) {
        String string = getDefaultPreferences(receiver).getString("BLOCK_LIST", null);
        if (string == null || string.length() == 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(StringsKt.split(string, new String[]{", "}, false, 0));
    }

    /**
     * Never returns null: a missing key gives the "" default, and the extra check covers a null
     * result.
     */
    public static final String getHomeSearchPlaceholder(Context context) {
        String string = getPreferences(context, "rennovik_system").getString("HOME_SEARCH_PLACEHOLDER", "");
        return string != null ? string : "";
    }

    public static final ArrayList<String> getFollowingList(Context context) {
        String string = getDefaultPreferences(context).getString("FOLLOWING_LIST", null);
        if (string == null || string.length() == 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(StringsKt.split(string, new String[]{", "}, false, 0));
    }

    /**
     * Same pattern as getCategoryList: a missing key gives null, and a parse exception gives an
     * empty list.
     */
    public static final ArrayList<HomeDefaultOrderInfo> getDefaultOrderInfoList(Context context) {
        try {
            String string = getPreferences(context, "rennovik_system").getString("DEFAULT_ORDER_INFO", null);
            Gson gson = new Gson();
            return gson.fromJson(string, new TypeToken<ArrayList<HomeDefaultOrderInfo>>() {}.getType());
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * Returns the raw stored string, or "" when the key is missing.
     */
    public static final String getAbShowSubCategory(Context context) {
        return getPreferences(context, "rennovik_system").getString("AB_SHOW_SUB_CATEGORY", "");
    }

    /**
     * Stores the date as text through formatDate; shouldShowInAppReview reads it back with
     * parseDate, so the two formats must stay compatible.
     */
    public static final void saveInAppReviewDialogSeenDate(Context context, Date date) {
        SharedPreferences preferences = getPreferences(context, "rennovik_system");
        String formatDate = TextFormatKt.formatDate(date);
        SharedPreferences.Editor storageEditor = preferences.edit();
        storageEditor.putString("IN_APP_REVIEW_DIALOG_SEEN_DATE", formatDate);
        storageEditor.apply();
    }

    /**
     * The list must not be null, unlike in saveKeywordList and saveLikeList; joinToString is
     * called on it directly.
     */
    public static final void saveFollowingList(Context context, ArrayList<String> list) {
        SharedPreferences.Editor storageEditor = getDefaultPreferences(context).edit();
        storageEditor.putString("FOLLOWING_LIST", CollectionsKt.joinToString(list, ", ", "", "", -1, "...", null));
        storageEditor.apply();
    }

	/**
	 * Does not recompute DEVICE_DATA, which hashes this token; updatePushState does that.
	 */
	public static final void savePushToken(Context context, String pushToken) {
		SharedPreferences.Editor preferencePushToken = getPreferences(context, "rennovik_system").edit();

		preferencePushToken.putString("PUSH_TOKEN", pushToken);
		preferencePushToken.apply();
	}

	/**
	 * Stored in "rennovik_pref", the same file getDefaultPreferences uses; flag must not be null.
	 */
	public static final void setDataSharePopUpState(Context context, PrivacyDataShareShowDialog flag) {
		SharedPreferences.Editor storageEditorSharePop = getPreferences(context, "rennovik_pref").edit();
		storageEditorSharePop.putString("PREF_KEY_IS_SHOW_DATA_SHARE_POP_UP", flag.getFlagName());
		storageEditorSharePop.apply();
	}

	public static final String getDataSharePopUpState(Context context) {
		// When no state is stored, it falls back to the NEED_SHOW flag name, so a fresh install
		// reports the pop-up as pending.
		return getPreferences(context, "rennovik_pref").getString("PREF_KEY_IS_SHOW_DATA_SHARE_POP_UP", PrivacyDataShareShowDialog.NEED_SHOW.getFlagName());
	}

	/**
	 * Returns "" when no token is saved; saveDeviceData then hashes an empty token part.
	 */
	public static final String getPushToken(Context context) {
		return getPreferences(context, "rennovik_system").getString("PUSH_TOKEN", "");
	}

	public static final String getRecentViewedProjectId(Context context) {
		String string = getPreferences(context, "rennovik_system").getString("RECENT_VIEWED_PROJECT_ID", "");
		return string != null ? string : "";
	}

	public static final String getRecentViewedProjectThumbnail(Context context) {
		String string = getPreferences(context, "rennovik_system").getString("RECENT_VIEWED_PROJECT_THUMBNAIL", "");
		return string != null ? string : "";
	}

	/**
	 * Capped counter: a stored 4 becomes 5, and a later call sees 5 and writes nothing, so the
	 * value stops at 5.
	 */
	public static final void incrementAlarmCountForInAppReview(Context context) {
		if (getPreferences(context, "rennovik_system").getInt("ALARM_COUNT_FOR_IN_APP_REVIEW", 0) < 5) {

			SharedPreferences.Editor storageEditorAlarmCount = getPreferences(context, "rennovik_system").edit();
			storageEditorAlarmCount.putInt("ALARM_COUNT_FOR_IN_APP_REVIEW", getPreferences(context, "rennovik_system").getInt("ALARM_COUNT_FOR_IN_APP_REVIEW", 0) + 1);
			storageEditorAlarmCount.apply();
		}
	}


	/**
	 * Same capped counter as the alarm one, kept under its own key for likes.
	 */
	public static final void incrementLikeCountForInAppReview(Context context) {
		if (getPreferences(context, "rennovik_system").getInt("LIKE_COUNT_FOR_IN_APP_REVIEW", 0) < 5) {

			SharedPreferences.Editor storageEditorLikeCount = getPreferences(context, "rennovik_system").edit();
			storageEditorLikeCount.putInt("LIKE_COUNT_FOR_IN_APP_REVIEW", getPreferences(context, "rennovik_system").getInt("LIKE_COUNT_FOR_IN_APP_REVIEW", 0) + 1);
			storageEditorLikeCount.apply();
		}
	}

	public static final void setProjectToolTipClosed(Context context) {

		SharedPreferences.Editor storageEditorToolTipClose = getPreferences(context, "rennovik_system").edit();
		storageEditorToolTipClose.putBoolean("IS_CLOSED_PROJECT_TOOL_TIP", true);
		storageEditorToolTipClose.apply();
	}

	/**
	 * True once the counter reaches its cap of 5, the point where
	 * incrementAlarmCountForInAppReview stops writing.
	 */
	public static final boolean isAlarmCountForInAppReviewReached(Context context) {
		return getPreferences(context, "rennovik_system").getInt("ALARM_COUNT_FOR_IN_APP_REVIEW", 0) >= 5;
	}

	/**
	 * True once the like counter reaches the same cap of 5.
	 */
	public static final boolean isLikeCountForInAppReviewReached(Context context) {
		return getPreferences(context, "rennovik_system").getInt("LIKE_COUNT_FOR_IN_APP_REVIEW", 0) >= 5;
	}
    

    /**
     * Same write and badge refresh as setActivityNotificationCount.
     */
    public static final void updateActivityNotificationBadge(Context receiver, Integer count) {
        SharedPreferences.Editor storageEditor = getDefaultPreferences(receiver).edit();
        storageEditor.putInt("ACTIVITY_NOTIFICATION", count != null ? count.intValue() : 0);
        storageEditor.apply();
        ShortcutBadger.applyCount(RennovikApplication.appContext, getNotificationCount(receiver));
    }

    /**
     * MODE_PRIVATE limits the file to this app; the platform caches instances by name, so repeated
     * calls share one in-memory map.
     */
    public static final SharedPreferences getPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
    public static final SharedPreferences getDefaultPreferences(Context context) {
        // Same file as getPreferences(context, "rennovik_pref").
        return context.getSharedPreferences("rennovik_pref", Context.MODE_PRIVATE);
    }
    
    /**
     * The signed-in user's id as stored at sign-in: the UUID from the profile.
     */
    public static final String getUserId(Context context) {
        return getUserUuid(context);
    }

    public static final String getAccessToken(Context context) {
        return getToken(context);
    }

    /**
     * Same test as isLoggedIn: a non-empty stored token.
     */
    public static final boolean isMember(Context context) {
        return isLoggedIn(context);
    }

    public static final SharedPreferences getPrefs(Context context) {
        return getDefaultPreferences(context);
    }

    public static final SharedPreferences getUserPreferences(Context context) {
        return getDefaultPreferences(context);
    }

    public static final SharedPreferences sharedPreferences(Context context, String name) {
        return getPreferences(context, name);
    }

    /**
     * Returns the language tag of the first configured locale, such as "en-US";
     * Configuration.getLocales needs API level 24 or later.
     */
    public static final String getLocale(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0).toLanguageTag();
    }

    /**
     * Recomputes DEVICE_DATA after the push token changed.
     */
    public static final void updatePushState(Context context) {
        saveDeviceData(context);
    }

    public static final void setMarketingPushAgreed(Context context, boolean agreed) {
        setMarketingPushEnabled(context, agreed);
    }

    /**
     * Writes MARKETING_POPUP, a different key from the one setMarketingPushAgreed writes.
     */
    public static final void setShouldShowMarketingPush(Context context, boolean show) {
        setMarketingPopupEnabled(context, show);
    }

    /**
     * Writes only IS_CLOSED_PROJECT_TOOL_TIP in the system file.
     */
    public static final void markLikeMessageShown(Context context) {
        setProjectToolTipClosed(context);
    }

    /**
     * Both keyword setters forward to saveKeywordList, so a null list removes KEYWORD_LIST.
     */
    public static final void setKeywords(Context context, ArrayList<String> list) {
        saveKeywordList(context, list);
    }

    public static final void setKeywordList(Context context, ArrayList<String> list) {
        saveKeywordList(context, list);
    }

    /**
     * Turns getCategoryList's null, from a missing key or a stored "null", into an empty list; a
     * parse failure already yields one.
     */
    public static final ArrayList<CategoryResponse> getSavedCategories(Context context) {
        ArrayList<CategoryResponse> list = getCategoryList(context);
        return list != null ? list : new ArrayList<>();
    }

    public static final ArrayList<String> getFollowingPermalinks(Context context) {
        return getFollowingList(context);
    }

    /**
     * Reads the same FOLLOWING_LIST as getFollowingPermalinks, and setCreatorPermalinks overwrites
     * that same key.
     */
    public static final ArrayList<String> getCreatorPermalinks(Context context) {
        return getFollowingList(context);
    }

    public static final void putFollowingPermalinks(Context context, ArrayList<String> list) {
        saveFollowingList(context, list);
    }

    public static final void setCreatorPermalinks(Context context, ArrayList<String> list) {
        saveFollowingList(context, list);
    }

    /**
     * Both block checks are exact-match lookups in BLOCK_LIST through isContainBlock.
     */
    public static final boolean isBlockedUser(Context context, String permalink) {
        return isContainBlock(context, permalink);
    }

    public static final boolean isBlocked(Context context, String permalink) {
        return isContainBlock(context, permalink);
    }

    /**
     * Both date savers write IN_APP_REVIEW_DIALOG_SEEN_DATE, which restarts the one-month wait in
     * shouldShowInAppReview.
     */
    public static final void saveReviewDismissDate(Context context, Date date) {
        saveInAppReviewDialogSeenDate(context, date);
    }

    public static final void saveAppReviewCloseDate(Context context, Date date) {
        saveInAppReviewDialogSeenDate(context, date);
    }

    public static final String getLastViewedProjectId(Context context) {
        return getRecentViewedProjectId(context);
    }

    /**
     * Returns the raw AB_SHOW_SUB_CATEGORY value, "" when missing.
     */
    public static final String readFilterPreference(Context context) {
        return getAbShowSubCategory(context);
    }
}
