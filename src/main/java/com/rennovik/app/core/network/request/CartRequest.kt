/*
 * Nullable cart payload; rewards defaults to an empty mutable list, not null.
 */
package com.rennovik.app.core.network.request

data class CartRequest(
    var money: Long? = null,
    var extraMoney: Long? = null,
    var projectUUID : String? = null,
    var rewards: ArrayList<RewardItem>? = ArrayList<RewardItem>()
)
