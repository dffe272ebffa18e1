/*
 * Header card for the badge list, filled from the badge summary and the isEmpty flag that callers
 * set on the adapter. It always shows as one row, whatever the load state. The card either shows
 * the total badge count and the two rate strings, or is hidden with a divider shown in its place.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.R;
import com.rennovik.app.core.network.models.BadgeMenuElement;

import app.databinding.InfoCardBinding;
import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;

/**
 * 배지 개수 헤더
 */
public final class BadgeHeaderLoadStateAdapter extends LoadStateAdapter<RecyclerView.ViewHolder> {

    public static final class BadgeHeaderViewHolder extends RecyclerView.ViewHolder {
        public final InfoCardBinding binding;

        public BadgeHeaderViewHolder(final InfoCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Both fields are public and set from outside. They are read only in onBindViewHolder, so a
     * change shows after the row is rebound.
     */
    public BadgeMenuElement badge;
    public boolean isEmpty;

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final LoadState loadState) {
        BadgeHeaderLoadStateAdapter.BadgeHeaderViewHolder viewHolder = (BadgeHeaderViewHolder) holder;
        BadgeMenuElement badge = this.badge;
        boolean isEmpty = this.isEmpty;
        Context context = viewHolder.itemView.getContext();

        // isEmpty wins over badge: the card is hidden and the divider shown even when badge is
        // set.
        if (isEmpty) {
            viewHolder.binding.rootLayout.setVisibility(View.GONE);
            viewHolder.binding.dividerView.setVisibility(View.VISIBLE);
        } else if (badge != null) {
            viewHolder.binding.rootLayout.setVisibility(View.VISIBLE);
            viewHolder.binding.dividerView.setVisibility(View.GONE);

            TextView tvCount = viewHolder.binding.valueText;
            // The total badge count is inserted into badge_receive_count and rendered as spanned
            // text by TextBinder.
            TextBinder.setFormattedText(context, R.string.badge_receive_count, new Object[]{badge.getTotalBadgeCount()}, tvCount);

            viewHolder.binding.subtitleText.setText(badge.getTotalBadgeTopRateStr());
            viewHolder.binding.titleText.setText(badge.getTotalBackingMoneyTopRateStr());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final LoadState loadState) {
        return new BadgeHeaderViewHolder(
                InfoCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public boolean displayLoadStateAsItem(final LoadState loadState) {
        return true;
    }
}
