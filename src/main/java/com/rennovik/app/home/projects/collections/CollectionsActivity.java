/*
 * Hosts a CollectionListFragment and forwards the permalink and title extras of the launching
 * intent to it as fragment arguments.
 */
package com.rennovik.app.home.projects.collections;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.collections.listener.HiltActivityBase;

import com.rennovik.app.R;

public final class CollectionsActivity extends HiltActivityBase {
    public CollectionsActivity() {
        super(R.layout.activity_collections);
    }

    @Override
    public final void initListeners() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // Missing extras come back as null and are stored as null arguments, under the same keys
        // the activity was given.
        String permalink = getIntent().getStringExtra("ExtraParameterPermalink");
        String title = getIntent().getStringExtra("ExtraParameterTitle");
        Bundle bundle = new Bundle();
        bundle.putString("ExtraParameterPermalink", permalink);
        bundle.putString("ExtraParameterTitle", title);
        Fragment collectionListFragment = new CollectionListFragment();
        collectionListFragment.setArguments(bundle);
        // Arguments have to be set before the transaction is committed. replace then removes any
        // fragment already in the container.
        transaction.replace(R.id.lay_container, collectionListFragment, null);
        transaction.commit();
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void restoreState(Bundle bundle) {
    }
}
