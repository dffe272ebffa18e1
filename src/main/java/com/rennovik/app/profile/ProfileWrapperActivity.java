/*
 * Hosts a ProfileFragment in a plain container layout and passes on the permalink the activity was
 * started with. Of the base class hooks, only initListeners does any work: it reads the extra and
 * swaps the fragment into lay_container.
 */
package com.rennovik.app.profile;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.rennovik.app.R;

import app.profile.inject.HiltProfileWrapperActivityBase;
import androidx.core.os.BundleKt;

public final class ProfileWrapperActivity extends HiltProfileWrapperActivityBase {

    public ProfileWrapperActivity() {
        // The layout must contain the lay_container view that the transaction below targets.
        super(R.layout.activity_fragment_container);
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void initListeners() {
        // This is null when the launching intent has no such extra, and the fragment then gets a
        // null value under the same key.
        String permalink = getIntent().getStringExtra("ExtraParameterPermalink");

        FragmentManager fm = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
        Bundle bundle = BundleKt.bundleOf(new kotlin.Pair<>("ExtraParameterPermalink", permalink));

        Fragment fragment = new ProfileFragment();
        fragment.setArguments(bundle);

        // Uses replace, not add, so any fragment already in the container is removed first.
        ft.replace(R.id.lay_container, fragment, null);
        ft.commit();
    }

}
