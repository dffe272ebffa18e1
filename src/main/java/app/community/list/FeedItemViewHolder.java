/*
 * Holder for a detail feed row. It keeps the context, the row binding whose root becomes the item
 * view, and the detail listener so the adapter can use them when binding the row and handling
 * clicks.
 */
package app.community.list;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.list.adapter.CommunityDetailAdapter;

import app.databinding.DetailItemBinding;

public final class FeedItemViewHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final DetailItemBinding binding;
    public final CommunityDetailAdapter.CommunityDetailListener listener;

    public FeedItemViewHolder(
            Context context,
            DetailItemBinding binding,
            CommunityDetailAdapter.CommunityDetailListener listener
    ) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.listener = listener;
    }
}
