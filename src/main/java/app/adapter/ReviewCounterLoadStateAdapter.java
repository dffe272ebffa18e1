/*
 * Title row for the list of projects still awaiting a review. It always takes one row, and is
 * shown only when count is positive. It inserts "<count>개의 프로젝트" into my_review_write_not_yet and
 * renders the result as spanned text.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.R;

import app.databinding.SingleTextBinding3;
import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;

/**
 * 다음 작성하실 후기대상 리스트 제목입니다.
 */
public final class ReviewCounterLoadStateAdapter extends LoadStateAdapter<RecyclerView.ViewHolder> {

    public static final class ReviewCounterViewHolder extends RecyclerView.ViewHolder {
        public final SingleTextBinding3 binding;

        public ReviewCounterViewHolder(final SingleTextBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Public and mutable, read at bind time. A change shows only after the row is rebound.
     */
    public int count;

    public ReviewCounterLoadStateAdapter(final int count) {
        super();
        this.count = count;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final LoadState loadState) {
        final ReviewCounterViewHolder viewHolder = (ReviewCounterViewHolder) holder;
        int count = this.count;
        // A count of zero or below hides the root view, but the row stays in the adapter.
        if (count > 0) {
            viewHolder.binding.getRoot().setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.getRoot().setVisibility(View.GONE);
        }
        // The count is joined as a plain number with no thousands grouping. A count of 3 gives
        // "3개의 프로젝트", which becomes the single format argument of the resource.
        final String value = count + "개의 프로젝트";
        TextView textView = viewHolder.binding.textView;
        TextBinder.setFormattedText(textView.getContext(), R.string.my_review_write_not_yet, new Object[]{value}, textView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final LoadState loadState) {
        return new ReviewCounterViewHolder(
                SingleTextBinding3.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public boolean displayLoadStateAsItem(final LoadState loadState) {
        return true;
    }

}
