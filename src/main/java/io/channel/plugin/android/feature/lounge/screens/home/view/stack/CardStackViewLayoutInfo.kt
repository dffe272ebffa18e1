package io.channel.plugin.android.feature.lounge.screens.home.view.stack

import android.view.View

internal class CardStackViewLayoutInfo(var top: Int, var left: Int, var width: Int, var height: Int) {
    fun update(top: Int, left: Int, width: Int, height: Int) {
        this.top = top
        this.left = left
        this.width = width
        this.height = height
    }
}

/**
 * Measures the view at the given width (and height, when given), its height wrapping its content
 * otherwise, and returns the measured height.
 */
internal fun View.measureInMatchParent(width: Int, height: Int? = null): Int {
    measure(
        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        if (height == null) View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        else View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY),
    )
    return measuredHeight
}
