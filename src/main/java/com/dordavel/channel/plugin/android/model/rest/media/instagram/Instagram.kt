package com.dordavel.channel.plugin.android.model.rest.media.instagram

import com.dordavel.channel.plugin.android.model.entity.LoungeMedia

/**
 * The channel's Instagram account with its latest posts, shown on the lounge home.
 */
class Instagram(
    val userName: String? = null,
    val url: String? = null,
    val posts: List<Post>? = null,
) : LoungeMedia {
    class Post(val url: String? = null, val thumbnailUrl: String? = null)
}
