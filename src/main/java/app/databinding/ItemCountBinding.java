/*
 * Binds a LinearLayout that holds a single count text. It has no variables, so the text is set by
 * callers through the inherited field, and the binding cycle only toggles a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.R;

public class ItemCountBinding extends LabelBinding {

  public static final SparseIntArray sViewIds;
  public long dirtyFlags = -1L;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewIds = sparseIntArray;
    // The count text is slot 1 and the LinearLayout root is slot 0, hence 2 slots in mapBindings.
    sparseIntArray.put(R.id.tv_count, 1);
  }

  public ItemCountBinding(DataBindingComponent component, View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, sViewIds));
  }

  private ItemCountBinding(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, 0, (TextView) bindings[1]);

    ((LinearLayout) bindings[0]).setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Nothing to bind; this only clears pending state.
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
    // Every id is accepted, though no value is stored.
    return true;
  }
}
