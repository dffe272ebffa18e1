/*
 * Defers one of many unrelated actions behind Runnable. Each constructor stores its argument in f
 * and a fixed branch number in d. Then run switches on d, casts f back to the type that
 * constructor accepted, and acts on it. A constructor's number and the case that casts must stay
 * paired, or run throws ClassCastException. The actions include menu and view updates, permission
 * checks, screen launches, a blocking Graph API request and a synchronous preferences write.
 */
package androidx.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.MotionEvent;
import android.view.View;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.core.content.ContextCompat;

import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.internal.AttributionIdentifiers;
import com.facebook.internal.FetchedAppGateKeepersManager;
import com.facebook.internal.Utility;
import com.google.android.exoplayer2.drm.DrmSession;
import com.rennovik.app.MainActivity;
import com.rennovik.app.R;
import com.rennovik.app.core.network.models.AddressItem;
import com.rennovik.app.home.myinfo.settings.address.AddressPickActivity;
import com.rennovik.app.home.myinfo.settings.payment.AddAccountStep1Fragment;
import com.rennovik.app.home.myinfo.settings.payment.CardScanActivity;
import com.rennovik.app.profile.ProfileFragment;
import com.rennovik.app.project.PaymentActivity;
import com.rennovik.app.project.ProjectDetailActivity;
import com.rennovik.app.project.community.CreatorUpdateCommunityFragment;
import com.rennovik.app.splash.MarketingLandingActivity;
import com.rennovik.app.splash.SplashActivity;
import com.dordavel.channel.plugin.android.view.integrations.instagram.InstagramView;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;

import app.project.ProjectBannerBinder;

import io.channel.libs.youtube.player.YouTubePlayerBridge;
import io.channel.libs.youtube.player.views.WebViewYouTubePlayer;
import io.channel.libs.youtube.ui.views.YouTubePlayerSeekBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONObject;

import worker.ContextWorker;
import prefs.StringSetStore;

import app.databinding.AddressPickBinding;
import app.databinding.AddAccountStep1FragmentBinding;
import transport.TransportHolder;
import tasks.TransportTask;
import app.induce.ConfirmDialogBuilder;
import app.community.list.CommunityCommentViewHolder;
import app.base.ActivityLauncher;
import app.deeplink.DeepLinkHandler;
import app.adapter.BannerAdapter;

public final class e_2 implements Runnable {
    /**
     * Branch selector for run, fixed once by the constructor; any value without its own case, 29
     * included, takes the default branch.
     */
    public final int d;
    /**
     * Target of the deferred action; its runtime type is whatever the constructor received, and
     * run relies on that when it casts.
     */
    public final Object f;

    public e_2(android.content.Context context) {
        this.d = 5;
        this.f = context;
    }

    public e_2(SpannableStringBuilder spannableStringBuilder) {
        this.d = 24;
        this.f = spannableStringBuilder;
    }

    public e_2(android.view.View view) {
        this.d = 4;
        this.f = view;
    }

    /**
     * Pairs with case 1, which runs the holder's pending runnable and then clears it.
     */
    public e_2(androidx.activity.ComponentActivity.ReportFullyDrawnExecutorApi16Impl holder) {
        this.d = 1;
        this.f = holder;
    }

    public e_2(androidx.activity.ComponentActivity componentActivity) {
        this.d = 0;
        this.f = componentActivity;
    }

    public e_2(androidx.appcompat.widget.Toolbar toolbar) {
        this.d = 2;
        this.f = toolbar;
    }

    public e_2(AndroidComposeView androidComposeView) {
        this.d = 3;
        this.f = androidComposeView;
    }

    public e_2(CommunityCommentViewHolder communityCommentViewHolder) {
        this.d = 17;
        this.f = communityCommentViewHolder;
    }

    public e_2(DrmSession drmSession) {
        this.d = 11;
        this.f = drmSession;
    }

    public e_2(com.google.android.exoplayer2.source.MediaPeriod source) {
        this.d = 12;
        this.f = source;
    }

    public e_2(com.google.firebase.installations.FirebaseInstallations installations) {
        this.d = 13;
        this.f = installations;
    }

    public e_2(AddressPickActivity addressPickActivity) {
        this.d = 15;
        this.f = addressPickActivity;
    }

    public e_2(ProfileFragment profileFragment) {
        this.d = 18;
        this.f = profileFragment;
    }

