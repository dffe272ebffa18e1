/*
 * Binds the notification screen's three checkable filter tabs, so that each tap selects one filter
 * and reloads the paged list. setFragment stores the fragment the callbacks read. invalidateAll
 * sets bit 0x2, which makes executeBindings attach the three tab listeners. Each callback checks
 * one tab, unchecks the other two, passes a tab name to the fragment and refreshes its
 * PagingDataAdapter if one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.rennovik.app.R;
import com.rennovik.app.home.notification.NotificationFragment;

import app.base.ViewExtensionsKt2;
import callback.ClickHandler;

public class NotificationFragmentBinding extends NotificationBinding  implements ClickHandler.Listener {

    /**
     * Slots 0 to 4 (the root, the toolbar row and the three tabs) come from binding tags; only
     * slots 5 to 8 are mapped by id.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.lay_swipe_refresh, 7);
        viewIdMap.put(R.id.lay_filter, 6);
        viewIdMap.put(R.id.lay_top_filter, 5);
        viewIdMap.put(R.id.rv_notification, 8);
    }
    public final View.OnClickListener activityFilterListener;
    public final View.OnClickListener allFilterListener;
    public final View.OnClickListener projectFilterListener;
    public long dirtyFlags = -1L;

    public NotificationFragmentBinding(androidx.databinding.DataBindingComponent itemBinding, View view) {
        this(itemBinding, view, ViewDataBinding.mapBindings(itemBinding, view, 9, null, viewIdMap));
    }

    private NotificationFragmentBinding(androidx.databinding.DataBindingComponent itemBinding, View view, Object[] bindings) {
        super(itemBinding, view, 0, (CheckedTextView) bindings[3], (CheckedTextView) bindings[2],
                (CheckedTextView) bindings[4], (ConstraintLayout) bindings[6], (SwipeRefreshLayout) bindings[7],
                (AppBarLayout) bindings[5], (RecyclerView) bindings[8]);

        this.tabAll.setTag(null);
        this.tabFunding.setTag(null);
        this.tabOther.setTag(null);

        final CoordinatorLayout rootView = (CoordinatorLayout) bindings[0];
        rootView.setTag(null);

        final LinearLayout toolbar = (LinearLayout) bindings[1];
        toolbar.setTag(null);

       view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The callback numbers match the switch cases below: executeBindings attaches 2 to tabAll,
        // 1 to tabFunding and 3 to tabOther.
        activityFilterListener = new ClickHandler(this, 2);
        allFilterListener = new ClickHandler(this, 1);
        projectFilterListener = new ClickHandler(this, 3);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setFragment((NotificationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(NotificationFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Bit 0x1 is not the 0x2 that executeBindings checks, so replacing the fragment does
            // not rewire the tabs; the callbacks read the field at click time.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: invalidateAll's 0x2, alone or ORed with setFragment's 0x1, passes this test and
        // wires all three tabs, but 0x1 on its own does not. tabAll gets a plain listener, while
        // the other two go through setOnSingleClickListener.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tabAll.setOnClickListener(this.activityFilterListener);
            ViewExtensionsKt2.setOnSingleClickListener(this.tabFunding, this.allFilterListener);
            ViewExtensionsKt2.setOnSingleClickListener(this.tabOther, this.projectFilterListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int _internalCallbackNum, View view) {
        switch (_internalCallbackNum) {
        case 2: {
        NotificationFragment fragment = this.fragment;

        // Tapping tabAll checks only that tab and selects "Activity"; with no fragment set, the
        // tap is ignored.
        if (fragment != null) {
            NotificationBinding binding = fragment.getBinding();

            binding.tabAll.setChecked(true);
            binding.tabFunding.setChecked(false);
            binding.tabOther.setChecked(false);
            fragment.setTab("Activity");

            PagingDataAdapter pagingDataAdapter = fragment.adapter;
            if (pagingDataAdapter != null) {
                // The reload runs after setTab, so the new tab value is already stored when it
                // starts. With no adapter yet, only the checked states and the tab change.
                pagingDataAdapter.refresh();
            }
        }
        break;
        }
        case 1: {
        NotificationFragment fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull;

            fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            // Tapping tabFunding checks only that tab and selects "All".
            NotificationBinding binding = fragment.getBinding();

            binding.tabFunding.setChecked(true);
            binding.tabAll.setChecked(false);
            binding.tabOther.setChecked(false);
            fragment.setTab("All");

            PagingDataAdapter pagingDataAdapter = fragment.adapter;
            if (pagingDataAdapter != null) {
                pagingDataAdapter.refresh();
            }
        }
        break;
        }
        case 3: {
        final NotificationFragment fragment = this.fragment;

        if (fragment != null) {
            NotificationBinding binding = fragment.getBinding();

            // Tapping tabOther checks only that tab and selects "Project".
            binding.tabOther.setChecked(true);
            binding.tabFunding.setChecked(false);
            binding.tabAll.setChecked(false);
            fragment.setTab("Project");

            PagingDataAdapter pagingDataAdapter = fragment.adapter;
            if (pagingDataAdapter != null) {
                pagingDataAdapter.refresh();
            }
        }
        break;
        }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // mapBindings received no included layouts, so only this binding's flags count.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags, including the initial -1, with the one bit that
                // executeBindings acts on.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
