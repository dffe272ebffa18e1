/*
 * Feeds OperationTime items into a RecyclerView: ListAdapter diffs each submitted list with
 * OperationTimeComparator, onCreateViewHolder inflates one row layout, and onBindViewHolder has
 * the ViewHolder copy an item's day-of-week and time-range text into it.
 */
package io.channel.plugin.android.view.bottomsheet.operation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dordavel.channel.plugin.android.databinding.ChHolderItemOperationTimeBinding;

import java.util.Objects;

public final class OperationTimesAdapter extends ListAdapter<OperationTime, OperationTimesAdapter.ViewHolder> {

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final ChHolderItemOperationTimeBinding binding;

        public ViewHolder(ChHolderItemOperationTimeBinding chHolderItemOperationTimeBinding) {
            super(chHolderItemOperationTimeBinding.getRoot());
            this.binding = chHolderItemOperationTimeBinding;
        }

        /**
         * Runs on every bind, so both text views are overwritten and no text from a recycled row
         * survives.
         */
        public final void bind(OperationTime operationTime) {
            this.binding.chTextDayOfWeeks.setText((CharSequence)operationTime.getDayOfWeeks());
            this.binding.chTextTimeRange.setText((CharSequence)operationTime.getTimeRange());
        }
    }

    public OperationTimesAdapter() {
        super(OperationTimeComparator.INSTANCE);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        OperationTime operationTime = (OperationTime)getItem(i);
        viewHolder.bind(operationTime);
    }

    /**
     * The view type is ignored since every row uses the same layout. Inflating with attachToRoot
     * false takes layout params from the parent while leaving the attaching to RecyclerView.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ChHolderItemOperationTimeBinding chHolderItemOperationTimeBinding = ChHolderItemOperationTimeBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ViewHolder(chHolderItemOperationTimeBinding);
    }

    /**
     * Both checks rely on OperationTime's equals through Objects.equals, which also treats two
     * nulls as equal. An item whose fields change is therefore not the same item, so DiffUtil
     * reports a removal plus an insertion rather than an in-place change, and areContentsTheSame,
     * reached only after a match, always returns true.
     */
    public static final class OperationTimeComparator extends DiffUtil.ItemCallback<OperationTime> {
        public static final OperationTimeComparator INSTANCE = new OperationTimeComparator();

        private OperationTimeComparator() {
        }

        @Override
        public boolean areContentsTheSame(OperationTime operationTime, OperationTime operationTime2) {
            return Objects.equals(operationTime, operationTime2);
        }

        @Override
        public boolean areItemsTheSame(OperationTime operationTime, OperationTime operationTime2) {
            return Objects.equals(operationTime, operationTime2);
        }
    }
}
