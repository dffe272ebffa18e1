/*
 * Opens a Facebook share dialog for the given URL, with a fixed hashtag and the fragment's quote
 * as the post text.
 */
package com.rennovik.app.home.backing

import android.net.Uri
import com.facebook.share.model.ShareHashtag
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog

class FacebookShareHandler(private val fragment: BackingCompleteShareManagerFragment) : (String) -> Unit {
    override fun invoke(url: String) {
        val builder = ShareLinkContent.Builder()
            .setContentUrl(Uri.parse(url))
            .setShareHashtag(ShareHashtag.Builder().setHashtag("#크라우드펀드").build())
            .setQuote(fragment.quote)
            .build()

        // AUTOMATIC leaves the choice of dialog form, such as the native app or the web, to the
        // Facebook SDK.
        ShareDialog(fragment).show(builder, ShareDialog.Mode.AUTOMATIC)
    }
}
