/*
 * Turns a pick in the message list's filter spinner into the fragment's project filter. The chosen
 * category key is stored on the fragment, with "all" mapped to null, and the view model is synced
 * before the paging adapter reloads.
 */
package com.rennovik.app.home.myinfo.message;

import android.view.View;
import android.widget.AdapterView;

import androidx.paging.PagingDataAdapter;

import java.util.ArrayList;
import java.util.Objects;

import spinner.SpinnerItem;

public final class CategorySpinnerListener implements AdapterView.OnItemSelectedListener {
    public final MessageListFragment fragment;
    public final ArrayList<SpinnerItem> categories;
    public CategorySpinnerListener(MessageListFragment fragment, ArrayList<SpinnerItem> categories) {
        this.fragment = fragment;
        this.categories = categories;
    }
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // A tag set by MessageFragment marks a programmatic selection, which is consumed once and ignored
        if(Objects.equals(MessageFragment.class.getSimpleName(), fragment.getBinding().filterSpinner.getTag())) {
            fragment.getBinding().filterSpinner.setTag("");
            return;
        }
        // categories is read by spinner position i, so it must follow the spinner adapter's item
        // order. For example, a key of "all" stores null, meaning no filter.
        fragment.projectFilter = Objects.equals(categories.get(i).key, "all") ? null : categories.get(i).key;
        // Syncing comes before the refresh so the reload runs with the new filter.
        fragment.syncViewModel();
        PagingDataAdapter adapter = fragment.pagingAdapter;
        if(adapter != null) adapter.refresh();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
