/*
 * A profile settings screen that passes its layout to the base activity constructor and supplies
 * only a toolbar title. Its listener, data-loading and state-restoring hooks are left empty.
 */
package com.rennovik.app.home.myinfo.settings.profile;

import android.os.Bundle;

import com.rennovik.app.R;

import kotlin.jvm.internal.Intrinsics;

import app.profile.settings.LegacyProfileSettingBaseActivity;

public final class LegacyProfileSettingActivity extends LegacyProfileSettingBaseActivity {
    public LegacyProfileSettingActivity() {
        super(R.layout.activity_legacy_profile_setting);
    }

    @Override
    public String getToolbarTitle() {
        // checkNotNullExpressionValue throws if getString returns null, so the title returned is
        // never null.
        String string = getString(R.string.title_profile_setting);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.title_profile_setting)");
        return string;
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void loadData() {
    }

    @Override
    public void restoreState(Bundle bundle) {
    }
}
