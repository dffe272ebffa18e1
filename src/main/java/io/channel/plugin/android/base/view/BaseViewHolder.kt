package io.channel.plugin.android.base.view

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseViewHolder<T : ViewBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Called when the list recycles the holder, to drop what its last item left behind.
     */
    open fun onRecycled() {
    }
}
