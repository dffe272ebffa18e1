/*
 * Describes a color either as a literal ARGB int or as a color resource id with an alpha ratio;
 * the sealed class allows only these two forms.
 */
package io.channel.plugin.android.model.color

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import io.channel.plugin.android.util.ColorUtils

sealed class ColorSpec {

    companion object {
        @JvmField
        val TRANSPARENT: ColorSpec = Argb(0x00000000)
        @JvmField
        val BLACK: ColorSpec = Argb(-0x1000000)
        @JvmField
        val WHITE: ColorSpec = Argb(-0x1)
    }

    data class Argb(@ColorInt val colorInt: Int): ColorSpec() {
        fun withAlpha(alpha: Double): Argb = Argb(ColorUtils.setAlpha(colorInt, alpha))
    }
    data class Semantic @JvmOverloads constructor(@ColorRes val colorResId: Int, val alphaRatio: Double = 1.0): ColorSpec() {

       init {
            // Rejects ratios outside 0.0 to 1.0 at construction, so every Semantic instance holds
            // a valid alpha.
            require(alphaRatio in 0.0..1.0) { "alphaRatio must be between 0.0 and 1.0 [input : $alphaRatio]" }
        }
    }
}
