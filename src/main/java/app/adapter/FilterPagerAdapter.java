/*
 * ViewPager2 adapter that creates one filter bottom sheet page per entry in filterList. Each page
 * gets the shared searchFilter and its entry's filter type as arguments. Each page also gets the
 * change and reset callbacks as fields, so every page reports to the same handlers.
 */
package app.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.functions.Function0;
import app.functions.Function1;
import kotlin.Unit;
import com.rennovik.app.core.network.models.FilterAdapterItem;
import com.rennovik.app.utils.SearchFilter;

import java.util.List;

import app.fragments.ProjectFilterBottomSheet;

public final class FilterPagerAdapter extends FragmentStateAdapter {
    public final List<FilterAdapterItem> filterList;
    public final SearchFilter searchFilter;
    public final Function1<SearchFilter, Unit> onFilterChanged;
    public final Function0<Unit> onReset;

    public FilterPagerAdapter(
            FragmentActivity activity,
            List<FilterAdapterItem> filterList,
            SearchFilter searchFilter,
            Function1<? super SearchFilter, Unit> onFilterChanged,
            Function0<Unit> onReset
    ) {
        super(activity);
        this.filterList = filterList;
        this.searchFilter = searchFilter;
        // Unchecked cast that narrows the wildcard parameter type, so the callback can be assigned
        // to the sheet's listener field.
        this.onFilterChanged = (Function1<SearchFilter, Unit>) onFilterChanged;
        this.onReset = onReset;
    }

    @Override
    public Fragment createFragment(final int position) {
        Bundle arguments = new Bundle();
        // The same searchFilter object is parcelled for each page as it stands when that page is
        // created.
        arguments.putParcelable("ExtraParameterSearchFilter", this.searchFilter);
        // position must be within filterList. getItemCount returns the list size, so the pager
        // only asks for valid indices.
        int intValue = this.filterList.get(position).getType();
        arguments.putInt("ExtraParameterFilterBottomSheet", intValue);

        ProjectFilterBottomSheet sheet = new ProjectFilterBottomSheet();
        sheet.filterChangedListener = this.onFilterChanged;
        // onReset is wired to the sheet's filterAppliedListener.
        sheet.filterAppliedListener = this.onReset;
        sheet.setArguments(arguments);
        return sheet;
    }

    @Override
    public int getItemCount() {
        return this.filterList.size();
    }
}
