/*
 * Long-click listener for message rows. It copies the text of the user's own message to the
 * clipboard, shows a toast, and tells the row's action listener.
 */
package app.adapter;

import android.view.View;

import com.rennovik.app.R;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.list.adapter.BaseListAdapter2;
import com.rennovik.app.list.adapter.MessageAdapter;
import app.deeplink.TextFormatKt;

/**
 * 다양한 onLongClickListener
 */
public final class LongClickListener implements View.OnLongClickListener {

    /**
     * kind (0) is set by the constructor chosen and decides how target is cast in
     * onLongClick.
     */
    public final int kind;
    /**
     * Cast in onLongClick according to kind. The only constructor stores a
     * MessageAdapter.MineViewHolder.
     */
    public final Object target;

    public LongClickListener(MessageAdapter.MineViewHolder target) {
        this.kind = 0;
        this.target = target;
    }

    @Override
    public boolean onLongClick(View view) {
        boolean z = true;
        switch (this.kind) {
            case 0:
                final MessageAdapter.MineViewHolder holder = (MessageAdapter.MineViewHolder) this.target;

                // Copies the subtitle text as shown at the time of the press, then shows the
                // message_copied toast through the holder's context.
                TextFormatKt.copyToClipboard(holder.binding.subtitleText.getText().toString(), holder.context);
                ContextExtensionsKt.showToastResource(holder.context, R.string.message_copied);

                BaseListAdapter2.ItemActionListener listener = holder.listeners;
                if (listener != null) {
                    // The listener is called with an empty string, not the copied text.
                    listener.onCopyLink("");
                }
                // Returns false, so the long click is reported as not consumed. An unknown kind
                // returns true.
                z = false;
                break;
            default:
                break;
        }
        return z;
    }
}
