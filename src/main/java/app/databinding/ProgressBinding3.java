/*
 * Binds a layout that holds one ProgressBar: the constructor maps two views, passes the bar to
 * ProgressBinding2 and queues a rebind. There are no variables to bind, so executeBindings only
 * clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;


import com.rennovik.app.R;

public class ProgressBinding3 extends ProgressBinding2 {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.progress_bar, 1);
  }

  public ProgressBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The array has two slots: slot 0 is cast to the root ConstraintLayout and viewIdMap sends the
    // progress bar to slot 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }
  private ProgressBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ProgressBar) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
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
      // Bit 0x1 marks pending work, and hasPendingBindings returns true until executeBindings sets
      // the field back to zero.
      mDirtyFlags = 0x1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable
) {
    // Returns true for every variable id and ignores the value, so no id is rejected and no cast
    // is attempted.
    return true;
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
}
