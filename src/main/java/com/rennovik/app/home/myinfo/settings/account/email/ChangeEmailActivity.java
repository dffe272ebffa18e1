/*
 * Shows one of two email-change fragments, chosen by an integer mode from the launching intent.
 * restoreState reads the mode into a field and initListeners reads it back, so restoreState must
 * run first; a missing extra means 0. Mode 0 passes the email extra on to the before-send
 * fragment, while any other value shows the after-send fragment with no arguments.
 */
package com.rennovik.app.home.myinfo.settings.account.email;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.rennovik.app.R;

import app.email.injection.InjectableChangeEmailActivity;

public final class ChangeEmailActivity extends InjectableChangeEmailActivity {
    /**
     * Read from the intent extra in restoreState; only 0 versus any other value matters.
     */
    public int emailMode;

    public ChangeEmailActivity() {
        super(R.layout.activity_container);
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.title_change_email);
    }

    @Override
    public void restoreState(Bundle bundle) {
        Intent intent = getIntent();
        emailMode = intent.getIntExtra("ExtraParameterEmailMode", 0);
    }

    @Override
    public void initListeners() {
        // Mode 0 shows the form before the confirmation mail is sent
        if (emailMode == 0) {
            Fragment fragment = new ChangeEmailBeforeSendFragment();
            Bundle args = new Bundle();
            args.putString("ExtraParameterEmail", getIntent().getStringExtra("ExtraParameterEmail"));
            fragment.setArguments(args);

            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // Tagged with the class simple name so the fragment manager can find it again.
            ft.replace(R.id.lay_container, fragment, ChangeEmailBeforeSendFragment.class.getSimpleName());
            ft.commit();
        } else {
            Fragment fragment = new ChangeEmailAfterSendFragment();

            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // The after-send fragment gets no arguments, so it cannot see the email extra.
            ft.replace(R.id.lay_container, fragment, ChangeEmailAfterSendFragment.class.getSimpleName());
            ft.commit();
        }
    }

    @Override
    public void loadData() {
    }
}
