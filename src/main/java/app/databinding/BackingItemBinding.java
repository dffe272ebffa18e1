/*
 * Binds one backing list row: a backing element supplies the status text, and the selected view
 * holder receives two click actions. Setting either variable ORs a dirty bit, notifies the
 * property and requests a rebind; executeBindings then consumes the bits under the lock and
 * updates only the affected views. Clicks on the content area and the overlay frame go through
 * ClickHandler with ids 2 and 1 into _internalCallbackOnClick. That method reads the selected
 * holder at click time, so each click uses whatever holder was most recently set.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.ViewExtensionsKt2;
import callback.ClickHandler;
import app.induce.ConfirmDialogBuilder;
import app.listeners.ActionClickListener;
import com.rennovik.app.R;
import com.rennovik.app.core.custom.TBButton;
import com.rennovik.app.core.network.models.BackingElement;
import com.rennovik.app.home.backing.BackingActivity;
import com.rennovik.app.list.adapter.BackingAdapter;

public class BackingItemBinding extends BackingElementBinding implements ClickHandler.Listener {

  /**
   * Both handlers call back into _internalCallbackOnClick on this binding: id 1 for delete and id
   * 2 for the pledge page.
   */
  public final View.OnClickListener deleteClickListener;
  public final View.OnClickListener pledgeClickListener;
  /**
   * Maps layout view ids to slots 4 to 16 of the bindings array; slots 0 to 3 hold the root and
   * the tagged views that take bound values.
   */
  public static final SparseIntArray sViewIds;
  /**
   * Dirty bits are 1 for selectedItem, 2 for backingElement and 4 for a full rebind. The
   * constructor's invalidateAll replaces the initial all-ones value with 4.
   */
  public long dirtyFlags = -1L;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewIds = sparseIntArray;
    sparseIntArray.put(R.id.lay_backing_info, 4);
    sViewIds.put(R.id.tv_state, 5);
    sViewIds.put(R.id.tv_date, 6);
    sViewIds.put(R.id.lay_delete_group, 7);
    sViewIds.put(R.id.view_space, 8);
    sViewIds.put(R.id.view_divider, 9);
    sViewIds.put(R.id.iv_project, 10);
    sViewIds.put(R.id.tv_order_information, 11);
    sViewIds.put(R.id.lay_gift, 12);
    sViewIds.put(R.id.tv_price, 13);
    sViewIds.put(R.id.tv_delivery_date, 14);
    sViewIds.put(R.id.btn_write_review, 15);
    sViewIds.put(R.id.view_divider_bottom, 16);
  }

  public BackingItemBinding(DataBindingComponent component, View view) {
    // There are 17 slots because the highest slot index used, in either the tags or sViewIds, is
    // 16.
    this(component, view, ViewDataBinding.mapBindings(component, view, 17, null, sViewIds));
  }

  private BackingItemBinding(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, 0, (TBButton) bindings[15], (ImageView) bindings[10],
        (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[4], (FrameLayout) bindings[1],
        (Group) bindings[7], (LinearLayout) bindings[12], (TextView) bindings[6], (TextView) bindings[14],
        (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[3], (TextView) bindings[5],
        (View) bindings[9], (View) bindings[16], (View) bindings[8]);

    // Mapping is done by now, so the binding tags are cleared from the views that carried them.
    contentLayout.setTag(null);
    overlayFrame.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    statusText.setTag(null);
    // Stores this binding on the root view so the binding can later be looked up from the view.
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    deleteClickListener = new ClickHandler(this, 1);
    pledgeClickListener = new ClickHandler(this, 2);
    invalidateAll();
  }

  @Override
  public final void _internalCallbackOnClick(int i, View view) {
    // Id 1 handles delete and id 2 handles the pledge page; any other id does nothing.
    if (i != 1) {
      if (i == 2) {
        BackingAdapter.BackingViewHolder backingViewHolder = this.selectedItem;
        if ((backingViewHolder != null)) {
          ActivityResultLauncher<Intent> launcher = backingViewHolder.getIntentLauncher();
          if (launcher != null) {
            Intent intent = new Intent(backingViewHolder.getContext(), BackingActivity.class);
            // The page address is the fixed prefix followed by the project warranty id of the
            // holder's own bound element. It is passed to BackingActivity under the "url" extra.
            StringBuilder sb = new StringBuilder("https://crowdfund.example/pledges/");
            BackingElement element = backingViewHolder.getBinding().backingElement;
            intent.putExtra("url",
                sb.append(element != null ? element.getProjectWarrantyId() : null).toString());
            launcher.launch(intent, null);
          }
        }
      }
    } else {
      // Builds a confirmation dialog with localized message, delete and cancel labels, and an
      // ActionClickListener that wraps the holder. The builder instance is not kept.
      BackingAdapter.BackingViewHolder backingViewHolder2 = this.selectedItem;
      if ((backingViewHolder2 != null)) {
        Context context = backingViewHolder2.getContext();
        String string = context.getString(R.string.alert_msg_delete_backing);
        ActionClickListener listener = new ActionClickListener(backingViewHolder2);
        String deleteText = context.getString(R.string.delete);
        String cancelText = context.getString(R.string.cancel);
        new ConfirmDialogBuilder(context, null, string, deleteText, cancelText, listener, null, null,
            null, null, null, null);
      }
    }
  }

  @Override
  public void executeBindings() {
    long flags;
    String str;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    BackingElement element = this.backingElement;
    // Mask 6 covers the element bit and the full-rebind bit. After only setBackingElement, flags =
    // 2 and 2 & 6 = 2, so the title is read. After only setSelectedItem, flags = 1 and neither
    // branch runs.
    if ((flags & 6) != 0) {
      if (element != null) {
        str = element.getProjectTitle();
      } else {
        str = null;
      }
    } else {
      str = null;
    }
    // Listeners are attached only on a full rebind, because the handler objects never change.
    if ((flags & 4) != 0) {
      contentLayout.setOnClickListener(pledgeClickListener);
      ViewExtensionsKt2.setOnSingleClickListener(overlayFrame, deleteClickListener);
    }
    if ((flags & 6) != 0) {
      // The project title goes into statusText; a null element yields null text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(statusText, str);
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
      this.dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int i, Object obj) {
    boolean handled;
    // Variable id 31 matches the id notified in setSelectedItem, and id 6 matches
    // setBackingElement. Unknown ids return false.
    if (31 == i) {
      setSelectedItem((BackingAdapter.BackingViewHolder) obj);
      handled = true;
    } else {
      handled = false;
      if (6 == i) {
        setBackingElement((BackingElement) obj);
        handled = true;
      }
    }
    return handled;
  }

  @Override
  public void setBackingElement(BackingElement element) {
    this.backingElement = element;
    synchronized (this) {
      this.dirtyFlags = this.dirtyFlags | 2;
    }
    notifyPropertyChanged(6);
    requestRebind();
  }

  @Override
  public void setSelectedItem(BackingAdapter.BackingViewHolder selectedItem) {
    this.selectedItem = selectedItem;
    synchronized (this) {
      this.dirtyFlags = this.dirtyFlags | 1;
    }
    notifyPropertyChanged(31);
    requestRebind();
  }
}
