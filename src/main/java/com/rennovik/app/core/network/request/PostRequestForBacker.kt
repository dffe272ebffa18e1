/*
 * Mutable post payload with body, visibility, post type and a list of image URLs.
 */
package com.rennovik.app.core.network.request

data class PostRequestForBacker(
    var body: String? = null,
    var visibleTo: String? = null,
    var postType: String? = null,
    var postImageUrls: ArrayList<String>? = ArrayList()
)
