/*
 * Holds a recommended-keyword row's binding and the shared item listener. The adapter's bind step
 * sets the text and click handler on this binding.
 */
package ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.list.adapter.BaseListAdapter2.ItemActionListener;

import app.databinding.SimpleBinding;

public final class RecommendKeywordViewHolder extends RecyclerView.ViewHolder {

	/**
	 * A single view type, 0, which RecommendKeywordAdapter does not read.
	 */
	public static final int viewType = 0;
	public final SimpleBinding binding;
	public final ItemActionListener itemListener;

	public RecommendKeywordViewHolder(SimpleBinding binding, ItemActionListener itemListener) {
		super(binding.getRoot());
		this.binding = binding;
		this.itemListener = itemListener;
	}
}
