/*
 * Frame holding one image that fills it with center crop. set loads the profile's avatar URL
 * through Glide as a circle, tied to this view's lifecycle, or blanks the image when there is
 * none.
 */
package com.dordavel.channel.plugin.android.view.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.bumptech.glide.Glide
import io.channel.plugin.android.model.entity.ProfileEntity
import io.channel.plugin.android.view.base.ChFrameLayout

/**
 * A person's or the channel's round avatar.
 */
class AvatarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ChFrameLayout(context, attrs) {

    private val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }

    init {
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun set(profile: ProfileEntity?) {
        // A null profile removes the accessibility description.
        contentDescription = profile?.name
        val url = profile?.avatarUrl
        if (url == null) {
            // A null profile or URL clears the image, so the previous avatar does not stay on
            // screen.
            image.setImageDrawable(null)
        } else {
            Glide.with(this).load(url).circleCrop().into(image)
        }
    }
}
