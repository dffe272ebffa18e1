/*
 * Routes checked-state changes of compound buttons to one of four screens, chosen by the
 * constructor used. Kind 0 switches the message list filter, kind 1 saves a profile setting, kind
 * 2 picks a collection section and logs analytics, and kind 3 selects or clears all recent
 * projects. The owner is stored as Object and cast back in onCheckedChanged according to kind, so
 * owner and kind must agree.
 */
package app.dependency;

import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.paging.PagingDataAdapter;

import com.segment.analytics.Properties;
import com.rennovik.app.core.network.request.ProfileRequest;
import com.rennovik.app.home.myinfo.message.MessageListFragment;
import com.rennovik.app.home.myinfo.settings.profile.ProfileSettingFragment;
import com.rennovik.app.home.projects.collections.CollectionListFragment;
import com.rennovik.app.list.adapter.RecentlyViewedProjectAdapter;
import com.rennovik.app.project.recent.RecentProjectFragment;
import com.rennovik.app.utils.AnalyticsEvents;
import com.rennovik.app.utils.SearchFilter;

import app.category.RecentProject;


import java.util.ArrayList;

/**
 * Kinds 0–3 follow the constructor order.
 */
public final class ListToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Held untyped; only the branch matching kind casts it.
     */
    public final Object owner;
    // Selects which owner type's handler runs.
    public final int kind;

    public ListToggleListener(MessageListFragment owner) {
        this.kind = 0;
        this.owner = owner;
    }

    public ListToggleListener(ProfileSettingFragment owner) {
        this.kind = 1;
        this.owner = owner;
    }

    public ListToggleListener(CollectionListFragment owner) {
        this.kind = 2;
        this.owner = owner;
    }

    public ListToggleListener(RecentProjectFragment owner) {
        this.kind = 3;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // There is no default branch, so a kind outside 0 to 3 does nothing.
        switch (kind) {
            case 0: {
                MessageListFragment fragment = (MessageListFragment) owner;
                // Checked shows received messages only and unchecked shows all. The view model is
                // synced before the paging adapter reloads, so the refresh uses the new filter.
                fragment.setFilterType(isChecked ? "RECEIVED" : "ALL");
                fragment.syncViewModel();
                // The adapter may not exist yet, in which case only the filter changes.
                PagingDataAdapter adapter = fragment.pagingAdapter;
                if (adapter != null) {
                    adapter.refresh();
                }
                break;
            }
            case 1: {
                ProfileSettingFragment fragment = (ProfileSettingFragment) owner;
                // Progress is shown first; the request carries only the open pledge history flag
                // taken from the new checked state.
                fragment.showProgress();
                ProfileRequest request = new ProfileRequest();
                request.setOpenPledgeHistory(isChecked);
                fragment.getProfileViewModel().putProfile(request);
                break;
            }
            case 2: {
                CollectionListFragment fragment = (CollectionListFragment) owner;
                // Only changes made while the button is pressed are handled, so a state set
                // without a press neither refilters nor logs.
                if (compoundButton.isPressed()) {
                    SearchFilter filter = fragment.getSearchFilter();
                    // With no search filter the section is not stored, but the list is still
                    // reloaded and the click still tracked.
                    if (filter != null) {
                        // 0 and -1 mean no section is selected
                        filter.sectionId = compoundButton.getId() != 0 && compoundButton.getId() != -1
                                ? Integer.valueOf(compoundButton.getId())
                                : null;
                    }
                    // The list reloads for the new section.
                    fragment.applyFilter();
                    AnalyticsEvents.Companion analytics = AnalyticsEvents.Companion;
                    Properties properties = analytics.createProperties("Browse");
                    properties.put("collection_id", fragment.getPermalink());
                    properties.put("collection_title", fragment.getCollectionTitle());
                    properties.put("collection_uuid", fragment.getCollectionUuid());
                    // Looked up by the same button id that became the section id.
                    String sectionName = fragment.getChipText(compoundButton.getId());

                    // An empty chip text leaves section_name out of the event rather than sending
                    // an empty value.
                    if (sectionName.length() > 0) {
                        properties.put("section_name", sectionName);
                    }
                    analytics.track("Clicked Collection Section Button", properties, null);
                }
                break;
            }
            case 3: {
                RecentProjectFragment fragment = (RecentProjectFragment) owner;
                // As in the collection branch, only changes made while pressed count.
                if (compoundButton.isPressed()) {
                    RecentlyViewedProjectAdapter adapter = fragment.adapter;
                    if (adapter != null) {
                        adapter.checked = compoundButton.isChecked();
                        // Every row is redrawn so each one reflects checked.
                        adapter.notifyItemRangeChanged(0, adapter.getItems().size());
                    }
                    // The selection is cleared first and rebuilt from scratch, so toggling leaves
                    // neither duplicates nor stale ids.
                    ArrayList<String> selectedIds = fragment.selectedIds;
                    if (selectedIds != null) {
                        selectedIds.clear();
                    }
                    // Checked selects every loaded project. The count shows the adapter's item
                    // count, or null when there is no adapter, and each projectId is appended.
                    if (compoundButton.isChecked()) {
                        RecentlyViewedProjectAdapter countAdapter = fragment.adapter;
                        fragment.updateCountText(Boolean.TRUE,
                                countAdapter != null ? Integer.valueOf(countAdapter.getItemCount()) : null);
                        RecentlyViewedProjectAdapter itemsAdapter = fragment.adapter;
                        if (itemsAdapter != null) {
                            for (Object project : itemsAdapter.getItems()) {
                                ArrayList<String> ids = fragment.selectedIds;
                                if (ids != null) {
                                    ids.add(((RecentProject) project).projectId);
                                }
                            }
                        }
                    } else {
                        // Unchecked leaves the list empty and shows a count of zero.
                        fragment.updateCountText(Boolean.TRUE, 0);
                    }
                    ViewGroup group = fragment.getBinding().includedOne.rootLayout;

                    ArrayList<String> ids = fragment.selectedIds;
                    // Selected unless the id list exists and is empty: three ids give true, zero
                    // ids give false, and a null list gives true.
                    group.setSelected(!(ids != null && ids.size() == 0));
                }
                break;
            }
        }
    }
}
