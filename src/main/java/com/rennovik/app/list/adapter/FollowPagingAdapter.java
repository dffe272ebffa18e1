/*
 * Shows a paged list of users from the paging library, using the same user row and avatar request
 * setup as the non-paged follow list. A diff callback identifies users by permalink and treats a
 * row as changed only when its follow flag differs. updateFollow lets callers flip one user's
 * follow flag in place and redraw only that row. The listener field is public and assigned after
 * construction, so it must be set before rows are bound for their clicks to reach it.
 */
package com.rennovik.app.list.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.databinding.UserItemViewBinding;
import app.contents.UserViewHolder;

import com.rennovik.app.GlideApp;
import com.rennovik.app.GlideRequestBuilder;
import com.rennovik.app.R;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.core.network.models.UserItem;

import kotlin.jvm.internal.Intrinsics;

public final class FollowPagingAdapter extends PagingDataAdapter {
    public final Context context;
    public BaseListAdapter2.ItemActionListener listener;
    public GlideRequestBuilder<Drawable> avatarRequest;
    public final String screenSection;

    /**
     * Permalink is the identity key: two items with the same permalink are treated as the same row
     * even if their other fields differ.
     */
    public static final class FollowDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areItemsTheSame(Object obj, Object obj2) {
            UserItem p1 = (UserItem) obj;
            UserItem p2 = (UserItem) obj2;
            Intrinsics.checkNotNullParameter(p1, "oldItem");
            Intrinsics.checkNotNullParameter(p2, "newItem");
            return Intrinsics.areEqual(p1.getUserPermalink(), p2.getUserPermalink());
        }

        @Override
        public boolean areContentsTheSame(Object obj, Object obj2) {
            UserItem p1 = (UserItem) obj;
            UserItem p2 = (UserItem) obj2;
            Intrinsics.checkNotNullParameter(p1, "oldItem");
            Intrinsics.checkNotNullParameter(p2, "newItem");
            // Besides identity, only the follow flag is compared, so changes to other fields of a
            // user with the same permalink do not rebind the row. For example, a user whose
            // permalink is kept but whose follow goes from true to false returns false here, and
            // the row is redrawn.
            return Intrinsics.areEqual(p1.getUserPermalink(), p2.getUserPermalink()) && Intrinsics.areEqual(p1.isFollow(), p2.isFollow());
        }

    }

    public FollowPagingAdapter(Context context, String screenSection) {
        super(new FollowDiffCallback());
        this.context = context;
        this.screenSection = screenSection;

        GlideRequestBuilder<Drawable> asDrawable = GlideApp.with(context).asDrawable()
                .override(ContextExtensionsKt.dpToPx(context, 48.0f))
                .centerCrop()
                .placeholder(R.drawable.avatar_default)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Intrinsics.checkNotNullExpressionValue(asDrawable, "with(context).asDrawable…skCacheStrategy.RESOURCE)");
        this.avatarRequest = asDrawable;
    }


    /**
     * Scans positions from 0 upward and updates only the first item whose permalink matches.
     * Positions whose item is null are skipped, and if nothing matches the call does nothing.
     */
    public final void updateFollow(String permalink, boolean isFollow) {
        Intrinsics.checkNotNullParameter(permalink, "permalink");
        int itemCount = getItemCount();
        int position = 0;
        while (position < itemCount) {
            UserItem userItem = (UserItem) getItem(position);
            if (!Intrinsics.areEqual(userItem != null ? userItem.getUserPermalink() : null, permalink)) {
                position++;
            } else {
                UserItem userItem2 = (UserItem) getItem(position);
                if (userItem2 != null) {
                    // The item is changed in place rather than replaced, so notifyItemChanged is
                    // needed to rebind the row with the new flag.
                    userItem2.setFollow(isFollow);
                }
                notifyItemChanged(position);

                return;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        UserViewHolder holder = (UserViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.setListener(this.listener);
        holder.bind((UserItem) getItem(position), this.avatarRequest);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context2 = this.context;
        UserItemViewBinding inflate = UserItemViewBinding.inflate(LayoutInflater.from(context2), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f…(context), parent, false)");
        return new UserViewHolder(context2, inflate, this.screenSection);
    }
}
