/*
 * Carries the old password and the new one twice; all required.
 */
package com.rennovik.app.core.network.request

data class ChangePasswordRequest(
    var oldPassword: String,
    var password: String,
    var confirmPassword: String
)
