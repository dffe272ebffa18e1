/*
 * Paged RecyclerView adapter that shows badges under group headers. Each position gets one of two
 * view types: a header holder showing the group title, or a badge holder showing title and image.
 * Badge binding compares the profile permalink passed in with the permalink saved for the
 * signed-in user, and only attaches a click listener on a match. A single Glide drawable builder
 * is created per adapter and handed to every badge holder, which loads the badge image through it.
 * BadgeDiffCallback identifies badges by title alone.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.GlideApp;
import com.rennovik.app.GlideRequestBuilder;
import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt;
import com.rennovik.app.core.network.models.BadgeElement;

import app.click3.MultiClickListener;
import app.databinding.ConstraintTextBinding;
import app.databinding.ImageTextBinding4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BadgeListAdapter extends PagingDataAdapter<BadgeElement, RecyclerView.ViewHolder> {
    public final Context context;
    public final Function1<BadgeElement, Unit> onBadgeClick;
    /**
     * Permalink of the profile whose badges are listed. It is not final, and each bind reads it
     * afresh, so a new value only affects rows bound after the change.
     */
    public String userPermalink;
    /**
     * Built once in the constructor and shared by every BadgeViewHolder this adapter creates.
     */
    public final GlideRequestBuilder<Drawable> thumbnailRequest;

    public BadgeListAdapter(Context context, Function1<? super BadgeElement, Unit> onBadgeClick, String userPermalink) {
        super(new BadgeDiffCallback());
        this.context = context;
        this.onBadgeClick = (Function1<BadgeElement, Unit>) onBadgeClick;
        this.userPermalink = userPermalink;
        GlideRequestBuilder<Drawable> asDrawable = GlideApp.with(context).asDrawable();
        Intrinsics.checkNotNullExpressionValue(asDrawable, "with(context).asDrawable()");
        this.thumbnailRequest = asDrawable;
    }

    // Items without a title are group headers (type 0)
    @Override
    public int getItemViewType(int position) {
        BadgeElement item = getItem(position);
        // A null item, such as a paging placeholder, also gets type 0, so it is drawn as a header.
        return (item != null ? item.getTitle() : null) == null ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The holder class is tested rather than the view type, so the branch always matches what
        // onCreateViewHolder inflated.
        if (holder instanceof BadgeTypeViewHolder) {
            BadgeElement item = getItem(position);
            String groupTitle = item != null ? item.getGroupTitle() : null;
            // With no group title, the header text is cleared.
            if (groupTitle != null) {
                ((BadgeTypeViewHolder) holder).binding.text.setText(groupTitle);
            } else {
                ((BadgeTypeViewHolder) holder).binding.text.setText("");
            }
        } else if (holder instanceof BadgeViewHolder) {
            BadgeElement item2 = getItem(position);
            BadgeViewHolder badgeViewHolder = (BadgeViewHolder) holder;
            badgeViewHolder.binding.textView.setText(item2 != null ? item2.getTitle() : null);
            String permalink = this.userPermalink;
            // A null permalink counts as length 0. So null and "" both take the no-owner branch
            // below.
            int length = permalink != null ? permalink.length() : 0;
            String imageUrl = null;
            // With no profile permalink, the row background is cleared and no click listener is
            // set.
            if (length == 0) {
                badgeViewHolder.binding.rootLayout.setBackground(null);
            } else {
                Context context = badgeViewHolder.binding.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
                // Only when the listed profile belongs to the signed-in user does the badge row
                // become clickable. Another user's profile only clears the background.
                if (Intrinsics.areEqual(SharedPreferenceExtentionKt.getUserPermalink(context), permalink)) {
                    badgeViewHolder.itemView.setOnClickListener(new MultiClickListener(item2, badgeViewHolder));
                } else {
                    badgeViewHolder.binding.rootLayout.setBackground(null);
                }
            }
            // A null item leaves imageUrl null, and that null is still passed to load below.
            if (item2 != null) {
                imageUrl = item2.getImageUrl();
            }
            // The load goes through the holder's badgeRequest, which is the adapter's shared
            // thumbnailRequest.
            badgeViewHolder.badgeRequest.load(imageUrl).into(badgeViewHolder.binding.imageView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        // View type 0 (a header, see getItemViewType) inflates the single-text layout. Every other
        // value inflates the image-and-text badge layout.
        if (viewType == 0) {
            ConstraintTextBinding binding = ConstraintTextBinding.inflate(LayoutInflater.from(this.context), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f…(context), parent, false)");
            viewHolder = new BadgeTypeViewHolder(binding);
        } else {
            ImageTextBinding4 binding2 = ImageTextBinding4.inflate(LayoutInflater.from(this.context), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding2, "inflate(LayoutInflater.f…(context), parent, false)");
            // The badge holder receives the click function and the shared Glide builder, so these
            // come from the adapter and not from each bind.
            viewHolder = new BadgeViewHolder(binding2, this.onBadgeClick, this.thumbnailRequest);
        }
        return viewHolder;
    }

    /**
     * Identity is the title alone. Two badges with the same title count as the same item, and all
     * header items, whose title is null, match each other.
     */
    public static final class BadgeDiffCallback extends DiffUtil.ItemCallback<BadgeElement> {
        @Override
        public boolean areItemsTheSame(BadgeElement oldItem, BadgeElement newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.getTitle(), newItem.getTitle());
        }

        @Override
        public boolean areContentsTheSame(BadgeElement oldItem, BadgeElement newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            Float oldRate = oldItem.getOwnRate();
            Float newRate = newItem.getOwnRate();
            return Intrinsics.areEqual(oldItem.getTitle(), newItem.getTitle()) &&
                    Intrinsics.areEqual(oldItem.getGroupTitle(), newItem.getGroupTitle()) &&
                    Intrinsics.areEqual(oldItem.getRequirementDescription(), newItem.getRequirementDescription()) &&
                    Intrinsics.areEqual(oldItem.getDescription(), newItem.getDescription()) &&
                    (oldRate == null ? newRate == null : newRate != null && oldRate.floatValue() == newRate.floatValue());
        }
    }
}
