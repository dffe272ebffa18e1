/*
 * Binds the change-name screen. It maps the toolbar button, a layout, the name input layout and
 * its edit text into the superclass fields. The fragment variable is accepted but nothing is kept
 * from it, so executeBindings only clears the flag that invalidateAll set in the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rennovik.app.R;
import com.rennovik.app.home.myinfo.settings.profile.change.name.ChangeNameFragment;

public class ChangeNameBinding extends AbstractChangeNameBinding {

  public static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.tv_toolbar_button, 1);
    viewsWithIds.put(R.id.lay_project_null, 2);
    viewsWithIds.put(R.id.lay_name, 3);
    viewsWithIds.put(R.id.et_name, 4);
  }

  public long dirtyFlags;

  public ChangeNameBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root at 0 and the four IDs above at 1 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
  }

  private ChangeNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the views in the reverse of their slot order: edit text from 4, input
    // layout from 3, ConstraintLayout from 2, toolbar button from 1.
    super(bindingComponent, root, 0, (TextInputEditText) bindings[4], (TextInputLayout) bindings[3],
        (ConstraintLayout) bindings[2], (TextView) bindings[1]);
    this.dirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // No code tests the 0x2 bit. Any nonzero value keeps hasPendingBindings true until
        // executeBindings runs.
        dirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Id 9 is the fragment. The cast throws ClassCastException if another type is passed under
    // that id.
    if (9 == variableId) {
      setFragment((ChangeNameFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(ChangeNameFragment Fragment) {
    // No binding expression of this layout reads the fragment.
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags ends the pending state; no view is changed.
      dirtyFlags = 0;
    }
  }
}
