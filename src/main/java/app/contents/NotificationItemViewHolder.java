/*
 * Holds a notification row's binding and the list's action listener; ViewLongClickDispatcher reads
 * both to pass the bound element's id to onShareLink.
 */
package app.contents;

import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.core.network.models.NotificationElement;
import com.rennovik.app.list.adapter.BaseListAdapter2;

import app.databinding.NotificationItemBinding;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class NotificationItemViewHolder extends RecyclerView.ViewHolder {

  public final NotificationItemBinding binding;
  public final BaseListAdapter2.ItemActionListener listener;
  /**
   * Not set by the constructor, so it stays null until something assigns it.
   */
  public Function1<? super NotificationElement, Unit> onElementSelected;

  public NotificationItemViewHolder(
      NotificationItemBinding binding, BaseListAdapter2.ItemActionListener listener) {
    super(binding.getRoot());
    this.binding = binding;
    this.listener = listener;
  }
}
