/*
 * Vertical layout holding a single text view. setInstagram shows the account name with an @ and
 * makes the whole view open the account URL in an external browser; clear removes both.
 */
package com.dordavel.channel.plugin.android.view.integrations.instagram

import android.content.Context
import android.util.AttributeSet
import com.dordavel.channel.plugin.android.model.rest.media.instagram.Instagram
import com.dordavel.channel.plugin.android.util.Executor
import com.dordavel.channel.plugin.android.view.textview.ChTextView
import io.channel.plugin.android.view.base.ChLinearLayout

/**
 * The channel's Instagram account on the lounge home; a tap opens it.
 */
class InstagramView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ChLinearLayout(context, attrs) {

    private val accountText = ChTextView(context)

    init {
        orientation = VERTICAL
        addView(accountText)
    }

    fun setInstagram(instagram: Instagram) {
        // A null user name leaves the text empty instead of showing a bare @.
        accountText.text = instagram.userName?.let { "@$it" }
        // With a null url the view stays clickable, but a tap does nothing.
        setOnClickListener { instagram.url?.let { Executor.openExternalBrowser(context, it) } }
    }

    fun clear() {
        accountText.text = null
        setOnClickListener(null)
    }
}
