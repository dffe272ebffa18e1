/*
 * Holds reward data; money has no default, so it must be passed, though it may be null.
 */
package com.rennovik.app.core.network.models

data class FilteredReward(
    var money: Int?,
    var description: String? = null,
    var limitLeftCount: Int? = null
)
