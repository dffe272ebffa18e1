package app.transport

import androidx.recyclerview.widget.RecyclerView
import com.rennovik.app.core.network.models.MessageElement
import com.rennovik.app.list.adapter.MessageAdapter

/**
 * Loads a message image again by rebinding its row, as long as the holder still shows that message.
 */
class ImageReloadRunnable(
    private val holder: RecyclerView.ViewHolder,
    private val messageElement: MessageElement,
    private val adapter: MessageAdapter,
    private val position: Int,
) : Runnable {
    override fun run() {
        if (holder.bindingAdapterPosition == position && adapter.getItem(position) === messageElement) {
            adapter.notifyItemChanged(position)
        }
    }
}
