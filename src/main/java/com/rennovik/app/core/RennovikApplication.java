/*
 * Sets up the third-party SDKs once per process when the application starts: AppsFlyer and Branch,
 * Segment, Firebase and Facebook analytics settings, Crashlytics, ChannelIO and the Kakao SDK.
 * Everything runs on the main thread in onCreate, after super.onCreate, in the order shown. It
 * also publishes the application context through the static appContext field and, on Android 9 and
 * later, gives WebView its own data directory in any process other than the main one.
 */
package com.rennovik.app.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.webkit.WebView;

import androidx.multidex.MultiDex;

import app.base.AppsFlyerListener;
import app.base.BaseApplication;

import com.appsflyer.AppsFlyerLib;
import com.facebook.FacebookSdk;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.kakao.sdk.common.KakaoSdk;
import com.segment.analytics.Analytics;
import com.segment.analytics.integrations.Integration;
import com.rennovik.app.R;
import com.dordavel.channel.plugin.android.ChannelIO;

import io.branch.referral.Branch;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class RennovikApplication extends BaseApplication {
    /**
     * Set near the end of onCreate and null until then, so code that runs earlier during start-up
     * must not read it.
     */
    public static Context appContext;

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Runs after super.attachBaseContext because MultiDex needs the attached base context to
        // load the secondary dex files before any class in them is used.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppsFlyerLib.getInstance().init(getString(R.string.apps_flyer_dev), new AppsFlyerListener(), this);
        AppsFlyerLib.getInstance().start(this);
        AppsFlyerLib.getInstance().setDebugLog(false);
        String segmentKey = getString(R.string.segment_key);
        // Builds the Segment client with lifecycle events, screen views and the given integration
        // factory, then registers it as the process-wide singleton.
        Analytics.Builder builder = new Analytics.Builder(this, segmentKey);
        builder.trackApplicationLifecycleEvents();
        Integration.Factory factory = dh.a_2.l;
        builder.use(factory);
        builder.recordScreenViews();
        Analytics analytics = builder.build();
        Analytics.setSingletonInstance(analytics);
        Branch.getAutoInstance(this);
        FacebookSdk.setIsDebugEnabled(false);
        Boolean collectionEnabled = Boolean.TRUE;
        // The same TRUE flag turns on Crashlytics and Firebase Analytics collection and is passed
        // to the development Kakao init below.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(collectionEnabled);
        FirebaseApp.getInstance().setAutomaticResourceManagementEnabled(true);
        FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(collectionEnabled);
        FirebaseAnalytics.getInstance(this).setDefaultEventParameters(new Bundle());
        FirebaseApp.initializeApp(this);
        Intrinsics.checkNotNull(this, "context");
        FirebaseApp.initializeApp(this);
        ChannelIO.initialize(this);
        // A staging server address selects the development Kakao key.
        if (StringsKt.contains("https://funding.example/", "stg", false)) {
            String kakaoKey = getString(R.string.kakao_dev);
            Intrinsics.checkNotNullExpressionValue(kakaoKey, "getString(R.string.kakao_dev)");
            KakaoSdk.init(this, kakaoKey, null, collectionEnabled);
        } else {
            String kakaoKey = getString(R.string.kakao);
            Intrinsics.checkNotNullExpressionValue(kakaoKey, "getString(R.string.kakao)");
            KakaoSdk.init(this, kakaoKey, null, Boolean.FALSE);
        }
        appContext = getApplicationContext();
        try {
            // Wrapped so that a failure in the resolver or Crashlytics cannot stop start-up.
            FirebaseCrashlytics.getInstance().setCustomKey("UUID", Settings.Secure.getString(getContentResolver(), "android_id"));
        } catch (Exception ignored) {
        }
        // Since Android 9 processes cannot share a WebView data directory, so any process whose
        // name differs from the package name gets its own suffix. This must happen before that
        // process creates a WebView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            Context context = getApplicationContext();
            if (!Intrinsics.areEqual(processName, context == null ? null : context.getPackageName())) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }
}
