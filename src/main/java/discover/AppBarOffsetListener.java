/*
 * Updates one of three screens as the collapsing app bar moves. Each constructor stores an id
 * together with its target, and onOffsetChanged switches on that id to pick the branch and cast
 * the target. Every branch compares the absolute offset with a fraction of the bar's total scroll
 * range, then either shows or hides a header or tells the screen whether the bar still counts as
 * expanded.
 */
package discover;

import com.google.android.material.appbar.AppBarLayout;
import com.rennovik.app.home.discover.DiscoverDetailFragment;
import com.rennovik.app.home.favorite.FavoriteFragment;
import com.rennovik.app.home.projects.collections.CollectionListFragment;

import app.databinding.DiscoverDetailBinding;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Branch selector: 0 for the discover detail screen, 1 for favorites, and any other value for
     * the collection list. Each constructor pairs the id with a target of the matching type, so
     * the cast in each branch holds.
     */
    public final int id;
    public final Object target;

    public AppBarOffsetListener(DiscoverDetailFragment discoverDetailFragment) {
        this.id = 0;
        this.target = discoverDetailFragment;
    }

    public AppBarOffsetListener(FavoriteFragment favoriteFragment) {
        this.id = 1;
        this.target = favoriteFragment;
    }

    public AppBarOffsetListener(CollectionListFragment collectionListFragment) {
        this.id = 2;
        this.target = collectionListFragment;
    }

    @Override // com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        switch (this.id) {
            case 0: {
                DiscoverDetailFragment discoverDetailFragment = (DiscoverDetailFragment) this.target;
                // The header is only toggled when there are at most two tabs.
                if (Math.abs(i) >= appBarLayout.getTotalScrollRange() / 1.8) {
                    if (((DiscoverDetailBinding) discoverDetailFragment.getBinding()).tabLayout.getTabCount() <= 2) {
                        ((DiscoverDetailBinding) discoverDetailFragment.getBinding()).collapsedHeader.setVisibility(0);
                    }
                } else if (((DiscoverDetailBinding) discoverDetailFragment.getBinding()).tabLayout.getTabCount() <= 2) {
                    ((DiscoverDetailBinding) discoverDetailFragment.getBinding()).collapsedHeader.setVisibility(8);
                }
                return;
            }
            case 1: {
                FavoriteFragment favoriteFragment = (FavoriteFragment) this.target;
                // Expanded means less than 1/1.8 of the range has been scrolled. With a 360 px
                // range, -199 reports true and -200 reports false.
                favoriteFragment.setAppBarExpanded(Math.abs(i) < appBarLayout.getTotalScrollRange() / 1.8);
                return;
            }
            // Covers id 2 and every other value outside 0 and 1.
            default: {
                CollectionListFragment collectionListFragment = (CollectionListFragment) this.target;
                // Curation shows only in the last 8% of the collapse. With a 500 px range the
                // limit is 460, so -460 keeps it hidden and -461 shows it.
                if (Math.abs(i) <= appBarLayout.getTotalScrollRange() * 0.92) {
                    collectionListFragment.setCurationVisible(false);
                } else {
                    collectionListFragment.setCurationVisible(true);
                }
                return;
            }
        }
    }
}
