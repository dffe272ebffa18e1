/*
 * Holds one read-only login value for a password reset request, null by default.
 */
package com.rennovik.app.core.network.request

data class ResetPasswordRequest(
    val login: String? = null
)
