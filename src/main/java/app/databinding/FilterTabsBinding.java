/*
 * Binds a filter layout that has a tab row and a ViewPager2, passing both to FilterTabBinding and
 * tracking pending work in mDirtyFlags. No data reaches the views, so a rebind only clears the
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;


import com.google.android.material.tabs.TabLayout;
import com.rennovik.app.R;
import com.rennovik.app.dialog.FilterBottomSheetFragment;

public class FilterTabsBinding extends FilterTabBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.filter_top_tab_layout, 1);
    viewIdMap.put(R.id.filter_list_viewpager, 2);
  }

  public FilterTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a three-slot array: viewIdMap puts the tab layout in slot 1 and the pager
    // in slot 2, and slot 0 is cast to the root ConstraintLayout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }
  private FilterTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ViewPager2) bindings[2]
        , (TabLayout) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tags the root with this binding so that the data binding library can find the binding from
    // the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Example: the constructor's call leaves the flags at 0x2 and queues a rebind.
      // executeBindings then sets them to 0, and after that hasPendingBindings returns false.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable
) {
    switch (variableId) {
        case 9: {
          // the fragment is type-checked but not bound
          FilterBottomSheetFragment fragment = (FilterBottomSheetFragment) variable;
          return true;
        }
    }
    return false;
  }

  @Override
  public void bindFragment(FilterBottomSheetFragment fragment) {
      // not binding to anything
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
}
