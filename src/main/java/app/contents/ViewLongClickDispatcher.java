/*
 * Forwards a long press on a notification row to the row's action listener, passing the bound
 * element's id, or null when no element is bound. It returns false in every case, so the long
 * press is never reported as consumed.
 */
package app.contents;

import android.view.View;

import com.rennovik.app.core.network.models.NotificationElement;
import com.rennovik.app.list.adapter.BaseListAdapter2;

public final class ViewLongClickDispatcher implements View.OnLongClickListener {
	public ViewLongClickDispatcher(NotificationItemViewHolder target) { this.target = target; this.kind = 0; }

	public final Object target;
	/**
	 * Fixed at 0 by the only constructor, so the default branch is not reached.
	 */
	public final int kind;



  @Override
  public final boolean onLongClick(View view) {
    // Only the notification holder registers through this dispatcher; the chat views set their
    // own long-click listeners.
    switch (kind) {
      case 0: {
        NotificationItemViewHolder holder = (NotificationItemViewHolder) target;
        BaseListAdapter2.ItemActionListener listener = holder.listener;
        if (listener != null) {
          NotificationElement element = holder.binding.item;
          listener.onShareLink(element != null ? element.getId() : null);
        }
        return false;
      }
      default: return false;
    }
  }
}
