package com.dordavel.channel.plugin.android.activity.lounge.view.lounge_media

import android.content.Context
import android.util.AttributeSet
import com.dordavel.channel.plugin.android.view.textview.ChTextView
import io.channel.plugin.android.view.base.ChCardView

/**
 * The card shown in place of lounge media that failed to load.
 */
class LoungeMediaErrorCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ChCardView(context, attrs) {
    init {
        addView(ChTextView(context).apply { setTextKey("ch.integrations.error") })
    }
}
