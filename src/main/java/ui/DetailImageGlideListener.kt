/*
 * A Glide request listener for the collection screen's header image. Both callbacks cast the
 * fragment's binding to the banner binding and hide its loading cover, so the cover goes away
 * whether the image loads or fails. A fragment with any other binding would make the cast throw.
 */
package ui

import android.graphics.drawable.Drawable
import android.view.View
import app.databinding.CollectionBannerBinding
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.rennovik.app.core.network.models.CollectionElement
import com.rennovik.app.home.projects.collections.CollectionListFragment

/**
 * The collection's header image ends the loading cover, whether it loads or fails.
 */
class DetailImageGlideListener(
    private val fragment: CollectionListFragment,
    collection: CollectionElement
) : RequestListener<Drawable> {
    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        (fragment.binding as CollectionBannerBinding).layLoading.visibility = View.GONE
        // Returning false lets Glide go on to set the drawable on its target.
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        (fragment.binding as CollectionBannerBinding).layLoading.visibility = View.GONE
        // Returning false lets Glide treat the failure as usual, showing any error drawable the
        // request has set.
        return false
    }
}
