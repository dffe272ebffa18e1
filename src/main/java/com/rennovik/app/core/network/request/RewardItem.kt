/*
 * Reward item for a request; options defaults to an empty list, while uuid and count default to
 * null.
 */
package com.rennovik.app.core.network.request

data class RewardItem(
    var options: ArrayList<OptionRequest>? = arrayListOf(),
    var uuid: String? = null,
    var count: Int? = null
)
