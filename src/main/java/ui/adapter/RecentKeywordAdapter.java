/*
 * Adapter for recent search keywords. Each row binds a SearchKeyword and its holder into the item
 * layout and gets a MultiClickListener on its root layout. The click callback passed in goes to
 * every holder, along with the listener inherited from BaseListAdapter2.
 */
package ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.R;
import com.rennovik.app.list.adapter.BaseListAdapter2;

import app.category.SearchKeyword;
import app.click3.MultiClickListener;
import app.databinding.ItemLayoutBinding;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RecentKeywordAdapter extends BaseListAdapter2 {

	public final Context context;
	/**
	 * Handed unchanged to every view holder this adapter creates.
	 */
	public final Function1<SearchKeyword, Unit> onItemClick;

	public RecentKeywordAdapter(Context context, Function1<? super SearchKeyword, Unit> onItemClick) {
		this.context = context;
		// The unchecked cast only narrows the wildcard. It holds because the function only ever
		// receives SearchKeyword values.
		this.onItemClick = (Function1<SearchKeyword, Unit>) onItemClick;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		// This cast holds because onCreateViewHolder only creates RecentKeywordViewHolder.
		RecentKeywordViewHolder holder = (RecentKeywordViewHolder) viewHolder;
		Intrinsics.checkNotNullParameter(holder, "holder");
		final SearchKeyword searchKeyword = (SearchKeyword) getItem(position);
		// A null item leaves a recycled row with the model and click listener from its last bind.
		if (searchKeyword != null) {
			Intrinsics.checkNotNullParameter(searchKeyword, "element");
			holder.binding.setModel(searchKeyword);
			// The holder itself is bound as the layout's view model.
			holder.binding.setViewModel(holder);
			holder.binding.mLayout.setOnClickListener(new MultiClickListener(holder, searchKeyword));
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		LayoutInflater inflater = LayoutInflater.from(context);
		androidx.databinding.DataBindingComponent bindingDefaults = androidx.databinding.DataBindingUtil.getDefaultComponent();
		// Inflated with the adapter's stored context and not attached to parent, since
		// RecyclerView adds the row itself.
		ItemLayoutBinding binding = ItemLayoutBinding.inflate(inflater, parent, false);
		Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f…(context), parent, false)");
		// viewType is not read, so every row gets the same layout and holder type.
		return new RecentKeywordViewHolder(binding, listener, onItemClick);
	}
}
