/*
 * Holds a project's permalink, title and cover image URL, each optional and mutable.
 */
package com.rennovik.app.core.network.models

data class FilteredProject(
    var permalink: String? = null,
    var title: String? = null,
    var coverImageUrl: String? = null
)
