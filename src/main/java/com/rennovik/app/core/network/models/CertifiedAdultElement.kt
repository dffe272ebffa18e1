/*
 * Holds one nullable authUrl string, null unless a value is supplied.
 */
package com.rennovik.app.core.network.models

data class CertifiedAdultElement(
        val authUrl: String? = null
)
