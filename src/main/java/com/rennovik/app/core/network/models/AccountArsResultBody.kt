/*
 * The result nested in AccountArsBody; every property is nullable and defaults to null.
 */
package com.rennovik.app.core.network.models

data class AccountArsResultBody(

    val agreementAgentId: String? = null,
    val errorMessage: String? = null,
    val id: Int? = null,
    val requestType: String? = null,
    val status: Boolean? = null,
    val userId: Long? = null
)
