/*
 * View holder for one badge row. It stores the inflated image-and-text binding, the function to
 * call with a badge, and the Glide builder the adapter uses to load the badge image into the
 * binding's image view.
 */
package app.adapter;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.rennovik.app.core.network.models.BadgeElement;

import app.databinding.ImageTextBinding4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BadgeViewHolder extends RecyclerView.ViewHolder {
    public final ImageTextBinding4 binding;
    public final Function1<BadgeElement, Unit> onShowDetail;
    /**
     * This is the same builder instance for every holder from one adapter, not a per-row copy.
     */
    public final RequestBuilder<Drawable> badgeRequest;

    public BadgeViewHolder(ImageTextBinding4 binding, Function1<? super BadgeElement, Unit> showBadgeDetail, RequestBuilder<Drawable> badgeRequest) {
        super(binding.getRoot());
        // The binding is not checked, but the click function and Glide builder must be non-null,
        // or construction throws.
        Intrinsics.checkNotNullParameter(showBadgeDetail, "showBadgeDetail");
        Intrinsics.checkNotNullParameter(badgeRequest, "badgeRequest");
        this.binding = binding;
        this.onShowDetail = (Function1<BadgeElement, Unit>) showBadgeDetail;
        this.badgeRequest = badgeRequest;
    }
}
