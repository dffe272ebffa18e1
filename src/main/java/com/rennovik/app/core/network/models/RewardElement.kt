/*
 * Data holder for a reward's money amounts, delivery state and date, optional count and list of
 * warranty items.
 */
package com.rennovik.app.core.network.models

import java.util.ArrayList

data class RewardElement (
    var extraMoney: String?,

    var uuid: String?,

    var title: String?,

    var deliveryState: String?,

    var money: String?,

    var deliveryDate: String?,

    var count: Int? = null,

    var items: ArrayList<ProjectWarrantyElement>?
)
