/*
 * Hosts a KeywordListFragment in the shared fragment-container layout, adding it while listeners
 * are set up; restore and loading do nothing here.
 */
package com.rennovik.app.home.myinfo.settings.notification.keyword;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.rennovik.app.R;

import app.keyword.inject.InjectableBaseActivity;

public final class KeywordNotificationActivity extends InjectableBaseActivity {

    public KeywordNotificationActivity() {
        super(R.layout.activity_fragment_container);
    }

    @Override
    public void restoreState(Bundle bundle) {
    }

    @Override
    public void initListeners() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // A fresh fragment replaces whatever fills the container, with no tag to find it by later.
        ft.replace(R.id.lay_container, new KeywordListFragment(), null);
        ft.commit();
    }

    @Override
    public void loadData() {
    }


}
