/*
 * Stores a recent-keyword row's binding, the item listener and the keyword callback passed in by
 * the adapter. It has no behaviour beyond holding them.
 */
package ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.list.adapter.BaseListAdapter2.ItemActionListener;

import app.category.SearchKeyword;
import app.databinding.ItemLayoutBinding;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RecentKeywordViewHolder extends RecyclerView.ViewHolder {

	/**
	 * A single view type, 0, which the adapter does not branch on.
	 */
	public static final int viewType = 0;
	public final ItemLayoutBinding binding;
	public final ItemActionListener itemListener;
	public final Function1<SearchKeyword, Unit> removeListener;

	public RecentKeywordViewHolder(
			ItemLayoutBinding binding,
			ItemActionListener itemListener,
			Function1<? super SearchKeyword, Unit> removeKeyword) {
		super(binding.getRoot());
		// A null callback throws here, while a null item listener is accepted.
		Intrinsics.checkNotNullParameter(removeKeyword, "removeKeyword");
		this.binding = binding;
		this.itemListener = itemListener;
		this.removeListener = (Function1<SearchKeyword, Unit>) removeKeyword;
	}
}
