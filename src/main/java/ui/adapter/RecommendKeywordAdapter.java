/*
 * Adapter for recommended keywords, each a plain String. A row shows the text and gets a
 * MultiClickListener built from its holder and keyword. Every holder shares the listener inherited
 * from BaseListAdapter2.
 */
package ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.R;
import com.rennovik.app.list.adapter.BaseListAdapter2;

import app.click3.MultiClickListener;
import app.databinding.SimpleBinding;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendKeywordAdapter extends BaseListAdapter2 {

	public final Context context;

	public RecommendKeywordAdapter(Context context) {
		this.context = context;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		RecommendKeywordViewHolder holder = (RecommendKeywordViewHolder) viewHolder;
		Intrinsics.checkNotNullParameter(holder, "holder");
		// Items are cast to String, so the list must hold strings. A null item leaves a recycled
		// row's text and click listener from its last bind.
		final String keyword = (String) getItem(position);
		if (keyword != null) {
			Intrinsics.checkNotNullParameter(keyword, "keyword");
			holder.binding.textView.setText(keyword);
			holder.binding.layRoot.setOnClickListener(new MultiClickListener(holder, keyword));
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		LayoutInflater inflater = LayoutInflater.from(context);
		androidx.databinding.DataBindingComponent bindingDefaults = androidx.databinding.DataBindingUtil.getDefaultComponent();
		// Not attached to parent, since RecyclerView adds the row itself.
		SimpleBinding binding = SimpleBinding.inflate(inflater, parent, false);
		Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f…(context), parent, false)");
		return new RecommendKeywordViewHolder(binding, listener);
	}
}
