/*
 * Reuses the name-editing base activity, with its own layout and toolbar title, to edit an
 * address. It pairs that screen with a contract that takes one string in and gives one string out.
 * Only the layout and title differ from the name screen here, so all other behaviour comes from
 * the shared base class.
 */
package com.rennovik.app.home.myinfo.settings.profile.change.url;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import changename.ChangeNameBaseActivity;

import com.rennovik.app.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.contract.ActivityResultContract;

public final class ChangeUrlActivity extends ChangeNameBaseActivity {

    /**
     * This uses the key "url", the same key BeldeLiaContract uses for its second value. The
     * result is read back from that key.
     */
    public static final class UrlContract extends ActivityResultContract<String, String> {
        @Override
        public final Intent createIntent(Context context, String obj) {
            // A null address is accepted and forwarded as a null extra.
            String str = obj;
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, ChangeUrlActivity.class);
            intent.putExtra("url", str);
            return intent;
        }

        @Override
        public final String parseResult(int resultCode, Intent intent) {
            // A non-OK result code or missing data gives null before the key is read at all.
            if (resultCode != Activity.RESULT_OK || intent == null) {
                return null;
            }
            return intent.getStringExtra("url");
        }
    }

    public ChangeUrlActivity() {
        super(R.layout.activity_url_setting);
    }

    @Override
    public final String getToolbarTitle() {
        // Throws if the resource lookup returns null, which keeps the toolbar title non-null.
        String string = getString(R.string.title_profile_address);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.title_profile_address)");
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
