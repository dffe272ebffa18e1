/*
 * Abstract data-binding class for a list row that exposes one title TextView. A concrete subclass
 * implements setItem to take a BasicBottomSheetViewHolder, and the public item field can hold that
 * holder.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rennovik.app.list.adapter.BasicBottomSheetAdapter;

public abstract class ListItemBinding extends ViewDataBindingBase {
  public final TextView titleText;

  public BasicBottomSheetAdapter.BasicBottomSheetViewHolder item;

  public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, View touchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setItem(BasicBottomSheetAdapter.BasicBottomSheetViewHolder item);

  public static final int ITEM_TYPE_DEFAULT = 0;
}
