/*
 * Inflates its layout into itself, and setBrandCover fills two parts of it: a background tinted
 * with the given color spec and an image loaded from the url with Glide.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.dordavel.channel.plugin.android.databinding.ChViewBrandCoverImageBinding
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.model.color.ColorSpec

/**
 * The channel's cover image at the top of the lounge home, over its cover color.
 */
class BrandCoverImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseView<ChViewBrandCoverImageBinding>(context, attrs, defStyleAttr) {

    override fun initBinding() = ChViewBrandCoverImageBinding.inflate(LayoutInflater.from(context), this, true)

    fun setBrandCover(url: String, color: ColorSpec) {
        binding.chBackgroundBrandCoverGradient.setBackgroundColor(color)
        // Glide.with(this) ties the load to the lifecycle of the screen that hosts this view. A
        // later call loads into the same image view and replaces the earlier picture.
        Glide.with(this).load(url).into(binding.chImageBrandCoverImage)
    }
}
