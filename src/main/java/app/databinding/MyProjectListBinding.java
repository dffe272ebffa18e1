/*
 * Binds a project list screen: a RecyclerView, a progress bar and an included empty-state layout
 * with its own binding. The outer binding has no variables, but it forwards the binding lifecycle
 * to the included binding. executeBindings, hasPendingBindings and invalidateAll each also act on
 * layEmpty, so the empty view refreshes together with this layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.R;

public class MyProjectListBinding extends ProgressListBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewIds;
  public long dirtyFlags = -1L;

  static {
    // Declares an include of adapter_empty in slot 1 under the root at index 0. The array is sized
    // 4 to match the slot count used by mapBindings.
    ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes = includes;
    includes.setIncludes(0, new String[] { "adapter_empty" }, new int[] { 1 },
        new int[] { R.layout.adapter_empty });
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewIds = sparseIntArray;
    sparseIntArray.put(R.id.rv_my_project, 2);
    sViewIds.put(R.id.progressBar, 3);
  }

  public MyProjectListBinding(DataBindingComponent component, View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewIds));
  }

  private MyProjectListBinding(DataBindingComponent component, View view, Object[] bindings) {
    // The value 1 counts the included binding as a dependency; the list and the progress bar take
    // slots 2 and 3.
    super(component, view, 1, (EmptyDataBinding) bindings[1], (ProgressBar) bindings[3],
        (RecyclerView) bindings[2]);

    ViewDataBinding viewDataBinding = this.layEmpty;
    if (viewDataBinding != null) {
      // Registers the included binding as a child so it follows this binding's lifecycle.
      setContainedBinding(viewDataBinding);
    }

    ((ConstraintLayout) bindings[0]).setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
    // The outer binding has nothing of its own, so a rebind only flushes the included empty-state
    // binding.
    executeBindingsOn(this.layEmpty);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    // Pending work in the included binding also counts as pending for this binding.
    if (this.layEmpty.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2L;
    }
    // A full invalidation is passed on to the included binding before this binding asks for a
    // rebind.
    this.layEmpty.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int i, Object obj) {
    return true;
  }
}
