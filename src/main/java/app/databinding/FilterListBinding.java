/*
 * Binds a filter list layout whose only mapped view is a RecyclerView inside a NestedScrollView
 * root. The constructor maps the views into a two-slot array, tags the root with this binding and
 * calls invalidateAll, which sets the dirty flag to 0x2. executeBindings clears the flag, and
 * hasPendingBindings reports whether it is non-zero. setVariable routes variable id 9 to setItems.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.fragments.ProjectFilterBottomSheet;

import com.rennovik.app.R;


public class FilterListBinding extends RecyclerBaseBinding {
  /**
   * Registers the RecyclerView at slot 1. Slot 0 holds the NestedScrollView root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.filter_list_recyclerview, 1);
  }

  // dirty flag
  public long mDirtyFlags = -1L;

  public FilterListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Requests 2 slots: the root plus the single RecyclerView id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FilterListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        );
    ((NestedScrollView) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * @return true if the mDirtyFlags is not equal to 0 otherwise return false.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Flags the mDirtyFlags to be non-zero then request the rebinding.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any non-zero value makes hasPendingBindings return true until executeBindings resets the
      // flag to 0.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
  boolean variableSet = true;
    // Only id 9 is recognised. The value is cast to ProjectFilterBottomSheet, so passing another
    // type throws ClassCastException.
    if (9 == variableId) {
      setItems((ProjectFilterBottomSheet) variable);
    }
    else {
      // Unknown ids return false, so callers can tell that the variable does not belong to this
      // layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItems(@Nullable ProjectFilterBottomSheet Items) {
  }
}
