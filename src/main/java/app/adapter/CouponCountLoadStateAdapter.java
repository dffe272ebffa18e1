/*
 * Title suffix row for the coupon list, showing the coupon count in parentheses. It always shows
 * as one row, whatever the load state.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LabelBinding;
import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;

/**
 * 쿠폰리스트 타이틀
 */
public final class CouponCountLoadStateAdapter extends LoadStateAdapter<RecyclerView.ViewHolder> {

    public static final class CouponCountViewHolder extends RecyclerView.ViewHolder {
        public final LabelBinding binding;
        public CouponCountViewHolder(final LabelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Public and mutable. It is read only in onBindViewHolder, so a change needs a rebind to
     * appear.
     */
    public int count;

    public CouponCountLoadStateAdapter(final int count) {
        super();
        this.count = count;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final LoadState loadState) {
        final CouponCountViewHolder viewHolder = (CouponCountViewHolder) holder;
        // Builds the text directly, not from a resource. A count of 3 gives " (3)" with a leading
        // space. The row is never hidden, so 0 shows " (0)".
        viewHolder.binding.labelView.setText(" (" + this.count + ")");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final LoadState loadState) {
        return new CouponCountViewHolder(
                LabelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public boolean displayLoadStateAsItem(final LoadState loadState) {
        return true;
    }
}
