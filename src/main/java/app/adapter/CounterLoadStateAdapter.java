/*
 * Count row shown above a paged list. It always occupies one row, and is made visible only when
 * count is positive. The count is formatted with formatThousands and inserted into the string
 * resource res, or into project_count2_str when res is null.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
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
public final class CounterLoadStateAdapter extends LoadStateAdapter<RecyclerView.ViewHolder> {

    /**
     * Public and mutable, read at bind time. The text changes only after the row is rebound.
     */
    public int count;
    /**
     * Nullable string resource id. Null selects project_count2_str.
     */
    public final Integer res;

    public CounterLoadStateAdapter(final int count, Integer res) {
        super();
        this.count = count;
        this.res = res;
    }

    public static final class CounterViewHolder extends RecyclerView.ViewHolder {
        public final TextOnlyBinding binding;

        public CounterViewHolder(final TextOnlyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final LoadState loadState) {
        final CounterLoadStateAdapter.CounterViewHolder viewHolder = (CounterLoadStateAdapter.CounterViewHolder) holder;

        // A count of zero or below hides the root view, but the row stays in the adapter. The text
        // is still bound, so it is ready if a later rebind shows it.
        if (this.count > 0) {
            viewHolder.binding.getRoot().setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.getRoot().setVisibility(View.GONE);
        }

        TextView textView = viewHolder.binding.labelText;
        // The string resource must take one format argument, which is the formatted count.
        TextBinder.setFormattedText(textView.getContext(),
                this.res != null ? this.res : R.string.project_count2_str,
                new Object[]{TextFormatKt.formatThousands(this.count)}, textView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final LoadState loadState) {
        return new CounterLoadStateAdapter.CounterViewHolder(
                TextOnlyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public boolean displayLoadStateAsItem(final LoadState loadState) {
        return true;
    }
}
