/*
 * Binds a story image into a RecyclerView cell through Glide. With no thumbnail URL it loads the
 * full image directly; otherwise it loads the thumbnail first, then the full image with the
 * thumbnail as placeholder. pendingTarget records the latest thumbnail target, so a late callback
 * from an earlier bind of this recycled holder can't start a full-image load.
 */
package app.project.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.rennovik.app.GlideRequestBuilder;
import com.rennovik.app.project.dto.ContentDto;

import app.click2.ClickDispatcher;


import java.util.ArrayList;
import java.util.List;

import app.databinding.VideoPlayerBinding;

import app.base.ViewClickKt;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

public class StoryImageViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE_STORY = 0;

    public final VideoPlayerBinding binding;
    public final GlideRequestBuilder<Drawable> imageRequest;
    public final ArrayList<ContentDto> contents;
    public final List<String> urls;
    /**
     * Target of the newest thumbnail request; only a callback from this exact object may continue
     * to the full-image load.
     */
    private CustomTarget pendingTarget;

    public StoryImageViewHolder(VideoPlayerBinding binding,
                                GlideRequestBuilder<Drawable> imageRequest,
                                ArrayList<ContentDto> contents,
                                List<String> urls) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(imageRequest, "imageRequest");
        this.binding = binding;
        this.imageRequest = imageRequest;
        this.contents = contents;
        this.urls = urls;
    }

    public final void bindImage(String thumbnailUrl, final String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Clearing it first means a thumbnail from an earlier bind that finishes later fails the
        // identity check and is dropped, even when this bind takes the direct branch.
        pendingTarget = null;
        // A null or empty thumbnail URL loads the full URL straight into the image view, and no
        // click listener is set on this path.
        if (thumbnailUrl == null || thumbnailUrl.length() == 0) {
            imageRequest.load(url).into(binding.ivStoryImg);
        } else {
            RequestBuilder requestBuilder = imageRequest.load(thumbnailUrl);
            // Once the thumbnail is ready, load the full image over it.
            final CustomTarget loadTarget = new CustomTarget() {
                @Override
                public void onResourceReady(Object resource, Transition transition) {
                    // A later bind has replaced this target, so this result belongs to an old item
                    // and is ignored.
                    if (pendingTarget != this) {
                        return;
                    }
                    Drawable drawable = (Drawable) resource;
                    Intrinsics.checkNotNullParameter(drawable, "resource");
                    // The thumbnail drawable becomes the placeholder, so it stays visible until
                    // the full image replaces it.
                    imageRequest.placeholder(drawable).load(url).into(binding.ivStoryImg);
                }
                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            };
            pendingTarget = loadTarget;
            requestBuilder.into(loadTarget);
            ImageView imageView = binding.ivStoryImg;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivStoryImg");
            // Only the thumbnail branch attaches the click handler, which dispatches through
            // ClickDispatcher with this holder.
            ViewClickKt.setDebouncedClickListener(imageView, new ClickDispatcher(this));
        }
    }
}
