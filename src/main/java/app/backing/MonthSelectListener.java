/*
 * Handles a pick in the month bottom sheet. The month label shows the picked item's title, the
 * filter row becomes visible, and the month is written to the view model's tertiaryText.
 */
package app.backing;

import android.view.View;

import com.rennovik.app.home.backing.BackingTabFragment;
import com.rennovik.app.list.adapter.BaseListAdapter2;

import java.util.List;

import app.induce.BasicBottomSheetModel;

/**
 * A month picked in the sheet filters the backing lists by it; position 0 ("all") clears the month.
 */
public final class MonthSelectListener implements BaseListAdapter2.ItemActionListener {
    public final BackingTabFragment fragment;
    public final List<BasicBottomSheetModel> items;

    public MonthSelectListener(BackingTabFragment fragment, List<BasicBottomSheetModel> items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void onPositionSelected(int position) {
        // Position 0 stores null, even though the label still shows item 0's title. Picking
        // position 3, for example, stores items.get(3).title.
        String label = position == 0 ? null : items.get(position).title;
        fragment.getBinding().tvMonth.setText(items.get(position).title);
        fragment.getBinding().layFilter.setVisibility(View.VISIBLE);
        fragment.getViewModel().tertiaryText.setValue(label);
    }
}
