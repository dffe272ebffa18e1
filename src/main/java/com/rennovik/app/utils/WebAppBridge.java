/*
 * Exposes methods that a page loaded in a WebView can call from JavaScript: opening deep links,
 * showing a share bottom sheet, reporting an adult verification result to the hosting activity,
 * and forwarding analytics events. openSharingPopupInApp and resultOfAdultVerification do nothing
 * when their fragment manager or activity is null, and openApp falls back to the application
 * context; the no-argument constructor leaves every field null. Calls arrive on a WebView
 * background thread, so work on the activity is posted with runOnUiThread. JSON from the page is
 * parsed inside try blocks, so bad input is logged or dropped rather than thrown.
 */
package com.rennovik.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentManager;

import com.segment.analytics.Properties;
import com.rennovik.app.Constants;
import com.rennovik.app.core.RennovikApplication;
import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt;
import com.rennovik.app.project.ShareBottomSheetFragment;
import com.rennovik.app.project.SharingPopupMyTypeDto;

import app.deeplink.DeepLinkHandler;

import java.util.Iterator;
import java.util.Locale;

import org.json.JSONObject;

public class WebAppBridge {

    public final Context context;
    public final FragmentManager fragmentManager;
    public final ActivityResultLauncher<Intent> intentLauncher;
    public final Activity activity;

    public WebAppBridge(Context context, ActivityResultLauncher<Intent> intentLauncher, FragmentManager fragmentManager, Activity activity) {
        this.context = context;
        this.intentLauncher = intentLauncher;
        this.fragmentManager = fragmentManager;
        this.activity = activity;
    }

    public WebAppBridge() {
        this(null, null, null, null);
    }

    @JavascriptInterface
    public final void openApp(String deepLink) {
        // Falls back to the application context when none was given, and drops the link if that is
        // null too.
        if (context == null) {
            Context context = RennovikApplication.appContext;
            if (context == null)
                return;

            DeepLinkHandler.handleViewLink(deepLink, context, true, null, intentLauncher);
        } else {
            DeepLinkHandler.handleViewLink(deepLink, context, true, null, intentLauncher);
        }
    }

    @JavascriptInterface
    public void openSharingPopupInApp(String data) {
        try {
            if (fragmentManager != null) {
                JSONObject jsonObject = new JSONObject(data);
                // getString throws when a key is missing, so a payload lacking any of these four
                // keys shows no popup and only prints the stack trace.
                String level = jsonObject.getString("level");
                String categoryName = jsonObject.getString("categoryName");
                String activeScore = jsonObject.getString("activeScore");
                String imgUrl = jsonObject.getString("imgUrl");

                SharingPopupMyTypeDto myTypeDto = null;
                // The DTO is built only when level, category name and score are all non-empty;
                // otherwise the sheet still opens with a null DTO and just the image URL. For
                // {"level":"3","categoryName":"a","activeScore":"","imgUrl":"u"} the DTO is null.
                if(!(level == null || level.length() == 0) && !(categoryName == null || categoryName.length() == 0) && !(activeScore == null || activeScore.length() == 0)) {
                    myTypeDto = new SharingPopupMyTypeDto(
                            level,
                            categoryName,
                            activeScore
                    );
                }

                Bundle bundle = new Bundle();
                bundle.putParcelable("ExtraParameterMyType", myTypeDto);
                bundle.putString("url", imgUrl);
                ShareBottomSheetFragment fragment = new ShareBottomSheetFragment();
                fragment.setArguments(bundle);
                fragment.show(fragmentManager, "WebViewActivity");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void startCardScan() {
    }

    @JavascriptInterface
    public void resultOfAdultVerification(String isCompleted) {
        final Activity activity = this.activity;
        if (activity != null) {
            // The opener reloads on RESULT_OK and closes itself on any other result.
            activity.runOnUiThread(() -> {
                // Boolean.parseBoolean is true only for "true" in any letter case, so any other
                // text, including null, yields RESULT_CANCELED.
                activity.setResult(Boolean.parseBoolean(isCompleted) ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
                activity.finish();
            });
        }
    }

    @JavascriptInterface
    public void setTrackData(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // The expected shape is {"data": {"eventName", "eventType", "eventProperties":
            // {...}}}; any missing key or bad JSON ends in the empty catch, and the event is
            // dropped.
            JSONObject dataObject = jsonObject.getJSONObject("data");

            String eventName = dataObject.getString("eventName");
            String eventType = dataObject.getString("eventType");

            Properties properties = new Properties();
            JSONObject eventPropertiesObject = dataObject.getJSONObject("eventProperties");

            Iterator<String> keys = eventPropertiesObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                properties.put(key, eventPropertiesObject.get(key));
            }

            // Added after the page's properties, so these two keys overwrite any client_id or
            // user_id the page sent.
            properties.put("client_id", Constants.androidId);
            Context context = RennovikApplication.appContext;
            String userId;
            // user_id is the empty string when there is no application context or no stored user
            // id.
            if (context == null || (userId = SharedPreferenceExtentionKt.getUserId(context)) == null) {
                userId = "";
            }
            properties.put("user_id", userId);

            // Only eventType "track" becomes an event; anything else is a screen view named by
            // eventName, except "discover" in any letter case, which is not sent.
            if ("track".equals(eventType)) {
                AnalyticsEvents.trackerInstance.trackEvent(eventName, properties, null);
            } else {
                if ("discover".equals(eventName.toLowerCase(Locale.getDefault())))
                    return;

                AnalyticsEvents.trackerInstance.trackScreenView(eventName, properties);
            }
        } catch (Exception ignored) {
        }
    }
}