    public e_2(PaymentActivity paymentActivity) {
        this.d = 19;
        this.f = paymentActivity;
    }

    public e_2(CreatorUpdateCommunityFragment creatorUpdateCommunityFragment) {
        this.d = 21;
        this.f = creatorUpdateCommunityFragment;
    }

    public e_2(SplashActivity splashActivity) {
        this.d = 22;
        this.f = splashActivity;
    }

    public e_2(InstagramView instagramView) {
        this.d = 23;
        this.f = instagramView;
    }

    public e_2(DefaultTimeBar defaultTimeBar) {
        this.d = 25;
        this.f = defaultTimeBar;
    }

    public e_2(SphericalGLSurfaceView sphericalSurfaceView) {
        this.d = 26;
        this.f = sphericalSurfaceView;
    }

    public e_2(FetchedAppGateKeepersManager.Callback callback) {
        this.d = 9;
        this.f = callback;
    }

    public e_2(TransportHolder transportHolder) {
        this.d = 10;
        this.f = transportHolder;
    }

    public e_2(ProjectBannerBinder projectBannerBinder) {
        this.d = 20;
        this.f = projectBannerBinder;
    }

    public e_2(YouTubePlayerBridge youTubePlayerBridge) {
        this.d = 27;
        this.f = youTubePlayerBridge;
    }

    public e_2(WebViewYouTubePlayer webViewYouTubePlayer) {
        this.d = 28;
        this.f = webViewYouTubePlayer;
    }

    public e_2(YouTubePlayerSeekBar youTubePlayerSeekBar) {
        this.d = 29;
        this.f = youTubePlayerSeekBar;
    }

    /**
     * The string becomes the first part of the Graph request path in case 8, so "123" gives
     * "123/app_indexing_session"; String.format prints a null argument as "null".
     */
    public e_2(String str) {
        this.d = 8;
        this.f = str;
    }

    public e_2(AddAccountStep1FragmentBinding addAccountStep1FragmentBinding) {
        this.d = 16;
        this.f = addAccountStep1FragmentBinding;
    }

    public e_2(StringSetStore stringSetStore) {
        this.d = 14;
        this.f = stringSetStore;
    }

