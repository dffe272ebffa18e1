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
import com.google.firebase.crashlytics.internal.common.p_2;
import com.kakao.sdk.common.KakaoSdk;
import com.segment.analytics.Analytics;
import com.rennovik.app.R;
import com.dordavel.channel.plugin.android.ChannelIO;

import io.branch.referral.Branch;
import io.branch.referral.h_2;
import io.branch.referral.n_2;

import pm.l_2;

import q4.b_2;

import vc.c_2;

import zc.i_2;

public final class RennovikApplication extends BaseApplication {
    public static Context appContext;

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Installed in attachBaseContext so classes in secondary dex files can load before
        // onCreate runs.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        Boolean collectionValue;
        super.onCreate();
        AppsFlyerLib.getInstance().init(getString(R.string.apps_flyer_dev), new AppsFlyerListener(), this);
        AppsFlyerLib.getInstance().start(this);
        AppsFlyerLib.getInstance().setDebugLog(false);
        String segmentKey = getString(R.string.segment_key);
        Analytics.c_2 builder = new Analytics.c_2(this, segmentKey);
        builder.j = true;
        eh.a_2.a_3 factory = dh.a_2.l;
        builder.i.add(factory);
        builder.c = true;
        Analytics analytics = builder.a();
        // Installs the built instance as the process-wide one. A second install throws
        // IllegalStateException, so this may run only once per process.
        synchronized (Analytics.class) {
            if (Analytics.B != null) {
                throw new IllegalStateException("Singleton instance already exists.");
            }
            Analytics.B = analytics;
        }
        // The Branch instance is created only when none exists yet.
        synchronized (Branch.class) {
            if (Branch.u == null) {
                n_2.a = n_2.a(this);
                Branch.u = Branch.k(this, n_2.b(this));
                h_2.b(Branch.u, this);
            }
        }
        FacebookSdk.setIsDebugEnabled(false);
        p_2 crashlyticsController = c_2.a().a;
        // Non-null, so this explicit value is stored under the preference key and the fallback
        // read below is skipped.
        Boolean collectionEnabled = Boolean.TRUE;
        i_2 arbiter = crashlyticsController.b;
        synchronized (arbiter) {
            if (collectionEnabled != null) {
                arbiter.f = false;
            }
            if (collectionEnabled != null) {
                collectionValue = collectionEnabled;
            } else {
                collectionValue = arbiter.a(arbiter.b.getApplicationContext());
            }
            arbiter.g = collectionValue;
            SharedPreferences.Editor edit = arbiter.a.edit();
            if (collectionEnabled != null) {
                edit.putBoolean("firebase_crashlytics_collection_enabled", collectionEnabled.booleanValue());
            } else {
                edit.remove("firebase_crashlytics_collection_enabled");
            }
            edit.commit();
            // When b() is true, the task in d is completed at most once, and e records that. When
            // b() is false, a fresh uncompleted task replaces it.
            synchronized (arbiter.c) {
                if (arbiter.b()) {
                    if (!arbiter.e) {
                        arbiter.d.trySetResult(null);
                        arbiter.e = true;
                    }
                } else if (arbiter.e) {
                    arbiter.d = new TaskCompletionSource<>();
                    arbiter.e = false;
                }
            }
        }
        FirebaseApp.getInstance().setAutomaticResourceManagementEnabled(true);
        FirebaseAnalytics.getInstance(this).a.zzp(collectionEnabled);
        FirebaseAnalytics.getInstance(this).a.zzJ(new Bundle());
        FirebaseApp.initializeApp(this);
        b_2.j(this, "context");
        FirebaseApp.initializeApp(this);
        ChannelIO.initialize(this);
        // A staging server address selects the development Kakao key.
        if (l_2.m0("https://funding.example/", "stg", false, 2)) {
            String kakaoKey = getString(R.string.kakao_dev);
            b_2.h(kakaoKey, "getString(R.string.kakao_dev)");
            KakaoSdk.a(this, kakaoKey, null, collectionEnabled, null, null, 52);
        } else {
            String kakaoKey = getString(R.string.kakao);
            b_2.h(kakaoKey, "getString(R.string.kakao)");
            KakaoSdk.a(this, kakaoKey, null, Boolean.FALSE, null, null, 52);
        }
        appContext = getApplicationContext();
        // Any exception from this lookup is swallowed so startup continues.
        try {
            c_2.a().b("UUID", Settings.Secure.getString(getContentResolver(), "android_id"));
        } catch (Exception ignored) {
        }
        // From API 28 a WebView data directory cannot be shared across processes. Only processes
        // other than the main one get a suffix named after themselves.
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = Application.getProcessName();
            Context context = getApplicationContext();
            if (!b_2.b(processName, context == null ? null : context.getPackageName())) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }
}
