/*
 * Shows plain strings as ImageTextBinding rows, with the row at selectedIndex in bold gray_80 and
 * the rest in normal gray_50. Each bind wraps the string in a new FilterData carrying the selected
 * flag and gives it to the binding as model. It also sets a MultiClickListener built from this
 * adapter and the holder.
 */
package com.rennovik.app.list.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.click3.MultiClickListener;
import app.databinding.ImageTextBinding;
import app.adapter.FilterData;

import com.rennovik.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class FilterListAdapter extends BaseListAdapter2 {
    public final Context context;
    /**
     * Fixed at construction. The highlight follows a position, not a value, so it stays on the
     * same index when the items change.
     */
    public final int selectedIndex;

    public FilterListAdapter(Context context2, int selectedIndex2) {
        this.context = context2;
        this.selectedIndex = selectedIndex2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FilterViewHolder holder2 = (FilterViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        String item = (String) getItem(position);
        // A null item skips binding, so the row keeps whatever it showed before.
        if (item != null) {
            boolean selected = this.selectedIndex == position;
            Intrinsics.checkNotNullParameter(item, "element");
            // Built fresh on each bind with an empty first argument; only the text and the
            // selected flag come from this row.
            FilterData filterData = new FilterData("", item, selected);
            View view = holder2.itemView;
            view.setOnClickListener(new MultiClickListener(this, holder2));
            // Both branches set typeface and colour, so a recycled row never keeps the previous
            // row's highlight.
            if (selected) {
                holder2.binding.textView.setTypeface(null, Typeface.BOLD);
                TextView textView = holder2.binding.textView;
                Context context2 = this.context;
                textView.setTextColor(ContextCompat.getColor(context2, R.color.gray_80));
            } else {
                holder2.binding.textView.setTypeface(null, Typeface.NORMAL);
                TextView textView2 = holder2.binding.textView;
                Context context3 = this.context;
                textView2.setTextColor(ContextCompat.getColor(context3, R.color.gray_50));
            }
            holder2.binding.setModel(filterData);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ImageTextBinding inflate = ImageTextBinding.inflate(LayoutInflater.from(this.context), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f…(context), parent, false)");
        return new FilterViewHolder(inflate);
    }

    public final class FilterViewHolder extends RecyclerView.ViewHolder {
        public final ImageTextBinding binding;

        public FilterViewHolder(ImageTextBinding imageTextBinding) {
            super(imageTextBinding.getRoot());
            this.binding = imageTextBinding;
        }
    }
}
