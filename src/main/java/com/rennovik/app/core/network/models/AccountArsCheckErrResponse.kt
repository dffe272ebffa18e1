/*
 * Pairs a status string with an AccountArsBody; both are mutable and nullable.
 */
package com.rennovik.app.core.network.models

data class AccountArsCheckErrResponse(
    var body: AccountArsBody? = null,
    var status: String? = null
)
