/*
 * Pairs the name editing screen with a contract that sends the current name under
 * ExtraParameterName and reads the result from that same key. The screen therefore has to return
 * its answer under that key. Layout and toolbar title are the only things set here, and the three
 * lifecycle hooks are empty.
 */
package com.rennovik.app.home.myinfo.settings.profile.change.name;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import changename.ChangeNameBaseActivity;

import com.rennovik.app.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.contract.ActivityResultContract;

public final class ChangeNameActivity extends ChangeNameBaseActivity {

    public static final class NameContract extends ActivityResultContract<String, String> {
        @Override
        public final Intent createIntent(Context context, String obj) {
            String str = obj;
            // A null name is not rejected and is forwarded as a null extra.
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, ChangeNameActivity.class);
            intent.putExtra("ExtraParameterName", str);
            return intent;
        }

        @Override
        public final String parseResult(int resultCode, Intent intent) {
            // Returns null unless the result code is RESULT_OK and data is present. getStringExtra
            // also returns null when the key is absent.
            if (resultCode != Activity.RESULT_OK || intent == null) {
                return null;
            }
            return intent.getStringExtra("ExtraParameterName");
        }
    }

    public ChangeNameActivity() {
        super(R.layout.activity_change_name_setting);
    }

    @Override
    public final String getToolbarTitle() {
        String string = getString(R.string.name);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.name)");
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
