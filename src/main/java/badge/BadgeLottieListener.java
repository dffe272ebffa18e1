/*
 * Glide listener for the badge image in CollectedBadgeModalFragment. It shows and starts the
 * Lottie view when the load succeeds and hides it when the load fails.
 */
package badge;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.rennovik.app.home.myinfo.badge.CollectedBadgeModalFragment;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class BadgeLottieListener implements RequestListener<Drawable> {

    public final CollectedBadgeModalFragment fragment;

    public BadgeLottieListener(CollectedBadgeModalFragment fragment) {
        this.fragment = fragment;
    }

    // Shows and plays the animation once the badge image is loaded
    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean z) {
        Drawable drawable = resource;
        View lottieView = this.fragment.getBinding().ivLottie;
        lottieView.setVisibility(View.VISIBLE);
        this.fragment.getBinding().ivLottie.playAnimation();
        // Returning false lets Glide go on and set the resource on its target as usual.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean z) {
        View lottieView = this.fragment.getBinding().ivLottie;
        // Hiding the view on failure keeps an unplayed animation from being shown; false again
        // leaves the failure handling to Glide.
        lottieView.setVisibility(View.GONE);
        return false;
    }
}
