/*
 * Mutable record of nullable field, defaultMessage and rejectedValue strings.
 */
package com.rennovik.app.core.network.models

data class ChangeEmailErrItem(
        var field: String? = null,
        var defaultMessage: String? = null,
        var rejectedValue: String? = null
        )
