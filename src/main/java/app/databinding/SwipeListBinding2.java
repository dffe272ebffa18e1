/*
 * Binds a refreshable list layout: a root ConstraintLayout around a SwipeRefreshLayout and a
 * RecyclerView. It has no variables, so it only passes the mapped views to the superclass and
 * clears its single dirty flag on the first pass.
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

public class SwipeListBinding2 extends AbstractRefreshListBinding {

  public static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    // Slot 0 is the root; slots 1 and 2 are the swipe layout and the list.
    viewsWithIds.put(R.id.lay_swipe, 1);
    viewsWithIds.put(R.id.rv_contents, 2);
  }

  public long dirtyFlags;

  public SwipeListBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
  }

  private SwipeListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Unlike the other layouts here, the root from slot 0 is passed to the superclass as a typed
    // view.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (SwipeRefreshLayout) bindings[1],
        (RecyclerView) bindings[2]);
    this.dirtyFlags = -1L;
    // rootLayout is the slot-0 view the superclass just received. Its binding tag is cleared here,
    // not through a cast of bindings[0].
    this.rootLayout.setTag(null);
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
    // Returns true for any id, and nothing is stored.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
