/*
 * Mutable record bundling rewards with shipping, project, payment and review details.
 */
package com.rennovik.app.core.network.models

import java.util.ArrayList

data class WarrantyElement(
    var rewards: ArrayList<RewardElement>? = null,
    var projectWarranty: ProjectWarranty,
    var shippingInfo: ShippingInformation?,
    var project: WarrantyProject?,
    var addInfos: AddInfos?,
    var paymentInfo: PaymentInfo?,
    var review: ReviewIdInfo?,
)
