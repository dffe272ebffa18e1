/*
 * Opens an address-editing screen and provides the contract other screens use to launch it and
 * read its answer. The caller passes a pair of type and address, and createIntent stores them as
 * the ExtraParameterType and url extras. parseResult reads the same two keys back from the
 * returned intent. The type extra also chooses the toolbar title, so it has to be in the launch
 * intent before the screen starts.
 */
package com.rennovik.app.home.myinfo.settings.profile.change.creator_url;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.g_2;

import com.rennovik.app.R;


import app.beldelia.BeldeLiaBaseActivity;


import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.contract.ActivityResultContract;

public final class BeldeLiaActivity extends BeldeLiaBaseActivity {

    public static final class BeldeLiaContract extends ActivityResultContract<Pair<String, String>, Pair<String, String>> {
        @Override
        public final Intent createIntent(Context context, Pair<String, String> obj) {
            Pair pair = (Pair) obj;
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, BeldeLiaActivity.class);
            // A null pair is allowed. Both extras are then stored as null, and the toolbar falls
            // back to the second title.
            intent.putExtra("ExtraParameterType", pair != null ? (String) pair.getFirst() : null);
            intent.putExtra("url", pair != null ? (String) pair.getSecond() : null);
            return intent;
        }

        @Override
        public final Pair<String, String> parseResult(int resultCode, Intent intent) {
            // Any code other than RESULT_OK, or a result without data, yields null. An exception
            // while reading the extras also yields null, so callers cannot tell that case from a
            // cancelled screen.
            if (resultCode != Activity.RESULT_OK || intent == null) {
                return null;
            }
            try {
                return new Pair<>(intent.getStringExtra("ExtraParameterType"), intent.getStringExtra("url"));
            } catch (Exception exception) {
                // Report the failure as a non-fatal crash
                g_2.a("BeldeLiaActivity", "tag", exception, "exception").recordException(exception);
                return null;
            }
        }
    }

    public BeldeLiaActivity() {
        super(R.layout.activity_creator_url_setting);
    }

    @Override
    public final String getToolbarTitle() {
        String string;
        Intent intent = getIntent();
        // areEqual accepts null, so a missing intent or extra simply fails the match. Only this
        // exact type value picks the first title; every other value, including none, picks the
        // second.
        if (Intrinsics.areEqual(intent != null ? intent.getStringExtra("ExtraParameterType") : null, "IDUS")) {
            string = getString(R.string.idus_url);
            Intrinsics.checkNotNullExpressionValue(string, "{\n            getString(\u2026tring.idus_url)\n        }");
        } else {
            string = getString(R.string.steadio_url);
            Intrinsics.checkNotNullExpressionValue(string, "{\n            getString(\u2026ng.steadio_url)\n        }");
        }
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
