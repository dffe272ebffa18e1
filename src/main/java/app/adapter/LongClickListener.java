package app.adapter;

import android.view.View;

import com.rennovik.app.R;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.list.adapter.BaseListAdapter2;
import com.rennovik.app.list.adapter.MessageAdapter;
import com.dordavel.channel.plugin.android.activity.chat.view.viewholder.WebPageContentView;
import com.dordavel.channel.plugin.android.view.media_thumbnail.FileAttachmentView;

import app.deeplink.TextFormatKt;
import io.channel.plugin.android.feature.lounge.screens.home.view.MainChatCardView;

/**
 * 다양한 onLongClickListener
 */
public final class LongClickListener implements View.OnLongClickListener {

    /**
     * kind (0 to 3) is set by the constructor chosen and decides how target is cast in
     * onLongClick.
     */
    public final int kind;
    public final Object target;

    public LongClickListener(MessageAdapter.MineViewHolder target) {
        this.kind = 0;
        this.target = target;
    }

    public LongClickListener(WebPageContentView target) {
        this.kind = 1;
        this.target = target;
    }

    public LongClickListener(FileAttachmentView target) {
        this.kind = 2;
        this.target = target;
    }

    public LongClickListener(MainChatCardView target) {
        this.kind = 3;
        this.target = target;
    }

    @Override
    public boolean onLongClick(View view) {
        boolean z = true;
        switch (this.kind) {
            case 0:
                final MessageAdapter.MineViewHolder holder = (MessageAdapter.MineViewHolder) this.target;

                // Copies the message text and confirms it with a toast before the listener is
                // called.
                TextFormatKt.copyToClipboard(holder.binding.messageText.getText().toString(), holder.context);
                ContextExtensionsKt.showToastResource(holder.context, R.string.message_copied);

                BaseListAdapter2.ItemActionListener listener = holder.listeners;
                if (listener != null) {
                    // The listener receives an empty string, not the copied text.
                    listener.onCopyLink("");
                }
                // Returns false, so the long click is reported as not consumed even though the
                // copy happened.
                z = false;
                break;
            case 1:
                // For kinds 1 to 3, whatever the view's static helper returns is passed through as
                // the result.
                z = WebPageContentView.a((WebPageContentView) target, view);
                break;
            case 2:
                z = FileAttachmentView.a((FileAttachmentView) target, view);
                break;
            case 3:
                z = MainChatCardView.g((MainChatCardView) target, view);
                break;
            // Unreachable through the constructors. It would return true.
            default:
                break;
        }
        return z;
    }
}
