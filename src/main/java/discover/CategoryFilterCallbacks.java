/*
 * Implements the list adapter's item-action interface for the discover detail screen, where only
 * onSaveState does any work. A Bundle with a category is read into the fragment's filter slug, and
 * the adapter's items are re-marked as selected or unselected. The code then clicks the bottom
 * layout, refreshes the category title, screen section and tabs, and finally reloads the projects.
 * All of this runs on the fragment the listener holds, and it runs in this order.
 */
package discover;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import com.rennovik.app.core.network.models.CategoryResponse;
import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.home.discover.DiscoverDetailFragment;
import com.rennovik.app.list.adapter.BaseListAdapter2;
import com.rennovik.app.list.adapter.CategoryAdapter;

import java.util.Iterator;

import app.databinding.DiscoverDetailBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryFilterCallbacks implements BaseListAdapter2.ItemActionListener {
    /**
     * Screen whose filters, adapter, binding and tabs change when a category is chosen.
     */
    public final DiscoverDetailFragment fragment;

    @Override // com.rennovik.app.list.adapter.BaseListAdapter2.ItemActionListener
    public void onCopyLink(String str) {
    }

    @Override // com.rennovik.app.list.adapter.BaseListAdapter2.ItemActionListener
    public void onCountChanged(String str, int i) {
    }

    @Override // com.rennovik.app.list.adapter.BaseListAdapter2.ItemActionListener
    public void onPositionSelected(int i) {
    }

    @Override // com.rennovik.app.list.adapter.BaseListAdapter2.ItemActionListener
    public void onProjectClicked(ProjectContentsElement projectContentsElement, boolean z) {
    }

    @Override // com.rennovik.app.list.adapter.BaseListAdapter2.ItemActionListener
    public void onProjectLiked(ProjectContentsElement projectContentsElement, boolean z) {
    }

    @Override // com.rennovik.app.list.adapter.BaseListAdapter2.ItemActionListener
    public void onShareLink(String str) {
    }

    @Override // com.rennovik.app.list.adapter.BaseListAdapter2.ItemActionListener
    public void onStateChanged(int i, String str) {
    }

    @Override // com.rennovik.app.list.adapter.BaseListAdapter2.ItemActionListener
    public void onToggleChanged(String str, boolean z) {
    }

    public CategoryFilterCallbacks(DiscoverDetailFragment discoverDetailFragment) {
        this.fragment = discoverDetailFragment;
    }

    @Override // com.rennovik.app.list.adapter.BaseListAdapter2.ItemActionListener
    public void onSaveState(Bundle bundle) {
        CategoryResponse categoryResponse;
        if (bundle != null) {
            Object parcelable;
            // API 33 and later use the typed getParcelable overload. Older releases use the
            // untyped call and discard any value that is not a CategoryResponse, so a wrong type
            // acts like no selection.
            if (Build.VERSION.SDK_INT > 32) {
                parcelable = bundle.getParcelable("ExtraParameterCategory", CategoryResponse.class);
            } else {
                Parcelable parcelable2 = bundle.getParcelable("ExtraParameterCategory");
                if (!(parcelable2 instanceof CategoryResponse)) {
                    parcelable2 = null;
                }
                parcelable = (CategoryResponse) parcelable2;
            }
            categoryResponse = (CategoryResponse) parcelable;
        } else {
            categoryResponse = null;
        }
        DiscoverDetailFragment discoverDetailFragment = this.fragment;
        // A null Bundle or a missing category sets the filter to null; it does not keep the
        // previous slug.
        discoverDetailFragment.getFilters().category = categoryResponse != null ? categoryResponse.getSlug() : null;
        CategoryAdapter categoryAdapter = discoverDetailFragment.getProjectListAdapter();
        if (categoryAdapter != null) {
            String categorySlug = discoverDetailFragment.getFilters().category;
            // Every item is revisited. Items whose slug equals the new filter become selected and
            // all others unselected. When the filter is null, only items whose slug is also null
            // end up selected.
            Iterator<CategoryResponse> it2 = categoryAdapter.getItems().iterator();
            int i3 = 0;
            while (it2.hasNext()) {
                int i4 = i3 + 1;
                CategoryResponse next2 = it2.next();
                if (i3 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ((CategoryResponse) next2).setSelected(Intrinsics.areEqual(next2.getSlug(), categorySlug));
                i3 = i4;
            }
            // A full refresh is used because any number of rows may have changed their selected
            // state.
            categoryAdapter.notifyDataSetChanged();
        }
        ((DiscoverDetailBinding) this.fragment.getBinding()).bottomLayout.performClick();
        this.fragment.updateCategoryTitle();
        // The section name is the chosen category's name, or null when the choice was cleared.
        this.fragment.updateScreenSection(categoryResponse != null ? categoryResponse.getName() : null, null);
        DiscoverDetailFragment.populateTabs(this.fragment, categoryResponse);
        // Reload comes last so it sees the slug and tabs set above.
        this.fragment.reloadProjects();
    }
}
