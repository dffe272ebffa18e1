/*
 * Data holder for recipient name, phone, zip code, address, shippingCorpCode and two string-typed
 * address flags.
 */
package com.rennovik.app.core.network.models

data class ShippingInformation (
    var zipCode: String?,

    var address: String?,

    var shippingCorpCode: String?,

    var recipientPhoneNo: String?,

    var recipientName: String?,

    var addressNeeded: String?,

    var addressChangeable: String?
)
