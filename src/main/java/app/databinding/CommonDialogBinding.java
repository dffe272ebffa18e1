/*
 * Binds a common dialog layout with a title, a message, negative and positive buttons and a close
 * frame, all mapped by ID for the superclass. It declares no variables, so binding only clears the
 * flag that invalidateAll sets during construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.rennovik.app.R;
import com.rennovik.app.core.custom.TBButton;

public class CommonDialogBinding extends AbstractSearchBarBinding {

  public static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.tv_title, 1);
    viewsWithIds.put(R.id.tv_message, 2);
    viewsWithIds.put(R.id.btn_negative, 3);
    viewsWithIds.put(R.id.btn_positive, 4);
    viewsWithIds.put(R.id.btn_close, 5);
  }

  public long dirtyFlags;

  public CommonDialogBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: the root at 0 and the five IDs above at 1 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewsWithIds));
  }

  private CommonDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the close frame, negative button, positive button, message and title in
    // that order, so slots 5, 3, 4, 2 and 1 are passed.
    super(bindingComponent, root, 0, (FrameLayout) bindings[5], (TBButton) bindings[3],
        (TBButton) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
    this.dirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The one flag keeps hasPendingBindings true until the first executeBindings.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Accepts any id and returns true without storing the value.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
