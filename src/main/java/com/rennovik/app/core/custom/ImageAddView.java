/*
 * Shows a horizontal strip made of an "add" tile followed by one 72dp thumbnail for each entry in
 * images, with a header showing the limit and a count line. Tapping the add tile either opens a
 * limit message or launches the image picker with the current images and the limit. Tapping a
 * thumbnail's frame removes that image from the list and from the strip, then refreshes the count.
 * Review and community modes differ only in which count string is used and which flag is passed to
 * setImages(Boolean).
 */
package com.rennovik.app.core.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.ViewClickKt;
import app.databinding.ImageExplainBindingBase;
import app.databinding.ImageFrameBinding;
import app.databinding.SimpleLayoutBinding;
import app.induce.ConfirmDialogBuilder;
import app.listeners.GlideRequests;

import com.bumptech.glide.Glide;
import com.rennovik.app.GlideRequestBuilder;
import com.rennovik.app.R;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.core.network.models.BucketElement;
import com.rennovik.app.image.ImagePicker;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class ImageAddView extends ConstraintLayout {

    public final ImageExplainBindingBase binding;
    public final GlideRequestBuilder<Drawable> thumbnailRequest;

    /**
     * Backing list for the strip. It is filled in place and never replaced, so the reference
     * returned by getImages always reflects later additions and tap-to-remove deletions.
     */
    public final ArrayList<BucketElement> images;

    /**
     * Starts at 0 until a limit setter runs, so before that the add tile's check (0 <= size)
     * always takes the limit-message branch.
     */
    public int imageLimit;
    /**
     * Stays null until setImageLauncher is called; while it is null, tapping the add tile below
     * the limit does nothing.
     */
    public ActivityResultLauncher<ImagePicker> imageLauncher;

    public ImageAddView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        ImageExplainBindingBase binding = ImageExplainBindingBase.inflate(LayoutInflater.from(context), this, true);
        this.binding = binding;

        this.images = new ArrayList<>();
        GlideRequests glideRequests = (GlideRequests) Glide.with(this);
        // Built once and reused for every thumbnail; the 72dp override matches the tile size, so
        // images load at the size they are shown.
        GlideRequestBuilder<Drawable> thumbnailRequest = glideRequests.asDrawable().override(ContextExtensionsKt.dpToPx(context, 72f));
        this.thumbnailRequest = thumbnailRequest;
    }

    public final ArrayList<BucketElement> getImages() {
        return images;
    }

    public final void setImageLauncher(ActivityResultLauncher<ImagePicker> imageLauncher) {
        this.imageLauncher = imageLauncher;
    }

    /**
     * Updates the header and count, then rebuilds the strip in review mode;
     * setImageLimitInCommunityWrite does the same in community mode.
     */
    public final void setImageLimit(int limit) {
        this.imageLimit = limit;
        binding.primaryText.setText(getContext().getString(R.string.review_image_limit, limit));
        updateReviewCountText();
        setImages(false);
    }

    public final void setImageLimitInCommunityWrite(int limit) {
        this.imageLimit = limit;
        binding.primaryText.setText(getContext().getString(R.string.review_image_limit, limit));
        updateCommunityCountText();
        setImages(true);
    }

    /**
     * Copies the entries into the existing list rather than keeping the caller's list. The count
     * line is built from images.size() and imageLimit, for example 3 and 5.
     */
    public final void setImages(ArrayList<BucketElement> list) {
        images.clear();
        images.addAll(list);
        updateReviewCountText();
        setImages(false);
    }

    public final void setImagesInCommunityWrite(ArrayList<BucketElement> list) {
        images.clear();
        images.addAll(list);
        updateCommunityCountText();
        setImages(true);
    }

    public final void updateReviewCountText() {
        binding.secondaryText.setText(getContext().getString(R.string.review_image_count, images.size(), imageLimit));
    }

    public final void updateCommunityCountText() {
        binding.secondaryText.setText(getContext().getString(R.string.community_image_count, images.size(), imageLimit));
    }

    // 현재 이미지뷰를 그대로 붙이는 형태로 되있습니다.
    public final void setImages(Boolean isCommunity) {

        // Every call starts from an empty container and re-inflates the add tile and all
        // thumbnails. isCommunity only decides which count text a later removal refreshes.
        binding.rootLayout.removeAllViews();

        SimpleLayoutBinding addBinding = SimpleLayoutBinding.inflate(LayoutInflater.from(getContext()));
        ViewClickKt.setDebouncedClickListener(addBinding.getRoot(), new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                // With a limit of 5 and 5 images, 5 <= 5 holds, so the picker is not launched and
                // only the limit message is prepared.
                if (imageLimit <= images.size()) {
                    Context ctx = ImageAddView.this.getContext();
                    String message = ImageAddView.this.getContext().getString(R.string.alert_msg_image_limit, imageLimit);
                    String confirmText = ctx.getString(R.string.confirm);
                    new ConfirmDialogBuilder(ctx, null, message, confirmText, null,
                            null, null, null, null,
                            null, null, null);
                    return;
                }
                ActivityResultLauncher<ImagePicker> imageLauncher = ImageAddView.this.imageLauncher;
                if (imageLauncher != null) {
                    ImagePicker imagePicker = new ImagePicker(0, null, false, 7);
                    // The picker receives the images already chosen and the cap. Its result goes
                    // to whoever registered the launcher; this view does not read it.
                    imagePicker.addImages(ImageAddView.this.images);
                    imagePicker.count = imageLimit;
                    imageLauncher.launch(imagePicker, null);
                }
            }
        });
        int width = ContextExtensionsKt.dpToPx(getContext(), 72f);
        int height = ContextExtensionsKt.dpToPx(getContext(), 72f);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        // Only the add tile gets a 16dp start margin, which insets the whole strip from its start
        // edge; every tile gets a 10dp end margin as the gap between tiles.
        params.setMarginStart(ContextExtensionsKt.dpToPx(getContext(), 16f));
        params.setMarginEnd(ContextExtensionsKt.dpToPx(getContext(), 10f));
        binding.rootLayout.addView(addBinding.getRoot(), params);

        int index = 0;
        for(Object bucketElement : images) {
            int i = index + 1;
            if (index < 0) {
                // guards against index overflow
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            final BucketElement bucket = (BucketElement) bucketElement;
            ImageFrameBinding imageBinding = ImageFrameBinding.inflate(LayoutInflater.from(getContext()));

            String uploadedPath = null;
            // The uploaded path takes precedence over the local origin path; if both are null, an
            // empty frame is still added.
            if ((uploadedPath = bucket.getUploadedPath()) != null) {
                thumbnailRequest.load(uploadedPath).into(imageBinding.imageView);
            } else {
                String originPath;
                if ((originPath = bucket.getOriginPath()) != null) {
                    thumbnailRequest.load(originPath).into(imageBinding.imageView);
                }
            }
            int width2 = ContextExtensionsKt.dpToPx(getContext(), 72f);
            int height2 = ContextExtensionsKt.dpToPx(getContext(), 72f);
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(width2, height2);
            params2.setMarginEnd(ContextExtensionsKt.dpToPx(getContext(), 10f));
            binding.rootLayout.addView(imageBinding.getRoot(), params2);
            ViewClickKt.setDebouncedClickListener(imageBinding.frameLayout, new View.OnClickListener() {
                @Override
                public void onClick(View it) {
                    // The list and the view are updated directly without a rebuild, so the
                    // remaining tiles keep their listeners. remove(Object) drops the first element
                    // equal to the captured bucket.
                    images.remove(bucket);
                    binding.rootLayout.removeView(imageBinding.getRoot());
                    // Comparing against Boolean.TRUE treats a null flag as review mode.
                    if (Boolean.TRUE.equals(isCommunity)) {
                        updateCommunityCountText();
                    } else {
                        updateReviewCountText();
                    }
                }
            });
            index = i;
        }
    }
}
