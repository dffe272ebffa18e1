/*
 * Shows one popup media page as a full-size image loaded with Glide and passes taps to the
 * caller's callback. bind loads the picture and installs the tap handler, and reset clears both,
 * so the view keeps no earlier image and runs no earlier callback.
 */
package io.channel.plugin.android.view.video

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.dordavel.channel.plugin.android.model.entity.Previewable
import com.dordavel.channel.plugin.android.model.rest.WebPage
import io.channel.plugin.android.view.base.ChFrameLayout

/**
 * One page of a popup's media: the image, or the preview of a video or web page.
 */
class PopupMediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ChFrameLayout(context, attrs) {

    /**
     * CENTER_CROP fills the view and keeps the picture's ratio, cropping whatever overflows.
     */
    private val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }

    init {
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun bind(chatId: String?, previewable: Previewable, isActivated: Boolean, volumeOn: Boolean, listener: () -> Unit) {
        // A web page loads its preview image and falls back to its url when the preview is null;
        // any other previewable loads its url.
        val url = (previewable as? WebPage)?.previewUrl ?: previewable.url
        Glide.with(this).load(url).into(image)
        setOnClickListener { listener() }
    }

    fun reset() {
        image.setImageDrawable(null)
        setOnClickListener(null)
    }
}
