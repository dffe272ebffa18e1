/*
 * Glide request listener for the collection banner image. A failed load removes the banner view
 * from the layout, and a successful load leaves the image as Glide set it.
 */
package app.collections.listener;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.rennovik.app.home.projects.collections.CollectionListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BannerGlideListener implements RequestListener<Drawable> {

	public final CollectionListFragment fragment;

	public BannerGlideListener(CollectionListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
		// Returning false lets Glide go on and set the drawable on the target as usual.
		return false;
	}

	@Override
	public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
		// Hide the banner when its image fails to load
		View view = this.fragment.getBinding().ivCollectionBanner;
		// Kotlin's null check throws if the binding holds no banner view.
		Intrinsics.checkNotNullExpressionValue(view, "binding.ivCollectionBanner");
		// GONE, rather than INVISIBLE, means the banner also stops taking up layout space.
		view.setVisibility(View.GONE);
		// Returning false lets Glide still run its own failure handling on the target.
		return false;
	}
}
