/*
 * Gives the password-change screen its layout and toolbar title; the load, restore and listener
 * hooks are empty, so nothing more is added here.
 */
package com.rennovik.app.home.myinfo.settings.account.password;

import android.os.Bundle;

import com.rennovik.app.R;

import app.changepassword.ChangePasswordHiltActivity;

public final class ChangePasswordActivity extends ChangePasswordHiltActivity {
    public ChangePasswordActivity() {
        super(R.layout.activity_change_password);
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.title_change_password);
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
}
