/*
 * A container screen that fills R.id.lay_container with a new NotificationFragment when its
 * listeners are set up.
 */
package com.rennovik.app.home.notification;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.rennovik.app.R;

import fragmentcontainer.ContainerBaseActivity;

public final class NotificationActivity extends ContainerBaseActivity {
    public NotificationActivity() {
        super(R.layout.activity_fragment_container);
    }

    @Override
    public final void initListeners() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // replace removes whatever fragment the container already holds, so repeated calls leave
        // one fragment rather than a stack of them.
        transaction.replace(R.id.lay_container, new NotificationFragment(), null);
        transaction.commit();
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void restoreState(Bundle bundle) {
    }
}
