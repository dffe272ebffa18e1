/*
 * Holds six nullable strings that default to null, so an empty instance can be filled in later.
 */
package com.rennovik.app.core.network.models

data class AccountSendArsResult(
    var requestType: String? = null,
    var errorMessage: String? = null,
    var id: String? = null,
    var agreementAgentId: String? = null,
    var userId: String? = null,
    var status: String? = null
)
