/*
 * Holds a payment summary in seven nullable, mutable properties; none has a default, so every
 * constructor call passes all seven.
 */
package com.rennovik.app.core.network.models

data class PaymentInfo(
    var lastFourDigits: String?,

    var naverpayRecurrentId: String?,

    var moneyToCharge: Int?,

    var projectWarrantyStateExtraDate: String?,

    var corpName: String?,

    var projectWarrantyState: String?,

    var paymentType: String?
)
