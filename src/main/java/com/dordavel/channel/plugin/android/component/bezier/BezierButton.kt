/*
 * A text view set up to act as a button: its text is centered and it takes clicks even before a
 * listener is set.
 */
package com.dordavel.channel.plugin.android.component.bezier

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import com.dordavel.channel.plugin.android.view.textview.ChTextView

/**
 * A rounded text button.
 */
class BezierButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ChTextView(context, attrs) {
    init {
        gravity = Gravity.CENTER
        isClickable = true
    }
}
