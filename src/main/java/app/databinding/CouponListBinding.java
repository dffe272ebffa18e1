/*
 * Binds a layout made of a swipe-refresh container and a coupon RecyclerView. It has no variables
 * or expressions, so its bindings only clear the dirty flag, and any content is handled by code
 * outside this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennovik.app.R;

public class CouponListBinding extends SwipeRefreshBinding2 {

  public static final SparseIntArray sViewIds;
  public long dirtyFlags = -1L;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewIds = sparseIntArray;
    // The swipe layout takes slot 1 and the list takes slot 2; slot 0 is the root, so mapBindings
    // is given 3 slots.
    sparseIntArray.put(R.id.lay_swipe, 1);
    sViewIds.put(R.id.rv_coupon, 2);
  }

  public CouponListBinding(DataBindingComponent component, View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, sViewIds));
  }

  private CouponListBinding(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, 0, (SwipeRefreshLayout) bindings[1], (RecyclerView) bindings[2]);

    ((ConstraintLayout) bindings[0]).setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Nothing is bound, so this only marks the binding as clean.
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
      // A value of 1 is enough to make hasPendingBindings true until the next executeBindings.
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int i, Object obj) {
    // Every variable id is reported as handled, though no value is stored.
    return true;
  }
}
