/*
 * Adapter callback for the project filter sheet that acts only in onCopyLink, treating the passed
 * string as a category id. It finds the matching category in the shared SearchFilter, copies its
 * slug into the filter, may extend the title, then logs the change through the host and calls the
 * host's changed and applied listeners in that order. Every other callback is empty.
 */
package app.fragments;

import android.os.Bundle;

import com.rennovik.app.core.network.models.CategoryResponse;
import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.list.adapter.BaseListAdapter2;
import com.rennovik.app.utils.SearchFilter;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryFilterSelectionListener implements BaseListAdapter2.ItemActionListener {
    public final SearchFilter filter;
    public final ProjectFilterBottomSheet host;

    public CategoryFilterSelectionListener(SearchFilter searchFilter, ProjectFilterBottomSheet host) {
        this.filter = searchFilter;
        this.host = host;
    }

    @Override // com.rennovik.app.list.adapter.BaseListAdapter2.ItemActionListener
    public void onCopyLink(String link) {
        // Linear search over the filter's categories; the first category whose id equals the link
        // wins, and a null list or no match leaves this null.
        CategoryResponse categoryResponse = null;
        List<CategoryResponse> list = this.filter.categories;
        if (list != null) {
            for (CategoryResponse candidate : list) {
                if (Intrinsics.areEqual(candidate.getId(), link)) {
                    categoryResponse = candidate;
                    break;
                }
            }
        }
        // With no match the previous category slug stays in the filter.
        if (categoryResponse != null) {
            this.filter.category = categoryResponse.getSlug();
        }
        List<CategoryResponse> list2 = this.filter.categories;
        int size = list2 != null ? list2.size() : 0;
        SearchFilter searchFilter = this.filter;
        // The name is appended only when more than two categories exist; for example title
        // "Kitchen" with three categories and a match named "Sink" becomes "Kitchen/Sink".
        if (size > 2) {
            searchFilter.title += '/' + (categoryResponse != null ? categoryResponse.getName() : null);
        }
        // Logged before the listeners run, with the filter already updated.
        ProjectFilterBottomSheet.trackFilterChange(this.host, "project_category", true, this.filter);
        app.functions.Function1 function1 = this.host.filterChangedListener;
        if (function1 != null) {
            function1.invoke(this.filter);
        }
        // Runs after the changed listener has received the updated filter; either listener may be
        // null and is then skipped.
        app.functions.Function0<kotlin.Unit> function0 = this.host.filterAppliedListener;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override // com.rennovik.app.list.adapter.BaseListAdapter2.ItemActionListener
    public void onCountChanged(String type, int count) {
    }

    @Override // com.rennovik.app.list.adapter.BaseListAdapter2.ItemActionListener
    public void onPositionSelected(int position) {
    }

    @Override // com.rennovik.app.list.adapter.BaseListAdapter2.ItemActionListener
    public void onProjectClicked(ProjectContentsElement item, boolean checked) {
    }

    @Override // com.rennovik.app.list.adapter.BaseListAdapter2.ItemActionListener
    public void onProjectLiked(ProjectContentsElement item, boolean checked) {
    }

    @Override // com.rennovik.app.list.adapter.BaseListAdapter2.ItemActionListener
    public void onSaveState(Bundle bundle) {
    }

    @Override // com.rennovik.app.list.adapter.BaseListAdapter2.ItemActionListener
    public void onShareLink(String link) {
    }

    @Override // com.rennovik.app.list.adapter.BaseListAdapter2.ItemActionListener
    public void onStateChanged(int position, String state) {
    }

    @Override // com.rennovik.app.list.adapter.BaseListAdapter2.ItemActionListener
    public void onToggleChanged(String type, boolean checked) {
    }
}
