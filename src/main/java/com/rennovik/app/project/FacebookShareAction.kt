/*
 * Takes the generated short link and posts it as a Facebook link share. The hashtag depends on
 * whether the share is a recap. The share is then reported through the fragment's shared analytics
 * properties.
 */
package com.rennovik.app.project

import android.net.Uri

import com.facebook.share.model.ShareHashtag
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.rennovik.app.R

class FacebookShareAction(
    private val fragment: ShareBottomSheetFragment
) : (String) -> kotlin.Unit {
    override fun invoke(p1: String) {
        // Recap shares use the recap tag and every other share uses the general share tag. The
        // leading # is added here because the string resources hold only the word.
        val tag = ShareHashtag.Builder().setHashtag(
            "#${fragment.getString(if (fragment.isRecap) R.string.recap_rennovik else R.string.share_rennovik_tag)}"
        ).build()
        val content = ShareLinkContent.Builder()
            .setContentUrl(Uri.parse(p1))
            .setShareHashtag(tag)
            .setQuote(fragment.linkRef)
            .build()
        // AUTOMATIC mode lets the Facebook SDK choose between the native app and a web dialog.
        ShareDialog(fragment).show(content, ShareDialog.Mode.AUTOMATIC)
        fragment.analyticsProperties.put("social_media_type", "Facebook")
        ShareBottomSheetFragment.trackShareClick(fragment)
    }
}
