/*
 * Hosts the phone-number screen and provides a result contract for launching it. The toolbar title
 * depends on the saved PHONE_NUMBER preference: null or empty shows the register title, any other
 * value the change title. The contract ignores its Integer input.
 */
package com.rennovik.app.home.myinfo.settings.account.phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.rennovik.app.R;
import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt;

import app.phoneauth.InjectableActivity;

public final class ChangePhoneActivity extends InjectableActivity {
    public ChangePhoneActivity() {
        super(R.layout.activity_change_phone_number);
    }

    @Override
    public String getToolbarTitle() {
        String phoneNumber = SharedPreferenceExtentionKt.getUserPreferences(this).getString("PHONE_NUMBER", "");
        int res = phoneNumber == null || phoneNumber.length() == 0 ? R.string.title_register_phone_number : R.string.title_change_phone_number;
        return getString(res);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void restoreState(Bundle bundle) {
    }

    @Override
    public void initListeners() {
    }

    public static final class ChangePhoneContract extends androidx.activity.result.contract.ActivityResultContract<Integer, String> {

        @Override
        public Intent createIntent(Context context, Integer obj) {
            return new Intent(context, ChangePhoneActivity.class);
        }

        /**
         * Returns null both for a non-OK result and for an OK result without an intent, so callers
         * cannot tell these apart; otherwise the phone number extra is returned, which may itself
         * be null.
         */
        @Override
        public String parseResult(int resultCode, Intent intent) {
            String str = null;
            if (resultCode != Activity.RESULT_OK) {
                return null;
            }
            if (intent != null) {
                str = intent.getStringExtra("ExtraParameterPhoneNumber");
            }
            return str;
        }
    }
}
