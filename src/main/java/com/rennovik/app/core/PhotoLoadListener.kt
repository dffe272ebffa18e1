/*
 * Glide request listener for a GIF load in an image pager item. On failure it shows the given
 * static drawable in the scale image view and hides the thumbnail. On success it does nothing
 * itself. Both callbacks return false, so Glide still carries on with its own handling of the
 * target.
 */
package com.rennovik.app.core

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.davemorrissey.labs.subscaleview.ImageSource

class PhotoLoadListener(
    val holder: ImageViewActivity.ImagePagerAdapter.ImageItemViewHolder,
    val drawable: Drawable
) : RequestListener<GifDrawable> {
    // Falls back to the static bitmap when the GIF cannot be loaded
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<GifDrawable>?,
        isFirstResource: Boolean
    ): Boolean {
        // Requires the drawable to be a BitmapDrawable; any other Drawable type makes this cast
        // throw.
        holder.binding.scaleImageView.setImage(ImageSource.bitmap((drawable as BitmapDrawable).bitmap))
        holder.binding.thumbnailView.visibility = View.GONE
        holder.binding.scaleImageView.visibility = View.VISIBLE
        // Returning false lets Glide still pass the failure on to the target.
        return false
    }

    override fun onResourceReady(
        resource: GifDrawable?,
        model: Any?,
        target: Target<GifDrawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // False lets Glide hand the GifDrawable to the target as usual.
        return false
    }
}
