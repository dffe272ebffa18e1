/*
 * Mutable request with an optional media format and an optional type, both null by default.
 */
package com.rennovik.app.core.network.request

data class PostUrlRequest(var mediaFormat: String? = null,
                          var type: String? = null)
