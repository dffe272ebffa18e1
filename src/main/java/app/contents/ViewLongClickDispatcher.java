package app.contents;

import android.view.View;

import com.rennovik.app.core.network.models.NotificationElement;
import com.rennovik.app.list.adapter.BaseListAdapter2;
import com.dordavel.channel.plugin.android.activity.chat.view.viewholder.AbsMessageTextView;
import com.dordavel.channel.plugin.android.activity.chat.viewholder.BaseMessageHolder;
import com.dordavel.channel.plugin.android.view.media_thumbnail.AttachmentMediaThumbnailView;

import io.channel.plugin.android.feature.lounge.screens.chats.viewholder.ChatsViewHolder;

/**
 * Routes one long-click listener to one of several targets. The constructor overload fixes kind,
 * and onLongClick casts target back to the type that kind implies, so each constructor's kind must
 * match its case below.
 */
public final class ViewLongClickDispatcher implements View.OnLongClickListener {
	public ViewLongClickDispatcher(NotificationItemViewHolder target) { this.target = target; this.kind = 0; }
	public ViewLongClickDispatcher(AbsMessageTextView target) { this.target = target; this.kind = 1; }
	public ViewLongClickDispatcher(BaseMessageHolder target) { this.target = target; this.kind = 2; }
	public ViewLongClickDispatcher(AttachmentMediaThumbnailView target) { this.target = target; this.kind = 3; }
	public ViewLongClickDispatcher(ChatsViewHolder target) { this.target = target; this.kind = 4; }

	public final Object target;
	public final int kind;



  @Override
  public final boolean onLongClick(View view) {
    // The default branch handles kind 4 and any other value. A target that is not a
    // ChatsViewHolder fails the cast there.
    switch (kind) {
      case 0: {
        NotificationItemViewHolder holder = (NotificationItemViewHolder) target;
        BaseListAdapter2.ItemActionListener listener = holder.listener;
        if (listener != null) {
          NotificationElement element = holder.binding.item;
          // The id is null when the binding holds no item.
          listener.onShareLink(element != null ? element.getId() : null);
        }
        // Returns false, so the long-click is not consumed.
        return false;
      }
      case 1: return AbsMessageTextView.c((AbsMessageTextView) target, view);
      case 2: return BaseMessageHolder.c((BaseMessageHolder) target, view);
      case 3: return AttachmentMediaThumbnailView.j((AttachmentMediaThumbnailView) target, view);
      default: return ChatsViewHolder.b((ChatsViewHolder) target, view);
    }
  }
}
