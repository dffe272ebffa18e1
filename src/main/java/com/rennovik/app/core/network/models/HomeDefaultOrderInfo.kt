/*
 * Carries two titles, an endpoint and a screen section as read-only nullable values.
 */
package com.rennovik.app.core.network.models

data class HomeDefaultOrderInfo(
    val adminTitle: String? = null,
    val showingTitle: String? = null,
    val endPoint: String? = null,
    val screenSection: String? = null,
)
