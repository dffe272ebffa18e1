/*
 * Mutable request pairing an optional item UUID with string values, an empty list by default.
 */
package com.rennovik.app.core.network.request

data class OptionRequest(
    var itemUUID: String? = null,
    var value: ArrayList<String> = ArrayList()
)
