/*
 * Declares the intro editing screen and its result contract. createIntent puts the current text
 * into the ExtraParameterProfileIntro extra, and parseResult reads the edited text back from the
 * same key of the returned intent. The screen itself supplies only its layout and toolbar title.
 */
package com.rennovik.app.home.myinfo.settings.profile.change.intro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.inject.changeintro.HiltInjectedActivity;

import com.rennovik.app.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.contract.ActivityResultContract;

public final class ChangeIntroActivity extends HiltInjectedActivity {

    public static final class IntroContract extends ActivityResultContract<String, String> {
        @Override
        public final Intent createIntent(Context context, String obj) {
            // Only the context is null-checked, so a null text is sent as a null extra.
            String str = obj;
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, ChangeIntroActivity.class);
            intent.putExtra("ExtraParameterProfileIntro", str);
            return intent;
        }

        @Override
        public final String parseResult(int resultCode, Intent intent) {
            // A cancelled screen, a result without data, and data lacking the key all produce
            // null, so a null result does not say which of these happened.
            if (resultCode != Activity.RESULT_OK || intent == null) {
                return null;
            }
            return intent.getStringExtra("ExtraParameterProfileIntro");
        }
    }

    public ChangeIntroActivity() {
        super(R.layout.activity_intro_setting);
    }

    @Override
    public final String getToolbarTitle() {
        String string = getString(R.string.intro);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.intro)");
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
