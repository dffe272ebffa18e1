/*
 * A list adapter for the media items of one full-screen message popup. It keeps the message id,
 * the active position and a shared volume flag, and reads them on every bind. That way, changing
 * the position or the volume only needs the affected rows redrawn. Items arrive as a list through
 * setPreviewables or as a single web page through setWebPage. clear resets the state and empties
 * the list. The diff callback matches items by URL and compares their contents by URL, width and
 * height.
 */
package io.channel.plugin.android.presentation.common.message.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;

import com.dordavel.channel.plugin.android.model.entity.Previewable;
import com.dordavel.channel.plugin.android.model.rest.WebPage;

import io.channel.plugin.android.base.adapter.BaseListAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FullScreenPopupContentMediaListAdapter extends BaseListAdapter<Previewable, FullScreenMediaViewHolder> {

    /**
     * Passed to every holder that onCreateViewHolder creates.
     */
    private final Function0<Unit> clickListener;
    /**
     * Index of the one row bound as active; starts at 0 and returns to 0 on clear.
     */
    private int activatedPosition;
    private boolean volumeOn;
    private String messageId;

    public FullScreenPopupContentMediaListAdapter(final Function0<Unit> clickListener) {
        super(new FullScreenMediaDiffCallback());

        this.clickListener = (Function0) checkParam(clickListener, "clickListener");
    }

    public final void changePosition(final int position) {
        int lastFullScreenPosition = activatedPosition;

        activatedPosition = position;
        // Both the old and the new rows are redrawn, so one loses the active flag and the other
        // gains it. Example: moving from 2 to 5 notifies row 2, then row 5. Passing the current
        // position notifies the same row twice.
        notifyItemChanged(lastFullScreenPosition);
        notifyItemChanged(activatedPosition);
    }

    public final void changeVolume(final boolean isOn) {
        this.volumeOn = isOn;
        // Volume is shared by all items, so every row from 0 to getItemCount() is rebound.
        notifyItemRangeChanged(0, getItemCount());
    }

    public final void clear() {
        this.messageId = null;
        this.activatedPosition = 0;
        this.volumeOn = false;
        // Submitting null empties the list after the id, position and volume are reset.
        submitList(null);
    }

    public final void setPreviewables(
            final String messageId,
            final List<? extends Previewable> previewables
    ) {
        Intrinsics.checkNotNullParameter(previewables, "previewables");

        // The id is stored before the list is submitted, so rows bound from the new list read the
        // new id.
        this.messageId = messageId;
        submitList((List) previewables);
    }

    public final void setWebPage(
            final String messageId,
            final WebPage webPage
    ) {
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        Intrinsics.checkNotNullParameter(webPage, "webPage");

        // A web page is shown as a one-item list.
        setPreviewables(
                messageId,
                CollectionsKt.listOf(webPage)
        );
    }

    @Override()
    public FullScreenMediaViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        FullScreenMediaViewHolder viewHolder = FullScreenMediaViewHolder.Companion.newInstance(
                parent,
                clickListener
        );

        return viewHolder;
    }

    @Override()
    public void onBindViewHolder(
            final FullScreenMediaViewHolder holder,
            final int position
    ) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        String messageId = this.messageId;
        Previewable previewableMedia = getItem(position);
        Intrinsics.checkNotNullExpressionValue(previewableMedia, "getItem(position)");
        // A row is active only when its position equals activatedPosition.
        holder.bind(
                messageId,
                previewableMedia,
                activatedPosition == position,
                volumeOn
        );
    }

    // Null check usable before the super constructor runs.
    private static Object checkParam(final Object value, final String name) {
        Intrinsics.checkNotNullParameter(value, name);

        return value;
    }

    public static final class FullScreenMediaDiffCallback extends DiffUtil.ItemCallback<Previewable> {

        @Override()
        public boolean areContentsTheSame(
                final Previewable oldItem,
                final Previewable newItem
        ) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");

            // Contents match only when URL, width and height are all equal, so a size change alone
            // rebinds the row.
            boolean contentsSame = Intrinsics.areEqual(oldItem.getUrl(), newItem.getUrl())
                    && Intrinsics.areEqual(oldItem.getWidth(), newItem.getWidth())
                    && Intrinsics.areEqual(oldItem.getHeight(), newItem.getHeight());

            return contentsSame;
        }

        @Override()
        public boolean areItemsTheSame(
                final Previewable oldItem,
                final Previewable newItem
        ) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");

            // Identity is the URL alone, so two entries with equal URLs are treated as the same
            // item by the diff.
            return Intrinsics.areEqual(oldItem.getUrl(), newItem.getUrl());
        }
    }
}
