/*
 * A ChFrameLayout that adds no behaviour, only the usual view constructors through JvmOverloads.
 */
package com.dordavel.channel.plugin.android.view.layout

import android.content.Context
import android.util.AttributeSet
import io.channel.plugin.android.view.base.ChFrameLayout

class ChBorderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ChFrameLayout(context, attrs)
