/*
 * Container screen whose initListeners puts a new BackingTabFragment, with an empty argument
 * bundle, into the lay_container view; its restore and load hooks do nothing.
 */
package com.rennovik.app.home.backing;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.rennovik.app.R;

import base.BaseFragmentContainerActivity;

public final class BackingTabWrapperActivity extends BaseFragmentContainerActivity {

    public BackingTabWrapperActivity() {
        super(R.layout.activity_fragment_container);
    }

    @Override
    public void restoreState(Bundle bundle) {

    }

    @Override
    public void initListeners() {
        FragmentManager childFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        Bundle args = new Bundle();
        Fragment fragment = new BackingTabFragment();
        fragment.setArguments(args);
        // replace removes any fragment already in lay_container, so a repeated call leaves one
        // BackingTabFragment rather than stacking them.
        transaction.replace(R.id.lay_container, fragment, null);
        // commit is asynchronous, so the fragment is attached after this method returns;
        // committing after the activity state is saved throws IllegalStateException.
        transaction.commit();
    }

    @Override
    public void loadData() {

    }
}
