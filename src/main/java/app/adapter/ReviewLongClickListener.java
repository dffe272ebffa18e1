/*
 * Long-press handler for a message row that copies the row's subtitle text to the clipboard, shows
 * a toast, and then notifies the holder's item listener if one is set.
 */
package app.adapter;

import android.view.View;

import com.rennovik.app.R;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.list.adapter.BaseListAdapter2;
import com.rennovik.app.list.adapter.MessageAdapter;

import app.deeplink.TextFormatKt;

public final class ReviewLongClickListener implements View.OnLongClickListener {
    public final MessageAdapter.YoursViewHolder holder;

    public ReviewLongClickListener(MessageAdapter.YoursViewHolder yoursViewHolder) {
        this.holder = yoursViewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        MessageAdapter.YoursViewHolder holder = this.holder;
        // Copies the message text to the clipboard and tells the user
        TextFormatKt.copyToClipboard(holder.binding.subtitleView.getText().toString(), holder.context);
        ContextExtensionsKt.showToast(holder.context, R.string.message_copied);
        // The listener is optional; when it is null the copy and the toast still happen and only
        // the notification is skipped.
        BaseListAdapter2.ItemActionListener listener = holder.listeners;
        if (listener != null) {
            listener.onCopyLink("");
        }
        // Returning false reports the long click as not consumed, so the view's own long-click
        // handling can still run after the copy.
        return false;
    }
}
