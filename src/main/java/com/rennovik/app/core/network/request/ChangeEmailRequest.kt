/*
 * Request body carrying only the new email address to change to.
 */
package com.rennovik.app.core.network.request

data class ChangeEmailRequest(
    var email: String
)
