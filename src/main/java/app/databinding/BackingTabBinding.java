/*
 * Binds the backing tab layout and routes clicks on four of its views, through numbered
 * ClickHandler callbacks, to actions on the bound BackingTabFragment. executeBindings attaches the
 * single-click listeners when the invalidate-all bit is set. The actions clear the search, open a
 * year or month picker in a bottom sheet, or reset the filter row. Each action reads the fragment
 * at click time and does nothing while it is null, so setFragment (directly or through setVariable
 * index 1) must run before clicks have any effect.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.backing.MonthSelectListener;
import app.backing.YearSelectListener;
import app.base.ViewExtensionsKt2;
import callback.ClickHandler;
import app.induce.BasicBottomSheetModel;
import app.induce.SelectAfterDismissListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rennovik.app.R;
import com.rennovik.app.home.backing.BackingTabFragment;
import com.rennovik.app.list.adapter.BaseListAdapter2;
import com.rennovik.app.list.adapter.BasicBottomSheetAdapter;

import java.util.ArrayList;
import java.util.Calendar;

public class BackingTabBinding extends BackingTabLayoutBinding implements ClickHandler.Listener {

    /**
     * Slots 1 to 4, the four clickable views, are not listed here. The constructor still reads
     * them from the bindings array and clears their tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    
    /**
     * Each listener is a ClickHandler with an id that _internalCallbackOnClick switches on: 1
     * clears the search, 2 opens the year sheet, 3 opens the month sheet and 4 resets the filter.
     */
    public final View.OnClickListener monthClickListener;
    public final View.OnClickListener clearFilterClickListener;
    public final View.OnClickListener searchClearClickListener;
    public final View.OnClickListener yearClickListener;
    /**
     * Bit value 1 marks a fragment change and bit value 2 is the invalidate-all bit that attaches
     * listeners. The starting value -1 is replaced by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.vp_contents, 5);
        VIEW_IDS.put(R.id.et_search, 6);
        VIEW_IDS.put(R.id.lay_filter, 7);
        VIEW_IDS.put(R.id.lay_tab, 8);
    }
    

    public BackingTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private BackingTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order, not slot order, so each cast must
        // match the view type stored at that slot.
        super(bindingComponent, root, 0, (EditText) bindings[6], (FrameLayout) bindings[4],
                (ConstraintLayout) bindings[7], (FrameLayout) bindings[1], (LinearLayout) bindings[8],
                (TextView) bindings[3], (TextView) bindings[2], (ViewPager2) bindings[5]);
        this.layReset.setTag(null);
        this.layClearSearch.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvMonth.setTag(null);
        this.tvYear.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // These ids must match the case labels in _internalCallbackOnClick.
        this.monthClickListener = new ClickHandler(this, 3);
        this.clearFilterClickListener = new ClickHandler(this, 4);
        this.searchClearClickListener = new ClickHandler(this, 1);
        this.yearClickListener = new ClickHandler(this, 2);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        switch (id) {
            case 1: {
                BackingTabFragment fragment1 = this.fragment;
                boolean flag = fragment1 != null;
                if (flag) {
                    // Clears both the visible search field and the view model's primaryText, so
                    // the two stay in step.
                    fragment1.getBinding().etSearch.setText("");
                    fragment1.getViewModel().primaryText.setValue("");
                }
                break;
            }
            case 2: {
                BackingTabFragment fragment2 = this.fragment;
                boolean flag = fragment2 != null;
                if (flag) {
                    // The picker rows start with an "all" entry, then one row per year counting
                    // down. If the current year is N, the loop adds N minus 2010 rows after "all".
                    ArrayList<BasicBottomSheetModel> list = new ArrayList<>();
                    String all = fragment2.getString(R.string.all);
                    list.add(new BasicBottomSheetModel(null, all));
                    // years from the current one down to 2011
                    for (int year = Calendar.getInstance().get(Calendar.YEAR); 2010 < year; year--) {
                        String label = fragment2.getString(R.string.year, Integer.valueOf(year));
                        list.add(new BasicBottomSheetModel(null, label));
                    }
                    FragmentActivity activity = fragment2.requireActivity();
                    // The year listener is handed the same list the adapter displays.
                    YearSelectListener selectListener = new YearSelectListener(fragment2, list);
                    BottomSheetDialog dialog = new BottomSheetDialog(activity,
                            R.style.BottomSheetDialogFragmentTheme);
                    LayoutInflater inflater = LayoutInflater.from(activity);
                    androidx.databinding.DataBindingComponent bindingDefaults = androidx.databinding.DataBindingUtil.getDefaultComponent();
                    // Inflates the shared bottom sheet recycler layout with no parent and
                    // unattached, because the dialog takes its root as content below.
                    RecyclerListBinding3 sheetBinding = (RecyclerListBinding3) ViewDataBinding.inflateInternal(inflater,
                            R.layout.bottomt_sheet_recycler, null, false, null);
                    // Item taps go through this wrapper, which holds both the dialog and the year
                    // listener.
                    SelectAfterDismissListener itemListener = new SelectAfterDismissListener(dialog, selectListener);
                    BaseListAdapter2<BasicBottomSheetAdapter.BasicBottomSheetViewHolder, BasicBottomSheetModel> adapter =
                            new BasicBottomSheetAdapter(itemListener);
                    RecyclerView recyclerView = sheetBinding.recyclerView;
                    recyclerView.setAdapter(adapter);
                    // Without a layout manager the RecyclerView lays out no rows.
                    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    adapter.setItems(list);
                    // Content is set before show, so the sheet opens with the list already in
                    // place.
                    dialog.setContentView(sheetBinding.getRoot());
                    dialog.show();
                }
                break;
            }
            case 3: {
                BackingTabFragment fragment3 = this.fragment;
                boolean flag = fragment3 != null;
                if (flag) {
                    // Same bottom sheet flow as the year picker, with 13 rows: "all" first, then
                    // each month number formatted through R.string.month.
                    ArrayList<BasicBottomSheetModel> list = new ArrayList<>();
                    String all = fragment3.getString(R.string.all);
                    list.add(new BasicBottomSheetModel(null, all));
                    // months 1 to 12
                    for (int month = 1; month < 13; month++) {
                        String label = fragment3.getString(R.string.month, Integer.valueOf(month));
                        list.add(new BasicBottomSheetModel(null, label));
                    }
                    FragmentActivity activity = fragment3.requireActivity();
                    // The month listener gets the same list the adapter shows, with "all" at
                    // position 0.
                    MonthSelectListener selectListener = new MonthSelectListener(fragment3, list);
                    BottomSheetDialog dialog = new BottomSheetDialog(activity,
                            R.style.BottomSheetDialogFragmentTheme);
                    LayoutInflater inflater = LayoutInflater.from(activity);
                    androidx.databinding.DataBindingComponent bindingDefaults = androidx.databinding.DataBindingUtil.getDefaultComponent();
                    RecyclerListBinding3 sheetBinding = (RecyclerListBinding3) ViewDataBinding.inflateInternal(inflater,
                            R.layout.bottomt_sheet_recycler, null, false, null);
                    SelectAfterDismissListener itemListener = new SelectAfterDismissListener(dialog, selectListener);
                    BaseListAdapter2<BasicBottomSheetAdapter.BasicBottomSheetViewHolder, BasicBottomSheetModel> adapter =
                            new BasicBottomSheetAdapter(itemListener);
                    RecyclerView recyclerView = sheetBinding.recyclerView;
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    adapter.setItems(list);
                    dialog.setContentView(sheetBinding.getRoot());
                    dialog.show();
                }
                break;
            }
            case 4: {
                BackingTabFragment fragment4 = this.fragment;
                boolean flag = fragment4 != null;
                if (flag) {
                    // Hides the filter row (8 is View.GONE), empties the year, month and search
                    // texts, and sets enabledFlag to true. Focus is cleared last, after the search
                    // text is wiped.
                    View filterLayout = fragment4.getBinding().layFilter;
                    filterLayout.setVisibility(8);
                    fragment4.getBinding().tvYear.setText(null);
                    fragment4.getBinding().tvMonth.setText(null);
                    fragment4.getBinding().etSearch.setText(null);
                    fragment4.getViewModel().enabledFlag.setValue(Boolean.TRUE);
                    fragment4.getBinding().etSearch.clearFocus();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only the invalidate-all bit (2) attaches listeners. A fragment change sets bit 1 alone
        // and needs no rewiring, because the handlers read this.fragment when a click happens.
        boolean result = (flags & 2L) != 0L;
        if (result) {
            ViewExtensionsKt2.setOnSingleClickListener(this.layReset, this.clearFilterClickListener);
            ViewExtensionsKt2.setOnSingleClickListener(this.layClearSearch, this.searchClearClickListener);
            ViewExtensionsKt2.setOnSingleClickListener(this.tvMonth, this.monthClickListener);
            ViewExtensionsKt2.setOnSingleClickListener(this.tvYear, this.yearClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 outright, so a pending bit 1 is replaced; executeBindings does not read
            // bit 1.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int index, Object variable) {
        boolean flag = true;
        // Index 1 is the fragment variable; any other index returns false so the caller knows it
        // was not consumed.
        if (1 == index) {
            this.setFragment((BackingTabFragment) variable);
            return flag;
        }
        flag = false;
        return flag;
    }

    @Override
    public void setFragment(BackingTabFragment fragment) {
        this.fragment = fragment;
        // Synchronized because executeBindings reads and clears dirtyFlags under the same lock.
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Notifies observers of property 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        requestRebind();
    }
}
