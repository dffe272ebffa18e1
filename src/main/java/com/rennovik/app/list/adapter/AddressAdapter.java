/*
 * Binds pages of address items into list rows for a paging-backed RecyclerView. The diff callback
 * lets the paging adapter match rows by id and skip rebinding when the shown fields are unchanged.
 * onCreateViewHolder inflates one address row per holder and hands it the shared action listener.
 * onBindViewHolder then collapses rows with no id and otherwise fills in the binding, the default
 * marker and a formatted full address.
 */
package com.rennovik.app.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;

import app.contents.ListAdapterViewHolder;
import app.databinding.AddressBinding;

import com.rennovik.app.R;
import com.rennovik.app.core.network.models.AddressItem;

import kotlin.jvm.internal.Intrinsics;

public final class AddressAdapter extends PagingDataAdapter<AddressItem, ListAdapterViewHolder> {
    /**
     * Handed to every holder created in onCreateViewHolder, so all rows report actions to the same
     * listener.
     */
    public final BaseListAdapter2.ItemActionListener listener;

    public AddressAdapter(BaseListAdapter2.ItemActionListener listener) {
        // The diff callback goes to the paging superclass at construction; it decides which rows
        // move, change or stay when a new page arrives.
        super(new AddressDiffCallback());
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ListAdapterViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        AddressItem item = getItem(position);

        AddressBinding binding = holder.binding;
        // A null item, such as a placeholder not yet loaded, or an item without an id is collapsed
        // to zero height rather than removed, so positions stay aligned with the paged list.
        if ((item != null ? item.getId() : null) == null) {
            binding.getRoot().getLayoutParams().height = 0;
            return;
        }
        // Height is restored because holders are recycled; a row collapsed for an earlier null
        // item would otherwise stay hidden.
        binding.getRoot().getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

        binding.setAddressPicker(holder);
        binding.setAddress(item);

        View tvBase = holder.binding.phoneText;
        Intrinsics.checkNotNullExpressionValue(tvBase, "tvBase");
        // Only an explicit TRUE shows the marker; false and null both hide it, and GONE frees its
        // space.
        tvBase.setVisibility(Intrinsics.areEqual(item.isDefault(), Boolean.TRUE) ? View.VISIBLE : View.GONE);

        String commonAddress = item.getCommonAddress();
        // An empty common address counts the same as a missing one. Example: zipcode 12345, empty
        // common address, street "Main St" and null detail fill full_address with 12345, "Main St"
        // and an empty detail.
        boolean isEmpty = (commonAddress == null || commonAddress.length() == 0);

        Context context = holder.binding.phoneText.getContext();
        if (isEmpty) {
            // With no context the text is cleared rather than filled.
            holder.binding.nameText.setText(context != null ? context.getString(R.string.full_address, item.getZipcode(), item.getStreetAddress(), item.getDetailAddress() != null ? item.getDetailAddress() : "") : null);
        } else {
            holder.binding.nameText.setText(context != null ? context.getString(R.string.full_address, item.getZipcode(), item.getCommonAddress(), item.getDetailAddress() != null ? item.getDetailAddress() : "") : null);
        }
    }

    @Override
    public ListAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflate = LayoutInflater.from(parent.getContext());
        // attachToParent is false so the RecyclerView adds the view itself.
        AddressBinding inflate1 = AddressBinding.inflate(inflate, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate1, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new ListAdapterViewHolder(inflate1, listener);
    }

    /**
     * Items match by id. Contents count as equal when the id, the default flag and the shown
     * address fields are equal.
     */
    public static final class AddressDiffCallback extends DiffUtil.ItemCallback<AddressItem> {
        @Override
        public boolean areContentsTheSame(AddressItem oldItem, AddressItem newItem) {
            AddressItem oldItem2 = oldItem;
            AddressItem newItem2 = newItem;
            Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
            Intrinsics.checkNotNullParameter(newItem2, "newItem");
            // All six fields must match; Intrinsics.areEqual treats two nulls as equal.
            return Intrinsics.areEqual(oldItem2.getDetailAddress(), newItem2.getDetailAddress()) &&
                   Intrinsics.areEqual(oldItem2.getStreetAddress(), newItem2.getStreetAddress()) &&
                   Intrinsics.areEqual(oldItem2.getCommonAddress(), newItem2.getCommonAddress()) &&
                   Intrinsics.areEqual(oldItem2.getZipcode(), newItem2.getZipcode()) &&
                   Intrinsics.areEqual(oldItem2.isDefault(), newItem2.isDefault()) &&
                   Intrinsics.areEqual(oldItem2.getId(), newItem2.getId());
        }

        @Override
        public boolean areItemsTheSame(AddressItem oldItem, AddressItem newItem) {
            AddressItem oldItem2 = oldItem;
            AddressItem newItem2 = newItem;
            Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
            Intrinsics.checkNotNullParameter(newItem2, "newItem");
            return Intrinsics.areEqual(oldItem2.getId(), newItem2.getId());
        }
    }
}
