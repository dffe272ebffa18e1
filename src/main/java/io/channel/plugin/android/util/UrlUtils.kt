package io.channel.plugin.android.util

import android.net.Uri

object UrlUtils {
    /**
     * The video id of a YouTube watch or short link, else null.
     */
    @JvmStatic
    fun getYouTubeVideoId(url: String?): String? {
        val uri = url?.let { Uri.parse(it) } ?: return null
        return when (uri.host?.removePrefix("www.")?.removePrefix("m.")) {
            "youtube.com" -> uri.getQueryParameter("v")
            "youtu.be" -> uri.lastPathSegment
            else -> null
        }
    }
}
