/*
 * Adds a nullable result string, defaulting to null, to BaseElement.
 */
package com.rennovik.app.core.network.models

data class CategoryAddDeleteBody(
    var result: String? = null
) : BaseElement()
