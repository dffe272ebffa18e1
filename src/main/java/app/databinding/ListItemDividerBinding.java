/*
 * Binds a list row with a title and a divider to a bottom-sheet view holder. The row root gets a
 * click listener on the first pass. A click looks up the holder's listener and reports the
 * holder's current adapter position. dirtyFlags uses 0x1 for a changed item and 0x2 for the
 * pending listener setup.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;

import com.rennovik.app.R;

public class ListItemDividerBinding extends ListItemBinding implements ClickHandler.Listener {

  public static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.tv_title, 1);
    viewsWithIds.put(R.id.view_divider, 2);
  }

  /**
   * The root is kept in its own field because executeBindings attaches the click listener to it.
   */
  public final ConstraintLayout root;
  public final View.OnClickListener onClickListener;
  public long dirtyFlags;

  public ListItemDividerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
  }

  private ListItemDividerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (View) bindings[2]);
    this.dirtyFlags = -1L;
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // The handler gets this binding as its listener and 1 as its id, so clicks come back to
    // _internalCallbackOnClick.
    onClickListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Variable id 31 is the item view holder; other ids return false.
    if (31 == variableId) {
      setItem((com.rennovik.app.list.adapter.BasicBottomSheetAdapter.BasicBottomSheetViewHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(com.rennovik.app.list.adapter.BasicBottomSheetAdapter.BasicBottomSheetViewHolder Item) {
    this.item = Item;
    synchronized(this) {
      // Sets only the item bit. The item is read at click time, so no view needs an update here.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int id, View view) {
    // localize variables for thread safety
    com.rennovik.app.list.adapter.BasicBottomSheetAdapter.BasicBottomSheetViewHolder item = this.item;
    // item != null
    boolean itemJavaLangObjectNull = false;

    itemJavaLangObjectNull = (item) != (null);

    // A click before setItem, or with a null listener, does nothing.
    if (itemJavaLangObjectNull) {
      com.rennovik.app.list.adapter.BaseListAdapter2.ItemActionListener listener = item.listener;

      if ((listener) != null) {
        // The position is read at click time, so a row that moved after binding reports its
        // current index. RecyclerView returns NO_POSITION (-1) when the holder has no current
        // adapter position.
        listener.onPositionSelected(item.getBindingAdapterPosition());
      }
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // Runs only on a pass after invalidateAll, so setItem does not reattach the listener.
      this.root.setOnClickListener(onClickListener);
    }
  }
}
