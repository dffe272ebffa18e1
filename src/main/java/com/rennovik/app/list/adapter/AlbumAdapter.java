/*
 * Binds album bucket cells for a three-column grid. Each cell is a third of the screen width and
 * shows a thumbnail, plus an order number when the bucket is in the holder's bucket list. The
 * constructor computes the cell size once and builds one Glide request sized to it, and every bind
 * reuses that request. onCreateViewHolder hands each holder the adapter's bucket list and selected
 * id. onBindViewHolder reads both back from the holder to choose between the numbered state and
 * the dim overlay.
 */
package com.rennovik.app.list.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rennovik.app.GlideApp;
import com.rennovik.app.GlideRequestBuilder;
import com.rennovik.app.R;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.core.network.models.BucketElement;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.core.content.ContextCompat;
import app.contents.BucketListViewHolder;
import app.databinding.BucketItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumAdapter extends BaseListAdapter2 {

    public final Context context;
    /**
     * List handed to every holder at creation; binds search it by origin path to find a bucket's
     * order number.
     */
    public final ArrayList<BucketElement> buckets;
    /**
     * May be null; it is compared with the size of the holder's bucket list to decide whether
     * unnumbered cells are dimmed.
     */
    public final Integer selectedId;
    public final int itemSize;
    public final GlideRequestBuilder<Drawable> thumbnailRequest;

    public AlbumAdapter(Context context, ArrayList<BucketElement> bucketElements, Integer num) {

        this.context = context;
        this.buckets = bucketElements;
        this.selectedId = num;
        // Cell edge in pixels is the screen width minus 4dp, split three ways with integer
        // division. For example, a screen 1080 px wide at density 3 gives (1080 - 12) / 3 = 356.
        this.itemSize = (ContextExtensionsKt.getScreenWidth(context) - ContextExtensionsKt.dpToPx(context, 4.0f)) / 3;
        // One square request shared by all cells: decoded to itemSize on each side,
        // center-cropped, with the transformed resource cached on disk.
        GlideRequestBuilder overrideSquare = GlideApp.with(context).asDrawable().diskCacheStrategy(DiskCacheStrategy.RESOURCE).override(this.itemSize).centerCrop();
        Intrinsics.checkNotNullExpressionValue(overrideSquare, "with(context).asDrawable…erride(size).centerCrop()");
        this.thumbnailRequest = overrideSquare;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BucketListViewHolder viewHolder2 = (BucketListViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(viewHolder2, "holder");

        // A null item skips the whole bind, so the recycled cell keeps whatever it last showed.
        BucketElement bucketElement = (BucketElement) this.getItem(i);
        if (bucketElement != null) {
            GlideRequestBuilder<Drawable> glideRequestBuilder = AlbumAdapter.this.thumbnailRequest;
            int intValue = AlbumAdapter.this.itemSize;
            Intrinsics.checkNotNullParameter(bucketElement, "element");
            Intrinsics.checkNotNullParameter(glideRequestBuilder, "request");
            // The layout params object is changed in place, so the square size applies on the next
            // layout pass.
            viewHolder2.binding.itemLayout.getLayoutParams().width = intValue;
            viewHolder2.binding.itemLayout.getLayoutParams().height = intValue;

            // The gray background is set before any load so the image area is never left with a
            // previous cell's color.
            viewHolder2.binding.thumbnailImage.setBackgroundColor(ContextCompat.getColor(viewHolder2.context, R.color.gray_40));
            // The load is skipped when the view's tag equals this bucket's origin path. Otherwise
            // the shared square request loads the path, replacing any earlier load into that view.
            if (!Intrinsics.areEqual(viewHolder2.binding.thumbnailImage.getTag(), bucketElement.getOriginPath())) {
                glideRequestBuilder.load(bucketElement.getOriginPath()).into(viewHolder2.binding.thumbnailImage);
            }

            viewHolder2.binding.setBucketInfo(viewHolder2);
            viewHolder2.binding.setBucketElement(bucketElement);

            // Look up this bucket in the holder's list by its origin path
            BucketElement matchedElement = null;
            // The first entry whose origin path equals this bucket's wins, and areEqual is
            // null-safe, so two null paths also match. A null list gives no match.
            if (viewHolder2.buckets != null) {
                Iterator<BucketElement> iterator = viewHolder2.buckets.iterator();
                while (iterator.hasNext()) {
                    BucketElement candidate = iterator.next();
                    if (Intrinsics.areEqual(bucketElement.getOriginPath(), candidate.getOriginPath())) {
                        matchedElement = candidate;
                        break;
                    }
                }
            }
            BucketElement order = matchedElement;
            // Both branches set the visibility of all three views, so a recycled cell never keeps
            // the other state's divider, number or dim layer.
            if (order != null) {
                View viewBackground = viewHolder2.binding.topDivider;
                Intrinsics.checkNotNullExpressionValue(viewBackground, "binding.viewBackground");
                viewBackground.setVisibility(View.VISIBLE);

                View tvOrder = viewHolder2.binding.titleText;
                Intrinsics.checkNotNullExpressionValue(tvOrder, "binding.tvOrder");
                tvOrder.setVisibility(View.VISIBLE);
                viewHolder2.binding.titleText.setText(String.valueOf(order.getOrder()));

                View dimLayer = viewHolder2.binding.bottomDivider;
                Intrinsics.checkNotNullExpressionValue(dimLayer, "binding.viewDimBackground");
                dimLayer.setVisibility(View.GONE);
            } else {
                View dimLayer = viewHolder2.binding.bottomDivider;
                Intrinsics.checkNotNullExpressionValue(dimLayer, "binding.viewDimBackground");
                // The dim layer shows only when selectedId equals the holder's list size, for
                // example selectedId 5 with five buckets listed. With no list the comparison is
                // against null, so it shows only if selectedId is also null.
                dimLayer.setVisibility(Intrinsics.areEqual(viewHolder2.selectedId, viewHolder2.buckets != null ? viewHolder2.buckets.size() : null) ? View.VISIBLE : View.GONE);

                View viewBackground = viewHolder2.binding.topDivider;
                Intrinsics.checkNotNullExpressionValue(viewBackground, "binding.viewBackground");
                viewBackground.setVisibility(View.GONE);

                View tvOrder = viewHolder2.binding.titleText;
                Intrinsics.checkNotNullExpressionValue(tvOrder, "binding.tvOrder");
                tvOrder.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = this.context;
        LayoutInflater from = LayoutInflater.from(context);
        BucketItemBinding inflate = DataBindingUtil.inflate(from, R.layout.adapter_album, viewGroup, false, null);

        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f…(context), parent, false)");

        // listener comes from the base adapter; the holder receives the same bucket list and
        // selected id that binds later read back.
        return new BucketListViewHolder(context, inflate, this.buckets, this.selectedId, listener);
    }
}
