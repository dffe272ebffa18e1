/*
 * A plain ProgressBar switched to indeterminate mode when created, so it spins without any
 * progress value to set.
 */
package com.dordavel.channel.plugin.android.view.external.cpv

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class CircularProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ProgressBar(context, attrs) {
    init {
        isIndeterminate = true
    }
}
