/*
 * Shows paged notifications in a PagingDataAdapter, with rows diffed by id and full equality. Each
 * bind prepares the item's text, tints unread rows, hides empty text views and fills a row of
 * square thumbnails. Deleted notifications stay in the data, but their row collapses to zero
 * height. Two Glide builders made in the constructor are shared by all rows: a circular one for
 * avatars and a plain one for project thumbnails and the extra images. The click callback goes to
 * the holder on bind. The action listener goes to the holder when it is created.
 */
package com.rennovik.app.list.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.NotificationItemBinding;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.jvm.functions.Function1;
import app.deeplink.TextFormatKt;
import app.contents.NotificationItemViewHolder;
import app.contents.ViewLongClickDispatcher;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.rennovik.app.R;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.core.network.models.NotificationElement;

import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class NotificationAdapter extends PagingDataAdapter<NotificationElement, RecyclerView.ViewHolder> {
    public final RequestBuilder<Drawable> profileRequest;
    public final RequestBuilder<Drawable> projectRequest;
    public final Function1<NotificationElement, Unit> onClick;
    /**
     * Read only in onCreateViewHolder. It must be assigned before holders are created, and later
     * changes do not reach holders that already exist.
     */
    public BaseListAdapter2.ItemActionListener actionListener;

    public NotificationAdapter(Context context, Function1<? super NotificationElement, Unit> onClick) {
        super(new NotificationDiffCallback());
        this.onClick = (Function1<NotificationElement, Unit>) onClick;

        // Both builders pass a 36dp value to override and use RESOURCE disk caching. Only the profile
        // builder also calls circleCrop().
        RequestBuilder<Drawable> builder = Glide.with(context).asDrawable().circleCrop().override(ContextExtensionsKt.dpToPx(context, 36F));
        DiskCacheStrategy strategy = DiskCacheStrategy.RESOURCE;

        RequestBuilder<Drawable> profileBuilder = builder.diskCacheStrategy(strategy);
        this.profileRequest = profileBuilder;
        builder = Glide.with(context).asDrawable().override(ContextExtensionsKt.dpToPx(context, 36F));
        strategy = DiskCacheStrategy.RESOURCE;

        RequestBuilder<Drawable> projectBuilder = builder.diskCacheStrategy(strategy);
        this.projectRequest = projectBuilder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NotificationItemViewHolder viewHolder = (NotificationItemViewHolder) holder;

        // getItem can return null for a position whose page is not loaded yet. Every later use of
        // item below checks for null.
        NotificationElement item = getItem(position);
        RequestBuilder<Drawable> profileRequest = this.profileRequest;
        RequestBuilder<Drawable> projectRequest = this.projectRequest;
        Function1<NotificationElement, Unit> onClick = this.onClick;

        boolean removed = false;
        if (item != null && Intrinsics.areEqual(item.isDeleted(), Boolean.TRUE)) {
            removed = true;
        }

        if (removed) {
            // A deleted row is collapsed rather than removed from the paged data. Its other views
            // are not rebound.
            viewHolder.binding.getRoot().getLayoutParams().height = 0;
        } else {
            // The height is reset because a holder that was collapsed for a deleted item can be
            // recycled for a normal one.
            viewHolder.binding.getRoot().getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            Context context = viewHolder.binding.avatar.getContext();
            viewHolder.onElementSelected = onClick;
            if (item != null) {
                String title = item.getTitle();
                // The unescaped text is written back into the item object that is shared with the
                // paging data, not into a copy. The same happens for the description and the extra
                // information below.
                item.setTitle(title != null ? TextFormatKt.unescapeBreakTags(title) : null);
            }

            if (item != null) {
                String desc = item.getDescription();
                item.setDescription(desc != null ? TextFormatKt.unescapeBreakTags(desc) : null);
            }

            if (item != null) {
                String extra = item.getExtraInformation();
                item.setExtraInformation(extra != null ? TextFormatKt.unescapeBreakTags(extra) : null);
            }

            viewHolder.binding.setItem(item);
            viewHolder.binding.setViewModel(viewHolder);
            viewHolder.binding.setAvatarRequest(profileRequest);
            viewHolder.binding.setThumbRequest(projectRequest);
            Boolean read = item != null ? item.getRead() : null;
            // Only an explicit TRUE counts as read and gets an opaque white background (-1 is
            // 0xFFFFFFFF). Null or false gets the tinted unread color.
            if (Intrinsics.areEqual(read, Boolean.TRUE)) {
                viewHolder.binding.container.setBackgroundColor(-1);
            } else {
                viewHolder.binding.container.setBackgroundColor(ContextCompat.getColor(viewHolder.binding.container.getContext(), R.color.blue_80_08));
            }

            boolean invisible;
            View view = viewHolder.binding.tvDescription;

            String description;
            if (item != null) {
                description = item.getDescription();
            } else {
                description = null;
            }

            // A null or empty description hides the view with GONE, so it takes no space in the
            // layout.
            if (description == null || description.length() == 0) {
                invisible = true;
            } else {
                invisible = false;
            }

            view.setVisibility((invisible ^ true) ? View.VISIBLE : View.GONE);
            view = viewHolder.binding.tvExtraInformation;


            String extraInformation;
            if (item != null) {
                extraInformation = item.getExtraInformation();
            } else {
                extraInformation = null;
            }

            // The extra information view follows the same rule: it is shown only when the text is
            // non-null and non-empty.
            view.setVisibility((extraInformation == null || extraInformation.length() == 0) ^ true ? View.VISIBLE : View.GONE);
            view = viewHolder.binding.layout;

            Collection images;
            if (item != null) {
                images = item.getExtraImgs();
            } else {
                images = null;
            }

            boolean gone = false;
            boolean imgEmpty;
            if ((images == null || images.isEmpty())) {
                imgEmpty = true;
            } else {
                imgEmpty = false;
            }
            // The image strip is shown only when the item has at least one extra image.
            view.setVisibility((imgEmpty ^ true) ? View.VISIBLE : View.GONE);
            // Cleared on every bind, because a recycled row would otherwise keep the previous
            // item's image cards and add new ones after them.
            viewHolder.binding.layout.removeAllViews();

            // 이미지 렌더링
            Collection images1;
            if (item != null) {
                images1 = item.getExtraImgs();
            } else {
                images1 = null;
            }

            if ((images1 == null) ? true : images1.isEmpty()) {
                gone = true;
            }

            if (!gone) {
                // 가로폭 - 전체이미지 이격
                int imageWidth = (ContextExtensionsKt.getScreenWidth(context) - ContextExtensionsKt.dpToPx(context, 136.0F)) / 4;

                if (item != null) {
                    Iterable imageUrls = item.getExtraImgs();
                    if (imageUrls != null) {

                        Iterator iterator = imageUrls.iterator();

                        while (iterator.hasNext()) {
                            String imageUrl = (String) iterator.next();
                            CardView card = new CardView(context);
                            ImageView imageView = new ImageView(context);
                            card.setRadius(ContextExtensionsKt.dpToPx(context, 4.0F));
                            card.addView(imageView);
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                            LinearLayout layout = viewHolder.binding.layout;
                            // Each card is square at imageWidth by imageWidth, with a 6dp right
                            // margin that separates it from the next card.
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imageWidth, imageWidth);
                            params.rightMargin = ContextExtensionsKt.dpToPx(context, 6.0F);
                            layout.addView(card, params);

                            // 이미지 렌더링
                            projectRequest.load(imageUrl).into(imageView);

                        }
                    }
                }
            }

            viewHolder.binding.mboundView4.setText(item != null ? item.getPassedTime() : null);

            // A new long-click dispatcher wrapping this holder is attached on each bind.
            viewHolder.binding.getRoot().setOnLongClickListener(new ViewLongClickDispatcher(viewHolder));

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        NotificationItemBinding binding =
        NotificationItemBinding.inflate(inflater, parent, false);

        BaseListAdapter2.ItemActionListener listener = this.actionListener;

        return new NotificationItemViewHolder(binding, listener);
    }

    /**
     * Items are matched by id alone, so an id that keeps its place but changes content is treated
     * as an update rather than a remove and insert.
     */
    public static final class NotificationDiffCallback extends DiffUtil.ItemCallback<NotificationElement> {
        @Override
        public boolean areItemsTheSame(NotificationElement oldItem, NotificationElement newItem) {
            return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(NotificationElement oldItem, NotificationElement newItem) {
            // Contents count as unchanged only when every field matches, so a row whose read
            // state, title or images changed is bound again.
            boolean idEquals = Intrinsics.areEqual(oldItem.getId(), newItem.getId());
            boolean deletedEquals = Intrinsics.areEqual(oldItem.isDeleted(), newItem.isDeleted());
            return idEquals && deletedEquals && oldItem.equals(newItem);

        }
    }
}
