/*
 * Glide listener for a bitmap load that hides the fragment's floating recent layout when the load
 * fails and does nothing when it succeeds.
 */
package com.rennovik.app.home;

import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class FloatingRecentListener implements RequestListener<Bitmap> {
   public final MainFragment fragment;

   public FloatingRecentListener(MainFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
      return false;
   }

   @Override
   public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
      View layFloatingRecent = this.fragment.getBinding().layFloatingRecent;
      layFloatingRecent.setVisibility(View.GONE);
      // Both callbacks return false, so Glide still runs its default handling on the target after
      // this listener.
      return false;
   }
}
