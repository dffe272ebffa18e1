package com.rennovik.app.core.extensions

import android.content.Context
import android.content.SharedPreferences
import com.rennovik.app.core.network.models.ServerCheckElement
import com.rennovik.app.core.network.models.TokenItem
import com.rennovik.app.core.network.models.UserItem

// Kotlin names of the preference accessors kept in SharedPreferenceExtentionKt.

fun Context.getSharedPrefs(name: String): SharedPreferences = SharedPreferenceExtentionKt.getPreferences(this, name)

fun Context.sharedPreferences(name: String): SharedPreferences = SharedPreferenceExtentionKt.getPreferences(this, name)

fun Context.getSharedPreference(name: String): SharedPreferences = SharedPreferenceExtentionKt.getPreferences(this, name)

fun Context.namedPreferences(name: String): SharedPreferences = SharedPreferenceExtentionKt.getPreferences(this, name)

fun Context.getNotificationPrefs(): SharedPreferences = SharedPreferenceExtentionKt.getPreferences(this, "rennovik_system")

fun Context.preferences(): SharedPreferences = SharedPreferenceExtentionKt.getPreferences(this, "rennovik_system")

/**
 * Keeps per-user flags apart: the signed-in user's UUID, or "" when signed out.
 */
fun Context.preferenceKeySuffix(): String = SharedPreferenceExtentionKt.getUserUuid(this) ?: ""

fun Context.getToken(): String? = SharedPreferenceExtentionKt.getToken(this)

fun Context.getAccessToken(): String? = SharedPreferenceExtentionKt.getToken(this)

fun Context.saveToken(tokenItem: TokenItem?) = SharedPreferenceExtentionKt.saveToken(this, tokenItem)

fun Context.saveTokenItem(tokenItem: TokenItem?) = SharedPreferenceExtentionKt.saveToken(this, tokenItem)

fun Context.saveUserInfo(userItem: UserItem?) = SharedPreferenceExtentionKt.saveUserInfo(this, userItem)

fun Context.isLoggedIn(): Boolean = SharedPreferenceExtentionKt.isLoggedIn(this)

fun Context.getUserPermalink(): String? = SharedPreferenceExtentionKt.getUserPermalink(this)

fun Context.getServerCheckElement(): ServerCheckElement? = SharedPreferenceExtentionKt.getServerCheck(this)

fun Context.getPrivacyShareStatus(): String? = SharedPreferenceExtentionKt.getDataSharePopUpState(this)

fun Context.setPrivacyShareStatus(flag: PrivacyDataShareShowDialog) = SharedPreferenceExtentionKt.setDataSharePopUpState(this, flag)

fun Context.getSavedSteadioMachineId(): String? = SharedPreferenceExtentionKt.getSteadioMachineId(this)

fun Context.registToken(): String? = SharedPreferenceExtentionKt.getPushToken(this)

fun Context.getRegistToken(): String? = SharedPreferenceExtentionKt.getPushToken(this)

fun Context.machineData(): String? = SharedPreferenceExtentionKt.getDeviceData(this)

fun Context.getMachineData(): String? = SharedPreferenceExtentionKt.getDeviceData(this)

fun Context.isPushMarketing(): Boolean = SharedPreferenceExtentionKt.isMarketingPushEnabled(this)

fun Context.areNotificationsEnabled(): Boolean = isNotificationEnabled
