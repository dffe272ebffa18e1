/*
 * Declares the website list editing screen and a contract that passes an ArrayList of WebsiteItem
 * both ways under the ExtraParameterProfileWebSite key. createIntent attaches the caller's list to
 * the launch intent. parseResult reads the list the screen returned from the same key. The screen
 * itself supplies only its layout and toolbar title.
 */
package com.rennovik.app.home.myinfo.settings.profile.change.website;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.g_2;

import com.rennovik.app.R;
import com.rennovik.app.core.network.models.WebsiteItem;


import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.contract.ActivityResultContract;

import app.talsatro.InjectedBaseActivity;

public final class ChangeWebsiteActivity extends InjectedBaseActivity {

    public static final class WebsiteContract extends ActivityResultContract<ArrayList<WebsiteItem>, ArrayList<WebsiteItem>> {
        @Override
        public final Intent createIntent(Context context, ArrayList<WebsiteItem> obj) {
            // A null list is not rejected and is attached as a null extra.
            ArrayList arrayList = (ArrayList) obj;
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, ChangeWebsiteActivity.class);
            intent.putExtra("ExtraParameterProfileWebSite", arrayList);
            return intent;
        }

        @Override
        public final ArrayList<WebsiteItem> parseResult(int resultCode, Intent intent) {
            ArrayList<WebsiteItem> websites;
            // Cancelled or data-less results yield null without reading the extra.
            if (resultCode != Activity.RESULT_OK || intent == null) {
                return null;
            }
            try {
                // API 33 and above (SDK_INT greater than S_V2, which is 32) use the typed overload
                // that checks the element class; older releases use the untyped call. Either call
                // returns null if the key is absent, and any exception while reading is turned
                // into null.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                    websites = intent.getParcelableArrayListExtra("ExtraParameterProfileWebSite", WebsiteItem.class);
                } else {
                    websites = intent.getParcelableArrayListExtra("ExtraParameterProfileWebSite");
                }
                return websites;
            } catch (Exception exception) {
                // Report the failure as a non-fatal crash
                g_2.a("ChangeWebsiteActivity", "tag", exception, "exception").recordException(exception);
                return null;
            }
        }
    }

    public ChangeWebsiteActivity() {
        super(R.layout.activity_website_setting);
    }

    @Override
    public final String getToolbarTitle() {
        String string = getString(R.string.website);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.website)");
        return string;
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void restoreState(Bundle bundle) {
    }
}
