/*
 * Screen hosting a navigation graph whose first destination is picked from a SearchFilter passed
 * in the launching Intent. restoreState reads the filter from the extras into the searchFilter
 * field. initListeners reads that field, so it sees null unless restoreState ran first. It builds
 * a bundle with a listener tag, the keyword and the category, then navigates to search results,
 * category detail or the search screen. onActivityResult forwards a boolean from a returning
 * activity to fragments as a fragment result.
 */
package com.rennovik.app.home.discover;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.fragment.NavHostFragment;

import com.rennovik.app.R;
import com.rennovik.app.utils.SearchFilter;

import discover.HiltBaseActivity;

import androidx.core.os.BundleKt;

public final class DiscoverDetailActivity extends HiltBaseActivity {

    /**
     * Null when the extra is absent, holds another type, or reading it throws.
     */
    public SearchFilter searchFilter;

    public DiscoverDetailActivity() {
        super(R.layout.activity_discover_detail);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only results carrying this extra are forwarded; a null intent or any other result goes
        // only to super.
        if (intent != null && intent.hasExtra("result_key_lover_fragment_shown")) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("result_key_lover_fragment_shown", intent.getBooleanExtra("result_key_lover_fragment_shown", false));
            // Fragments listening under this request key receive the boolean; getBooleanExtra
            // falls back to false if the extra is not a boolean.
            getSupportFragmentManager().setFragmentResult("result_key_lover_fragment_shown_category", bundle);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void restoreState(Bundle bundle) {
        // Any exception while reading the extras is caught here, and searchFilter keeps its
        // previous value.
        try {
            Intent intent = getIntent();
            Parcelable parcelableExtra;
            // Above API 32 the typed getParcelableExtra from API 33 is used; older versions use
            // the untyped call and drop anything that is not a SearchFilter, so the cast below
            // cannot fail.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                parcelableExtra = intent.getParcelableExtra("ExtraParameterSearchFilter", SearchFilter.class);
            } else {
                parcelableExtra = intent.getParcelableExtra("ExtraParameterSearchFilter");
                if (!(parcelableExtra instanceof SearchFilter)) {
                    parcelableExtra = null;
                }
            }

            searchFilter = (SearchFilter) parcelableExtra;
        } catch (Exception e) {
        }

    }

    @Override
    public void initListeners() {
        // The keyword and category entries are null when there is no filter, and every destination
        // receives this same bundle.
        Bundle bundle = BundleKt.bundleOf(new kotlin.Pair<>("ExtraParameterListenerKey", "DiscoverDetailActivity"));
        SearchFilter filter = searchFilter;
        bundle.putString("ExtraParameterKeyword", filter != null ? filter.keyword : null);
        filter = searchFilter;
        bundle.putString("ExtraParameterCategory", filter != null ? filter.category : null);
        try {
            // findFragmentById may return null, and each navigate call is guarded, so in that case
            // no navigation happens; a view of another type makes the cast throw, which the catch
            // below absorbs.
            NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);

            // A keyword or a search term opens the search results.
            filter = searchFilter;
            CharSequence keyword = filter != null ? filter.keyword : null;
            boolean hasKeyword = keyword != null && keyword.length() > 0;
            if (!hasKeyword) {
                filter = searchFilter;
                CharSequence searchTerm = filter != null ? filter.searchTerm : null;
                boolean hasSearchTerm = searchTerm != null && searchTerm.length() > 0;
                if (!hasSearchTerm) {
                    filter = searchFilter;
                    CharSequence category = filter != null ? filter.category : null;
                    // Keyword and search term are both empty here. A non-empty category opens the
                    // category detail destination, otherwise the search screen opens. Example:
                    // keyword "", searchTerm null and category "x" give the detail screen; all
                    // three null give the search screen.
                    if (category != null && category.length() != 0) {
                        if (navHostFragment != null) {
                            navHostFragment.getNavController().navigate(R.id.action_placeholder_to_discoverDetailFragment2, bundle);
                        }
                        return;
                    }
                    if (navHostFragment != null) {
                        navHostFragment.getNavController().navigate(R.id.action_placeholder_to_searchFragment, bundle);
                    }
                    return;
                }
            }

            // Reached when the keyword is non-empty, or when the keyword is empty but the search
            // term is not.
            if (navHostFragment != null) {
                navHostFragment.getNavController().navigate(R.id.action_placeholder_to_searchResultFragment, bundle);
            }

        } catch (Exception e) {
        }
    }

    @Override
    public void loadData() {

    }
}
