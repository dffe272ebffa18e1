/*
 * Handles a pick in the year bottom sheet. The year label shows the picked item's title, the
 * filter row becomes visible, and the year is written to the view model's secondaryText.
 */
package app.backing;

import android.view.View;

import com.rennovik.app.home.backing.BackingTabFragment;
import com.rennovik.app.list.adapter.BaseListAdapter2;

import java.util.List;

import app.induce.BasicBottomSheetModel;

/**
 * A year picked in the sheet filters the backing lists by it; position 0 ("all") clears the year.
 */
public final class YearSelectListener implements BaseListAdapter2.ItemActionListener {
    public final BackingTabFragment fragment;
    public final List<BasicBottomSheetModel> items;

    public YearSelectListener(BackingTabFragment fragment, List<BasicBottomSheetModel> items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void onPositionSelected(int position) {
        // Position 0 stores null, even though the label still shows item 0's title. Picking
        // position 2, for example, stores items.get(2).title.
        String label = position == 0 ? null : items.get(position).title;
        fragment.getBinding().tvYear.setText(items.get(position).title);
        fragment.getBinding().layFilter.setVisibility(View.VISIBLE);
        fragment.getViewModel().secondaryText.setValue(label);
    }
}
