/*
 * Picks channel-based colors for selected tabs and for the form submit button, updating through
 * the channel binder.
 */
package io.channel.plugin.android.selector

import android.content.Context
import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.bind.Binder
import io.channel.plugin.android.model.api.ChannelKt
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.model.color.FormSubmitButtonColorSet
import io.channel.plugin.android.util.ThemeUtils

object ColorSelector {

    /**
     * The channel color for selected tabs, or plain dark text where the channel color would not
     * show on the background.
     */
    fun bindChannelTabColor(context: Context, action: (ColorSpec) -> Unit): Binder = bindChannel { channel ->
        channel ?: return@bindChannel
        // In the dark theme, or where the channel icon is hard to see, the semantic dark text
        // color replaces the channel color.
        action(
            if (ChannelKt.isIconHardToSee(channel, ThemeUtils.isShownInDarkTheme(context))) ColorSpec.Semantic(R.color.ch_txt_black_darkest)
            else ChannelKt.getChannelColorSpec(channel),
        )
    }

    /**
     * A null channel returns without calling action, so the last colors set stay in place.
     */
    fun bindFormSubmitButtonColorSet(context: Context, action: (FormSubmitButtonColorSet) -> Unit): Binder = bindChannel { channel ->
        channel ?: return@bindChannel
        // The button text uses the channel's text color and the background uses the channel color.
        action(FormSubmitButtonColorSet(ChannelKt.getTextColorSpec(channel), ChannelKt.getChannelColorSpec(channel)))
    }
}
