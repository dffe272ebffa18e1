/*
 * Binds a chat message row: a date header, a message container, read and written-at labels, a
 * loading spinner, a text body and an image, with no bindable variables. The constructor maps the
 * views into a nine-slot array and passes them to the parent in the parent's parameter order,
 * which differs from the slot order. After tagging the root it calls invalidateAll. Dirty state is
 * one long guarded by the instance lock: invalidateAll sets it to 1, executeBindings clears it,
 * and hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.R;


public class ChatMessageBinding extends ContentBaseBinding {
  /**
   * Slot numbers start at 1 because mapBindings puts the root LinearLayout in slot 0.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.lay_date, 1);
    sViewsWithIds.put(R.id.tv_date, 2);
    sViewsWithIds.put(R.id.lay_message, 3);
    sViewsWithIds.put(R.id.tv_read, 4);
    sViewsWithIds.put(R.id.tv_write_at, 5);
    sViewsWithIds.put(R.id.progress_image_loading, 6);
    sViewsWithIds.put(R.id.tv_message, 7);
    sViewsWithIds.put(R.id.iv_message, 8);
  }

  // dirty flag
  public long mDirtyFlags = -1L;

  public ChatMessageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Requests 9 slots: the root plus the eight ids registered above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private ChatMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent's parameter order, not by number. For example, the image in
    // slot 8 comes first and the date container in slot 1 comes second, so a new id must be placed
    // both in sViewsWithIds and at the right position in this list.
    super(bindingComponent, root, 0
        , (ImageView) bindings[8]
        , (ConstraintLayout) bindings[1]
        , (LinearLayout) bindings[3]
        , (ProgressBar) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Stores this binding on its root view under androidx.databinding.library.R.id.dataBinding so it can be looked up
    // from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Called once every view is in place, so the first rebind sees a fully built binding.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so a pass only clears the flag.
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
    // With no declared variables, any id is reported as set and nothing is kept.
    return true;
  }
}
