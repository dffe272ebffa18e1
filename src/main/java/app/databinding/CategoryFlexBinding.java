/*
 * Binds a layout holding a category title and a flexbox of categories. With no variables, its only
 * work is mapping the views for the superclass and clearing the dirty flag on the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.google.android.flexbox.FlexboxLayout;
import com.rennovik.app.R;

public class CategoryFlexBinding extends AbstractFlexboxBinding {

  public static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    // Slot 0 is the root ConstraintLayout; slots 1 and 2 are the title and the flex layout.
    viewsWithIds.put(R.id.tv_category_title, 1);
    viewsWithIds.put(R.id.lay_flex_categories, 2);
  }

  public long dirtyFlags;

  public CategoryFlexBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
  }

  private CategoryFlexBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FlexboxLayout) bindings[2], (TextView) bindings[1]);
    this.dirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag. It keeps hasPendingBindings true until the first executeBindings.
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
    // Returns true for any id, but nothing is stored.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so clearing the flags is all that marks the binding
      // as done.
      dirtyFlags = 0;
    }
  }
}