    @Override
    public final void run() {
        // Each case casts f unchecked, so only the constructor that set d guarantees the cast
        // succeeds.
        switch (this.d) {
            case 0:
                ((ComponentActivity) this.f).invalidateMenu();
                return;
            case 1:
                ComponentActivity.ReportFullyDrawnExecutorApi16Impl holder = (ComponentActivity.ReportFullyDrawnExecutorApi16Impl) this.f;
                // The pending runnable runs at most once, because the field is cleared right after
                // it runs and a later run finds null and does nothing; if the runnable throws, the
                // field stays set.
                Runnable runnable = holder.mRunnable;
                if (runnable != null) {
                    runnable.run();
                    holder.mRunnable = null;
                }
                return;
            case 2:
                ((androidx.appcompat.widget.Toolbar) this.f).showOverflowMenu();
                return;
            case 3:
                // The pending hover-exit event and its sender are private to AndroidComposeView,
                // which posts its own runnable for them.
                AndroidComposeView androidComposeView = (AndroidComposeView) this.f;
                return;
            case 4:
                android.view.View view = (android.view.View) this.f;
                // The service is looked up by its name string and cast, and showSoftInput is asked
                // for the stored view with flags 0.
                Object systemService = view.getContext().getSystemService("input_method");
                ((InputMethodManager) systemService).showSoftInput(view, 0);
                return;
            case 5:
                android.content.Context context = (android.content.Context) this.f;
                // A new executor is built on every run, with no core threads, at most one thread,
                // zero keep-alive and an unbounded queue. Its single worker thread ends once the
                // queue is empty, and this executor is not reused. The worker gets the context and
                // the int 0.
                new ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new ContextWorker(context, 0));
                return;
            case 6:
                // Every per-table trigger flag is reset to false and a sync is marked as needed, in
                // one locked step.
                ((androidx.room.InvalidationTracker.ObservedTableTracker) this.f).resetTriggerState();
                return;
            case 7:
                ((androidx.room.RoomDatabase.QueryCallback) this.f).onQuery("END TRANSACTION", Collections.emptyList());
                return;
            case 8:
                String str = (String) this.f;
                CodelessManager codelessManager = CodelessManager.INSTANCE;
                Bundle bundle = new Bundle();
                FacebookSdk facebookSdk = FacebookSdk.INSTANCE;
                // Attribution data is read for the SDK's application context; a null result and a
                // null advertiser id both put an empty string in the second slot.
                AttributionIdentifiers identifiers = AttributionIdentifiers.Companion.getAttributionIdentifiers(FacebookSdk.getApplicationContext());
                JSONArray jSONArray = new JSONArray();
                String str2 = Build.MODEL;
                // The extinfo array is positional: model, advertiser id, a fixed "0", the emulator
                // flag, then language_country. For example, a real device with no advertiser id
                // and locale en_US yields [model,"","0","0","en_US"].
                jSONArray.put(str2 != null ? str2 : "");
                if ((identifiers == null ? null : identifiers.getAndroidAdvertiserId()) != null) {
                    jSONArray.put(identifiers.getAndroidAdvertiserId());
                } else {
                    jSONArray.put("");
                }
                jSONArray.put("0");
                String str3 = Build.FINGERPRINT;
                // 1 when the build looks like an emulator
                int i = 1;
                // The flag stays 1 if any check matches: fingerprint starting with generic or
                // unknown, a model containing one of three emulator markers, the manufacturer
                // marker, brand and device both starting with generic, or product equal to
                // google_sdk. Only when every check fails is it set to 0. Matching is
                // case-sensitive because the ignoreCase argument is false.
                if (!StringsKt.startsWith(str3, "generic", false) && !StringsKt.startsWith(str3, "unknown", false)) {
                    if (!StringsKt.contains(str2, "google_sdk", false) && !StringsKt.contains(str2, "Emulator", false) && !StringsKt.contains(str2, "Android SDK built for x86", false)) {
                        String str4 = Build.MANUFACTURER;
                        if (!StringsKt.contains(str4, "Genymotion", false)) {
                            String str5 = Build.BRAND;
                            // A brand starting with generic is not enough on its own; the device
                            // name must also start with generic.
                            boolean genericDevice = false;
                            if (StringsKt.startsWith(str5, "generic", false)) {
                                String str6 = Build.DEVICE;
                                genericDevice = StringsKt.startsWith(str6, "generic", false);
                            }
                            if (!genericDevice && !Intrinsics.areEqual("google_sdk", Build.PRODUCT)) {
                                i = 0;
                            }
                        }
                    }
                }
                jSONArray.put(i != 0 ? "1" : "0");
                // Falls back to the JVM default locale when the SDK returns none. The entry is
                // language, underscore, country, so a locale without a country gives for example
                // "en_".
                Locale deviceLocale = Utility.getCurrentLocale();
                if (deviceLocale == null) {
                    deviceLocale = Locale.getDefault();
                }
                jSONArray.put(deviceLocale.getLanguage() + '_' + deviceLocale.getCountry());
                String jSONArray2 = jSONArray.toString();
                bundle.putString("device_session_id", CodelessManager.getCurrentDeviceSessionID$facebook_core_release());
                bundle.putString("extinfo", jSONArray2);
                GraphRequest.Companion graphRequestCompanion = GraphRequest.Companion;
                Locale locale = Locale.US;
                Object[] objArr = {str};
                // Locale.US keeps the path formatting independent of the device locale.
                String format = String.format(locale, "%s/app_indexing_session", Arrays.copyOf(objArr, objArr.length));
                // executeAndWait sends the POST synchronously and blocks this thread until the
                // response arrives. The first and last arguments (token and callback) are null.
                JSONObject jSONObject = graphRequestCompanion.newPostRequestWithBundle(null, format, bundle, null).executeAndWait().getJsonObject();
                // A null response or a missing key both count as disabled. The session id, the
                // indexer and the checking flag stay CodelessManager's own (private) state.
                CodelessManager.updateAppIndexing$facebook_core_release(jSONObject != null && jSONObject.optBoolean("is_app_indexing_enabled", false));
                return;
            case 9:
                FetchedAppGateKeepersManager.Callback callback = (FetchedAppGateKeepersManager.Callback) this.f;
                FetchedAppGateKeepersManager gateKeepersManager = FetchedAppGateKeepersManager.INSTANCE;
                // Only signals completion; no data is handed to the callback.
                callback.onCompleted();
                return;
            case 10:
                TransportHolder transportHolder = (TransportHolder) this.f;
                // Every run submits a new task wrapping the holder to the holder's own executor,
                // so repeated runs queue repeated tasks.
                transportHolder.executor.submit(new TransportTask(transportHolder));
                return;
            case 11:
                ((DrmSession) this.f).release(null);
                return;
            case 12:
                // The length-known flag is private to ProgressiveMediaPeriod, which posts its own
                // runnable for it.
                com.google.android.exoplayer2.source.MediaPeriod mediaPeriod = (com.google.android.exoplayer2.source.MediaPeriod) this.f;
                return;
            case 13:
                com.google.firebase.installations.FirebaseInstallations installations = (com.google.firebase.installations.FirebaseInstallations) this.f;
                // getId() runs the same registration-or-refresh (no forced refresh) on the
                // installations' background executor.
                installations.getId();
                return;
            case 14:
                StringSetStore stringSetStore = (StringSetStore) this.f;
                // The items set is locked for the whole build-and-write, so other code
                // synchronizing on items waits until the value is committed.
                synchronized (stringSetStore.items) {
                    SharedPreferences.Editor edit = stringSetStore.preferences.edit();
                    String key = stringSetStore.key;
                    StringBuilder stringBuilder = new StringBuilder();

                    // Every item is followed by the separator, the last one included. Items a and
                    // b with separator ";" are stored as "a;b;", and an empty set is stored as an
                    // empty string. Order follows the set's iteration order.
                    for (String string : stringSetStore.items) {
                        stringBuilder.append(string);
                        stringBuilder.append(stringSetStore.separator);
                    }

                    // commit writes synchronously while the lock is still held, and its boolean
                    // result is ignored.
                    edit.putString(key, stringBuilder.toString()).commit();
                    return;
                }
            case 15:
                AddressPickActivity addressPickActivity = (AddressPickActivity) this.f;
                int i2 = AddressPickActivity.initialCode;
                AddressPickBinding addressPickBinding = (AddressPickBinding) addressPickActivity.getBinding();
                // The loading view gets visibility 8 and the content and bottom views get 0, all
                // before the title is chosen.
                addressPickBinding.loadingView.setVisibility(8);
                addressPickBinding.contentView.setVisibility(0);
                addressPickBinding.bottomView.setVisibility(0);
                androidx.appcompat.app.ActionBar supportActionBar = addressPickActivity.getSupportActionBar();
                if (supportActionBar != null) {
                    AddressItem addressItem = addressPickActivity.getAddress();
                    String addressId = addressItem != null ? addressItem.getId() : null;
                    // The title is add_address when there is no address or its id is null or
                    // empty, and modify_address otherwise; without an action bar nothing more
                    // happens.
                    supportActionBar.setTitle(addressId == null || addressId.length() == 0 ? R.string.add_address : R.string.modify_address);
                    return;
                }
                return;
            case 16:
                AddAccountStep1FragmentBinding addAccountStep1FragmentBinding = (AddAccountStep1FragmentBinding) this.f;
                int i3 = AddAccountStep1Fragment.defaultSpinnerIndex;
                View view2 = addAccountStep1FragmentBinding.tvSpinnerPlaceholder;
                // Only the spinner placeholder view of the binding changes, to visibility 8.
                view2.setVisibility(8);
                return;
            case 17:
                CommunityCommentViewHolder communityCommentViewHolder = (CommunityCommentViewHolder) this.f;
                int intValue = CommunityCommentViewHolder.TYPE_ITEM;
                Context context2 = communityCommentViewHolder.context;
                String string2 = context2.getString(R.string.report_complete_message);
                String string22 = context2.getString(R.string.confirm);
                // A ConfirmDialogBuilder is constructed with the holder's context, the
                // report-complete message and the confirm label; every other argument is null.
                new ConfirmDialogBuilder(context2, null, string2, string22, null, null, null, null, null, null, null, null);
                return;
            case 18:
                ProfileFragment profileFragment = (ProfileFragment) this.f;
                int intValue2 = ProfileFragment.DEFAULT_INDEX;
                // Progress is dismissed before the builder is made; requireActivity throws
                // IllegalStateException if the fragment is no longer attached to an activity.
                profileFragment.dismissProgress();
                Context requireContext = profileFragment.requireActivity();
                String string23 = requireContext.getString(R.string.report_complete_message);
                String string24 = requireContext.getString(R.string.confirm);
                new ConfirmDialogBuilder(requireContext, null, string23, string24, null, null, null, null, null, null, null, null);
                return;
            case 19:
                PaymentActivity paymentActivity = (PaymentActivity) this.f;
                // Above API 28 only the camera permission is checked; on 28 and below the storage
                // write permission is checked as well.
                String[] strArr = Build.VERSION.SDK_INT > 28 ? new String[]{"android.permission.CAMERA"} : new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
                ArrayList arrayList = new ArrayList();
                int length = strArr.length;
                int i4 = 0;
                // The shared variable i is reused as a per-permission flag. A result other than
                // PERMISSION_GRANTED from ContextCompat.checkSelfPermission marks the permission as
                // still needed.
                while (i4 < length) {
                    String str7 = strArr[i4];
                    i4++;
                    if (ContextCompat.checkSelfPermission(paymentActivity, str7) != PackageManager.PERMISSION_GRANTED) {
                        i = 1;
                    } else {
                        i = 0;
                    }
                    if (i != 0) {
                        arrayList.add(str7);
                    }
                }
                // If any permission is missing, only the missing ones are requested, with request
                // code 2, and the scanner is not launched on this run. For example, on API 28 with
                // camera granted and storage denied, the request holds only the storage
                // permission.
                if (!arrayList.isEmpty()) {
                    androidx.core.app.ActivityCompat.requestPermissions(paymentActivity, (String[]) arrayList.toArray(new String[0]), 2);
                    return;
                }
                // Once every permission is granted, the card scanner is launched through the
                // activity's launcher with the path extra "/pledge"; a null launcher means nothing
                // happens.
                androidx.activity.result.ActivityResultLauncher<Intent> launcher = paymentActivity.getCardScanLauncher();
                if (launcher != null) {
                    Intent intent = new Intent(paymentActivity, CardScanActivity.class);
                    intent.putExtra("ExtraParameterPath", "/pledge");
                    launcher.launch(intent, null);
                    return;
                }
                return;
            case 20:
                ProjectBannerBinder projectBannerBinder = (ProjectBannerBinder) this.f;
                try {
                    // The counter counts runs between page moves. Starting from 0, the first three
                    // runs raise it to 3. The fourth run moves the pager one page and resets it to
                    // 0, and the increment below makes that 1, so after that the pager moves on
                    // every third run.
                    if (projectBannerBinder.currentBannerIndex >= 3) {
                        int currentItem = projectBannerBinder.getBinding().viewPager.getCurrentItem() + 1;
                        BannerAdapter bannerAdapter = projectBannerBinder.getBannerAdapter();
                        // Wraps to the first page when the next index equals the item count; with
                        // 5 items, page 4 goes to 0. With no adapter there is no wrap, and the
                        // pager gets the raw next index.
                        if (bannerAdapter != null && currentItem == bannerAdapter.getItemCount()) {
                            currentItem = 0;
                        }
                        projectBannerBinder.getBinding().viewPager.setCurrentItem(currentItem);
                        projectBannerBinder.currentBannerIndex = 0;
                    }
                    projectBannerBinder.currentBannerIndex++;
                    return;
                } catch (Exception e3) {
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e3);
                    return;
                }
            case 21:
                CreatorUpdateCommunityFragment creatorUpdateCommunityFragment = (CreatorUpdateCommunityFragment) this.f;
                // Same order as the profile case: progress is dismissed, then a builder is made
                // from the hosting activity, which must be attached.
                creatorUpdateCommunityFragment.dismissProgress();
                Context requireContext2 = creatorUpdateCommunityFragment.requireActivity();
                String string25 = requireContext2.getString(R.string.report_complete_message);
                String string26 = requireContext2.getString(R.string.confirm);
                new ConfirmDialogBuilder(requireContext2, null, string25, string26, null, null, null, null, null, null, null, null);
                return;
            case 22:
                SplashActivity splashActivity = (SplashActivity) this.f;
                int i7 = SplashActivity.DEFAULT_VALUE;
                // Nothing happens once the activity is finishing.
                if (!splashActivity.isFinishing()) {
                    ArrayList arrayList2 = new ArrayList();
                    // An intent set earlier is kept, and only a missing one becomes a MainActivity
                    // intent. From here the main intent is non-null, so the list always starts
                    // with it.
                    if (splashActivity.nextIntent == null) {
                        splashActivity.nextIntent = new Intent(splashActivity, MainActivity.class);
                    }
                    Intent intent2 = splashActivity.nextIntent;
                    if (intent2 != null) {
                        intent2.putExtra("ExtraParameterDeepLink", splashActivity.deepLinkUrl);
                    }
                    Intent intent3 = splashActivity.nextIntent;
                    if (intent3 != null) {
                        intent3.setFlags(335544320);
                    }
                    Intent intent4 = splashActivity.nextIntent;
                    if (intent4 !=
                            null) {
                        arrayList2.add(intent4);
                    }
                    String str8 = splashActivity.deepLinkUrl;
                    // The shared int i is reused as a flag: 1 when the deep link is non-null and
                    // non-empty.
                    i = str8 == null || str8.length() == 0 ? 0 : 1;
                    if (i != 0) {
                        Uri parse = Uri.parse(splashActivity.deepLinkUrl);
                        List<String> pathSegments = parse.getPathSegments();
                        // Only a link whose first path segment is exactly "project" adds a second
                        // screen; any other link leaves the deep link extra on the main intent.
                        if (pathSegments.size() > 0 && Intrinsics.areEqual(pathSegments.get(0), "project")) {
                            Intent intent5 = splashActivity.nextIntent;
                            if (intent5 != null) {
                                // With the extra removed, only the second intent carries the
                                // link's data.
                                intent5.removeExtra("ExtraParameterDeepLink");
                            }
                            String queryParameter = parse.getQueryParameter("tab");
                            String queryParameter2 = parse.getQueryParameter("permalink");
                            String queryParameter3 = parse.getQueryParameter("action");
                            String queryParameter4 = parse.getQueryParameter("to");
                            String queryParameter5 = parse.getQueryParameter("reviewId");
                            // to=catalog_view opens the marketing landing screen with only the
                            // permalink as project id. Any other to value, or none, opens project
                            // detail with permalink, tab, action and reviewId extras, each
                            // possibly null. For example, project?permalink=abc&tab=info gives a
                            // ProjectDetailActivity intent with project id abc and tab info.
                            if (Intrinsics.areEqual(queryParameter4, "catalog_view")) {
                                ActivityLauncher.Builder builder = new ActivityLauncher.Builder(splashActivity, MarketingLandingActivity.class);
                                builder.intent.putExtra("ExtraParameterProjectId", queryParameter2);
                                arrayList2.add(DeepLinkHandler.appendUtmParams(parse, builder).intent);
                            } else {
                                ActivityLauncher.Builder builder2 = new ActivityLauncher.Builder(splashActivity, ProjectDetailActivity.class);
                                builder2.intent.putExtra("ExtraParameterProjectId", queryParameter2);
                                builder2.intent.putExtra("ExtraParameterTab", queryParameter);
                                builder2.intent.putExtra("ExtraParameterAction", queryParameter3);
                                builder2.intent.putExtra("ExtraParameterReviewIdForFocus", queryParameter5);
                                arrayList2.add(DeepLinkHandler.appendUtmParams(parse, builder2).intent);
                            }
                        }
                    }
                    // startActivities launches the list in order, so the main screen sits
                    // underneath and the project screen, when present, ends on top; the splash
                    // then finishes.
                    splashActivity.startActivities((Intent[]) arrayList2.toArray(new Intent[0]));
                    splashActivity.finish();
                    return;
                }
                return;
            case 23:
                // The Instagram view of the tree keeps no deferred step of its own.
                InstagramView instagramView = (InstagramView) this.f;
                return;
            case 24:
                // The text message view of the tree builds its text in setBlocks and keeps no deferred step.
                SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) this.f;
                return;
            case 25:
                // Stops a key-driven scrub the way DefaultTimeBar's own stop runnable does.
                ((DefaultTimeBar) this.f).onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
                return;
            case 26:
                // The surface release after detaching is private to SphericalGLSurfaceView, which
                // posts its own runnable for it.
                SphericalGLSurfaceView sphericalSurfaceView = (SphericalGLSurfaceView) this.f;
                return;
            case 27:
                YouTubePlayerBridge.b((YouTubePlayerBridge) this.f);
                return;
            case 28:
                WebViewYouTubePlayer.h((WebViewYouTubePlayer) this.f);
                return;
            // Reached by the seek bar constructor's value 29 and by any other value without its
            // own case.
            default:
                YouTubePlayerSeekBar.a((YouTubePlayerSeekBar) this.f);
                return;
        }
    }
}
