/*
 * Captures a holder, message, adapter and position when scheduled; run checks that they still
 * agree and only then asks the adapter to rebind that row.
 */
package app.transport;

import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.core.network.models.MessageElement;
import com.rennovik.app.list.adapter.MessageAdapter;

/**
 * Loads a message image again by rebinding its row, as long as the holder still shows that message.
 */
public final class ImageReloadRunnable implements Runnable {
    public final RecyclerView.ViewHolder holder;
    public final MessageElement messageElement;
    public final MessageAdapter adapter;
    public final int position;

    public ImageReloadRunnable(RecyclerView.ViewHolder holder, MessageElement messageElement, MessageAdapter adapter, int position) {
        this.holder = holder;
        this.messageElement = messageElement;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void run() {
        // Both checks are needed. The holder may have been recycled to another row, or that
        // position may now hold a different element, compared by reference; either case skips the
        // rebind.
        if (holder.getBindingAdapterPosition() == position && adapter.getItem(position) == messageElement) {
            adapter.notifyItemChanged(position);
        }
    }
}
