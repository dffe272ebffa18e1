/*
 * Receives an image load result for one pager page and swaps which view shows it. On success the
 * progress bar is hidden. A GIF URL is loaded again through the Glide request builder into the
 * thumbnail view with a PhotoLoadListener. Any other image is shown in the scale view from the
 * drawable's bitmap. The start and error callbacks do nothing, so the progress bar stays visible
 * on a failed load.
 */
package app.base;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.rennovik.app.GlideRequestBuilder;
import com.rennovik.app.core.ImageViewActivity;
import com.rennovik.app.core.PhotoLoadListener;

import app.image.ImageTarget;
import kotlin.text.StringsKt;

// Shows a loaded photo, switching to the GIF view for ".gif" URLs.
public final class ImageLoadTarget implements ImageTarget {

    public final ImageViewActivity.ImagePagerAdapter.ImageItemViewHolder holder;
    public final String imageUrl;
    public final GlideRequestBuilder requestManager;

    public ImageLoadTarget(ImageViewActivity.ImagePagerAdapter.ImageItemViewHolder holder, String imageUrl, GlideRequestBuilder requestManager) {
        this.holder = holder;
        this.imageUrl = imageUrl;
        this.requestManager = requestManager;
    }

    @Override
    public void onSuccess(@NotNull Drawable result) {
        View view = this.holder.binding.progressBar;
        view.setVisibility(View.GONE);
        // The suffix test is case-sensitive. "a.gif" takes the GIF branch, while "a.GIF", or a URL
        // with a query after .gif, takes the bitmap branch.
        if (StringsKt.endsWith(this.imageUrl, ".gif", false)) {
            this.requestManager.load(this.imageUrl).listener(new PhotoLoadListener(this.holder, result)).into(this.holder.binding.thumbnailView);
            view = this.holder.binding.thumbnailView;
            view.setVisibility(View.VISIBLE);
            view = this.holder.binding.scaleImageView;
            view.setVisibility(View.GONE);
        } else {
            // Requires a BitmapDrawable; any other drawable type makes this cast throw
            // ClassCastException.
            ImageSource imageSource = ImageSource.bitmap(((BitmapDrawable) result).getBitmap());
            holder.binding.scaleImageView.setImage(imageSource);
            view = this.holder.binding.thumbnailView;
            view.setVisibility(View.GONE);
            view = this.holder.binding.scaleImageView;
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(@Nullable Drawable errorDrawable) {
    }

    @Override
    public void onStart(@Nullable Drawable placeholderDrawable) {
    }
}
