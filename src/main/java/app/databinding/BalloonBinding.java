/*
 * Binds a balloon layout that has an arrow image, a container and a title text, and that has no
 * bindable variables. The constructor maps the views by id into a four-slot array, passes slots 1
 * to 3 to the parent, tags the root with this binding and then calls invalidateAll. Dirty state is
 * one long guarded by the instance lock: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.R;


public class BalloonBinding extends LayoutBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left for the root
   * layout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_arrow, 1);
    sViewsWithIds.put(R.id.lay_balloon, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
  }

  // dirty flag
  public long mDirtyFlags = -1L;

  public BalloonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Requests 4 slots, which covers the root in slot 0 plus the three ids registered above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private BalloonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (TextView) bindings[3]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Registering the binding under the dataBinding tag id lets it be retrieved later from the
    // root view alone.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Runs last so that every field is set before a rebind is requested.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No expressions are bound, so a pass only resets the flag to 0, and hasPendingBindings then
      // returns false.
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
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so any id is accepted and nothing is stored.
    return true;
  }
}
