/*
 * Count text row shown above a paged list. Unlike CounterLoadStateAdapter, it is never hidden, so
 * a count of 0 is still displayed. The count is formatted with formatThousands and inserted into
 * res, or into project_count2_str when res is null, then rendered as spanned text.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.R;

import app.databinding.TextOnlyBinding;
import app.deeplink.TextFormatKt;
import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;

/**
 * 프로젝트 개수 표시
 */
public final class CounterTextLoadStateAdapter extends LoadStateAdapter<RecyclerView.ViewHolder> {

    /**
     * Public and mutable, read only when the row is bound. A new value needs a rebind to appear.
     */
    public int count;
    public final Integer res;

    public CounterTextLoadStateAdapter(final int count, Integer res) {
        super();
        this.count = count;
        this.res = res;
    }

    // Default-argument form: the given res is ignored and left null.
    public CounterTextLoadStateAdapter(final int count, Integer res, int mask) {
        super();
        this.count = count;
        // With res null, binding falls back to project_count2_str. mask is not stored.
        this.res = null;
    }

    public static final class CounterTextViewHolder extends RecyclerView.ViewHolder {
        public final TextOnlyBinding binding;

        public CounterTextViewHolder(final TextOnlyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final LoadState loadState) {
        final CounterTextViewHolder viewHolder = (CounterTextViewHolder) holder;

        TextView textView = viewHolder.binding.labelText;
        // No visibility change here: the row shows in every state, and a count of 0 formats like
        // any other number.
        TextBinder.setFormattedText(textView.getContext(),
                this.res != null ? this.res : R.string.project_count2_str,
                new Object[]{TextFormatKt.formatThousands(this.count)}, textView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final LoadState loadState) {
        return new CounterTextViewHolder(
                TextOnlyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public boolean displayLoadStateAsItem(final LoadState loadState) {
        return true;
    }
}
