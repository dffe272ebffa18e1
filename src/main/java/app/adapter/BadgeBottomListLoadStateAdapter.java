/*
 * Footer row for the badge list. It always shows one row inflated from SimpleLinearBinding,
 * whatever the load state, and binds nothing into it.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SimpleLinearBinding;
import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;

/**
 * 배지 목록 하단 아이템
 */
public final class BadgeBottomListLoadStateAdapter extends LoadStateAdapter<RecyclerView.ViewHolder> {

    public static final class BadgeBottomViewHolder extends RecyclerView.ViewHolder {

        public BadgeBottomViewHolder(final SimpleLinearBinding binding) {
            super(binding.getRoot());
        }
    }

    /**
     * Nothing is bound, because the row has no data-dependent content.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final LoadState loadState) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final LoadState loadState) {
        SimpleLinearBinding binding =
                SimpleLinearBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BadgeBottomViewHolder(binding);
    }

    @Override
    public boolean displayLoadStateAsItem(final LoadState loadState) {
        // Returning true keeps the footer in the list in every load state, including NotLoading,
        // instead of only while loading or after an error.
        return true;
    }
}
