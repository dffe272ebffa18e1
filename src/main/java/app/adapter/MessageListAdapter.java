package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.rennovik.app.GlideApp;
import com.rennovik.app.GlideRequestBuilder;
import com.rennovik.app.R;
import com.rennovik.app.core.custom.AvatarView;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.core.network.models.MessageElement;
import com.rennovik.app.core.network.models.ProjectContentsElement;

import kotlin.jvm.internal.Intrinsics;

import app.contents.TitledImageViewHolder;
import app.databinding.MessageBinding3;
import app.databinding.CardImagesBinding;
import app.deeplink.TextFormatKt;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Paged list of message threads. Each row shows either the partner's avatar or the project cover,
 * plus an unread badge, the body and a relative send time.
 */
public final class MessageListAdapter extends PagingDataAdapter<MessageElement, TitledImageViewHolder> {
    public final Context context;
    public final GlideRequestBuilder<Drawable> defaultImageRequest;
    public final String role;

    public static final class MessageDiffCallback extends DiffUtil.ItemCallback<MessageElement> {
        @Override
        public boolean areItemsTheSame(MessageElement oldItem, MessageElement newItem) {
            ProjectContentsElement project = oldItem.getProject();
            String permalink = project != null ? project.getPermalink() : null;
            ProjectContentsElement newProject = newItem.getProject();
            return Intrinsics.areEqual(permalink, newProject != null ? newProject.getPermalink() : null);
        }

        @Override
        public boolean areContentsTheSame(MessageElement oldItem, MessageElement newItem) {
            // Only the body and unread count are compared. A change to any other field, such as
            // sentAt, does not rebind the row.
            return Intrinsics.areEqual(oldItem.getBody(), newItem.getBody()) && Intrinsics.areEqual(oldItem.getUnReadCount(), newItem.getUnReadCount());
        }
    }

    public MessageListAdapter(Context context, String role) {
        super(new MessageDiffCallback());
        this.context = context;
        this.role = role;
        // Built once per adapter and shared by every holder: default transform, 56dp square, gray
        // placeholder.
        GlideRequestBuilder<Drawable> placeholder = GlideApp.with(context).asDrawable().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).override(ContextExtensionsKt.dpToPx(context, 56.0f)).placeholder(R.drawable.rect_gray_40);
        this.defaultImageRequest = placeholder;
    }

    @Override
    public TitledImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MessageBinding3 it = MessageBinding3.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TitledImageViewHolder(this.context, it, this.role, this.defaultImageRequest);
    }

    @Override
    public void onBindViewHolder(TitledImageViewHolder holder, int position) {
        MessageElement item = getItem(position);
        holder.binding.setMessage(item);
        holder.binding.setPresenter(holder);
        // Only the "CREATOR" label shows the partner as a circle-cropped avatar. Any other label
        // shows the project cover.
        if (Intrinsics.areEqual(holder.label, "CREATOR")) {
            AvatarView avatarView = holder.binding.ivProfile;
            GlideRequestBuilder<Drawable> circleCrop = holder.imageRequest.circleCrop();
            avatarView.setAvatar(circleCrop, item != null ? item.getPartner() : null);
        } else {
            // Shows the project cover in a 56dp view inside the avatar frame
            FrameLayout layout = holder.binding.ivProfile;
            GlideRequestBuilder<Drawable> imageRequest = holder.imageRequest;
            ProjectContentsElement project;
            String coverImageUrl;
            if (item != null && (project = item.getProject()) != null) {
                coverImageUrl = project.getCoverImageUrl();
            } else {
                coverImageUrl = null;
            }
            // Inflated without a parent, so the 56dp size is set directly on the container's own
            // layout params.
            CardImagesBinding projectBinding = CardImagesBinding.inflate(LayoutInflater.from(layout.getContext()));
            ViewGroup.LayoutParams layoutParams = projectBinding.layCard.getLayoutParams();
            layoutParams.width = ContextExtensionsKt.dpToPx(layout.getContext(), 56.0f);
            ViewGroup.LayoutParams containerParams = projectBinding.layCard.getLayoutParams();
            containerParams.height = ContextExtensionsKt.dpToPx(layout.getContext(), 56.0f);
            imageRequest.load(coverImageUrl).into(projectBinding.ivProject);
            layout.addView(projectBinding.getRoot());
        }
        View countView = holder.binding.tvDate;
        Integer unReadCount;
        int intValue;
        if (item != null && (unReadCount = item.getUnReadCount()) != null) {
            intValue = unReadCount;
        } else {
            intValue = 0;
        }
        // A null, zero or negative count hides the badge.
        countView.setVisibility(intValue > 0 ? View.VISIBLE : View.GONE);
        int count = 0;
        if (item != null) {
            Integer currentCount = item.getUnReadCount();
            if (currentCount != null) {
                count = currentCount;
            }
        }
        // Counts above 99 show the overflow string instead of the number. For example, 120 shows
        // message_count_over and 99 shows "99".
        if (count > 99) {
            holder.binding.tvDate.setText(R.string.message_count_over);
        } else {
            holder.binding.tvDate.setText(String.valueOf(item != null ? item.getUnReadCount() : null));
        }
        holder.binding.tvCreatorName.setText(item != null ? item.getBody() : null);
        // Image messages replace the body text set just above with a fixed label.
        if (Intrinsics.areEqual(item != null ? item.getMessageContentType() : null, "IMAGE")) {
            holder.binding.tvCreatorName.setText(holder.context.getString(R.string.message_list_type_image));
        }
        // A null item passes a null time through to the formatter.
        holder.binding.tvCount.setText(TextFormatKt.formatRelativeTime(item != null ? item.getSentAt() : null));
    }
}
