/*
 * Binds a row made of a dot image and a title text in a ConstraintLayout. It has no variables, so
 * its binding cycle only sets and clears a single dirty bit, and callers fill the views directly
 * through the inherited fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.R;

public class DotTitleItemBinding extends ConstraintImageBinding {

  public static final SparseIntArray sViewIds;
  public long dirtyFlags = -1L;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewIds = sparseIntArray;
    // The dot image is slot 1 and the title is slot 2, after root slot 0, which gives the 3 slots
    // passed to mapBindings.
    sparseIntArray.put(R.id.iv_dot, 1);
    sViewIds.put(R.id.tv_title, 2);
  }

  public DotTitleItemBinding(DataBindingComponent component, View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, sViewIds));
  }

  private DotTitleItemBinding(DataBindingComponent component, View view, Object[] bindings) {
    // The root ConstraintLayout in slot 0 is also passed to the base class as one of its view
    // fields.
    super(component, view, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2]);

    ((ConstraintLayout) bindings[0]).setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // No expressions exist, so a rebind only resets the dirty state.
      this.dirtyFlags = 0L;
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
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int i, Object obj) {
    // Any id returns true, but nothing is stored.
    return true;
  }
}
