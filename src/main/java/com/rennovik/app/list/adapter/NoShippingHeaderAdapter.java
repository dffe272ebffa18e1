/*
 * Supplies a single fixed header row built from an empty layout. It has no data to bind, so it
 * only takes up one position in the list.
 */
package com.rennovik.app.list.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.EmptyBinding;

import com.rennovik.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class NoShippingHeaderAdapter extends BaseListAdapter2 {
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Nothing is bound here; the cast fails only if a holder of another type reaches this
        // adapter.
        Intrinsics.checkNotNullParameter((NoShippingHeaderViewHolder) holder, "holder");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        EmptyBinding inflate = EmptyBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f….context), parent, false)");
        return new NoShippingHeaderViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        // The count is fixed at one row, regardless of any items added to the base adapter.
        return 1;
    }

    public static final class NoShippingHeaderViewHolder extends RecyclerView.ViewHolder {
        public NoShippingHeaderViewHolder(EmptyBinding binding) {
            super(binding.getRoot());
        }
    }
}
