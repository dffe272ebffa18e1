/*
 * Centered text view that takes its background and text color from a LinkButtonColor variant.
 */
package com.dordavel.channel.plugin.android.view.popup

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.dordavel.channel.plugin.android.enumerate.LinkButtonColor
import com.dordavel.channel.plugin.android.view.textview.ChTextView

/**
 * A link button of a popup message, colored by its variant.
 */
class PopupLinkButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ChTextView(context, attrs) {
    init {
        gravity = Gravity.CENTER
    }

    fun setPopupButtonColor(color: LinkButtonColor) {
        // Cleared first so an inherited tint does not recolor the flat background set next.
        backgroundTintList = null
        // Only the state list's default color is used, so pressed and other states look the same.
        ContextCompat.getColorStateList(context, color.popupBackgroundRes)?.let { setBackgroundColor(it.defaultColor) }
        setTextColor(color.textColorSpec)
    }
}
