/*
 * Paged RecyclerView adapter for pledge notification rows, with a single view type. Every row is a
 * SelectableItemViewHolder built around a data-binding layout and given the same onToggle
 * function. Binding puts the current item into the layout, and sets the holder itself as the
 * layout's event handler. NotificationDiffCallback treats rows with the same id as the same item,
 * and compares only the project name on top of that.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.core.network.models.PledgeNotificationElement;

import app.contents.SelectableItemViewHolder;
import app.databinding.PledgeNotificationBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class WarrantNotificationAdapter extends PagingDataAdapter<PledgeNotificationElement, RecyclerView.ViewHolder> {
    /**
     * Takes a Long and a Boolean and is shared by every holder; the adapter never invokes it.
     */
    public final Function2<Long, Boolean, Unit> onToggle;

    public WarrantNotificationAdapter(Function2<? super Long, ? super Boolean, Unit> onToggle) {
        super(new NotificationDiffCallback());
        this.onToggle = (Function2<Long, Boolean, Unit>) onToggle;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // onCreateViewHolder only ever makes this holder type, so the check always passes for
        // holders from this adapter.
        if (holder instanceof SelectableItemViewHolder) {
            SelectableItemViewHolder viewHolder = (SelectableItemViewHolder) holder;
            // getItem can return null for a paging placeholder, and that null is handed straight
            // to the binding.
            PledgeNotificationElement item = getItem(position);
            viewHolder.binding.setElement(item);
            viewHolder.binding.setEvent(viewHolder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        PledgeNotificationBinding binding = PledgeNotificationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new SelectableItemViewHolder(binding, onToggle);
    }

    public static final class NotificationDiffCallback extends DiffUtil.ItemCallback<PledgeNotificationElement> {
        @Override
        public boolean areItemsTheSame(PledgeNotificationElement oldItem, PledgeNotificationElement newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Identity is the id alone, so a changed project name on the same id is an update, not
            // a replacement.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(PledgeNotificationElement oldItem, PledgeNotificationElement newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Only id and project name are compared. A change to any other field produces no
            // rebind of an existing row.
            return oldItem.getId() == newItem.getId() &&
                    Intrinsics.areEqual(oldItem.getProjectName(), newItem.getProjectName());
        }
    }
}
