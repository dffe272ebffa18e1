/*
 * Opens a tweet composer web intent in whatever app handles ACTION_VIEW. The text comes from the
 * fragment's tweetText, with a fixed hashtag.
 */
package com.rennovik.app.home.backing

import android.content.Intent
import android.net.Uri

class TwitterShareHandler(private val fragment: BackingCompleteShareManagerFragment) : (String) -> Unit {
    override fun invoke(url: String) {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://twitter.com/intent/tweet?text=${fragment.tweetText}&hashtags=크라우드펀드")
        )
        fragment.startActivity(intent)
    }
}
