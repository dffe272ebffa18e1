/*
 * Handles two startup callbacks for SplashActivity. As a Branch init listener, it turns the
 * returned link parameters into a normalized deep-link URI with UTM query parameters, logs the
 * campaign data to Firebase Analytics and passes the URL to the activity's pending next intent. As
 * a completion listener for a string task, it stores the push token, hands it to ChannelIO,
 * requests a Firebase Installations token and starts a Remote Config fetch. Exceptions in either
 * path are recorded to Crashlytics as non-fatal rather than ending startup.
 */
package app.injection;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.rennovik.app.core.RennovikApplication;
import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt;
import com.rennovik.app.splash.SplashActivity;
import com.dordavel.channel.plugin.android.ChannelIO;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;


import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.dispatch.MultiHandler;


public final class SplashInitHandler implements Branch.BranchReferralInitListener, OnCompleteListener<String> {
    public final SplashActivity activity;

    public SplashInitHandler(SplashActivity splashActivity, int kind) {
        super();
        this.activity = splashActivity;
    }

    @Override // io.branch.referral.Branch.BranchReferralInitListener
    public void onInitFinished(JSONObject params, BranchError error) {
        // On a Branch error nothing is done, so deepLinkUrl and the next intent keep whatever
        // values they already had.
        if (error == null) {
            try {
                Intrinsics.checkNotNull(params);
                // Without a deep-link path the URL is left as it was, but it is still copied to
                // the next intent below.
                if (params.has("$deeplink_path")) {
                    this.activity.deepLinkUrl = params.getString("$deeplink_path");
                    Uri.Builder buildUpon;
                    SplashActivity splashActivity = this.activity;
                    String path = splashActivity.deepLinkUrl;
                    // A doubled scheme prefix is collapsed before the link is parsed
                    if (path != null && StringsKt.startsWith(path, "rennovik://rennovik://", false)) {
                        buildUpon = Uri.parse(StringsKt.replace(this.activity.deepLinkUrl, "rennovik://rennovik://", "rennovik://", false)).buildUpon();
                    } else {
                        String currentPath = splashActivity.deepLinkUrl;
                        // A path that already carries the scheme is parsed as is. Any other path,
                        // such as "product/12", gets the scheme prepended, which gives a URI whose
                        // host is "product".
                        if (currentPath != null && StringsKt.startsWith(currentPath, "rennovik://", false)) {
                            buildUpon = Uri.parse(this.activity.deepLinkUrl).buildUpon();
                        } else {
                            buildUpon = Uri.parse("rennovik://" + splashActivity.deepLinkUrl).buildUpon();
                        }
                    }
                    // Each Branch field is appended as a UTM parameter only when present, but its
                    // local stays null when absent, so the analytics bundle records it as null.
                    // For example, ~feature "share" and ~channel "email" add utm_medium=share and
                    // utm_source=email.
                    String feature = null;
                    if (params.has("~feature")) {
                        feature = params.getString("~feature");
                        buildUpon.appendQueryParameter("utm_medium", feature);
                    }
                    String channel = null;
                    if (params.has("~channel")) {
                        channel = params.getString("~channel");
                        buildUpon.appendQueryParameter("utm_source", channel);
                    }
                    String campaign = null;
                    if (params.has("~campaign")) {
                        campaign = params.getString("~campaign");
                        buildUpon.appendQueryParameter("utm_campaign", campaign);
                    }
                    // The rebuilt URI, including any UTM parameters, replaces the raw path on the
                    // activity.
                    this.activity.deepLinkUrl = buildUpon.toString();
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(RennovikApplication.appContext);
                    // Both events carry the same bundle. utm_term is always null.
                    Bundle bundle = new Bundle();
                    bundle.putString("utm_campaign", campaign);
                    bundle.putString("utm_source", channel);
                    bundle.putString("utm_medium", feature);
                    bundle.putString("utm_term", null);
                    firebaseAnalytics.logEvent("app_open", bundle);
                    firebaseAnalytics.logEvent("campaign_details", bundle);
                }
                // Runs whether or not a path was found, so the next screen receives the current
                // deepLinkUrl, which may be null.
                Intent intent = this.activity.nextIntent;
                if (intent != null) {
                    intent.putExtra("ExtraParameterDeepLink", this.activity.deepLinkUrl);
                }
            } catch (Exception e) {
                // Report the exception to Crashlytics as a non-fatal error
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        // getResult throws if the token task failed. That skips saving the token and registering
        // it with ChannelIO, and the exception is reported, but the steps after the catch still
        // run.
        try {
            SharedPreferenceExtentionKt.savePushToken(this.activity, (String) task.getResult());
            SharedPreferenceExtentionKt.updatePushState(this.activity);
            ChannelIO.initPushToken((String) task.getResult());
        } catch (Exception e) {
            // Report the exception to Crashlytics as a non-fatal error
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        FirebaseInstallations.getInstance().getToken(false).addOnCompleteListener(MultiHandler.KIND_27);
        FirebaseRemoteConfig instance = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // A 10-second minimum fetch interval lets fetchAndActivate go back to the server whenever
        // the cached values are more than ten seconds old, instead of reusing them.
        settingsBuilder.setMinimumFetchIntervalInSeconds(10L);
        FirebaseRemoteConfigSettings settings = settingsBuilder.build();
        // The settings are applied asynchronously and return at once. Nothing waits for them
        // before the listener below is added.
        instance.setConfigSettingsAsync(settings);
        // The listener is registered with the activity as its scope, so it is removed when the
        // activity stops.
        instance.fetchAndActivate().addOnCompleteListener(this.activity, configTask -> {
            // A failed fetch keeps the last activated values; the failure is reported.
            if (!configTask.isSuccessful() && configTask.getException() != null) {
                FirebaseCrashlytics.getInstance().recordException(configTask.getException());
            }
        });
    }
}
