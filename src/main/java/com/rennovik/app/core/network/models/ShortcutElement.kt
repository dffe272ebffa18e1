/*
 * Shortcut entry data holder whose fields all default to null, except sortOrder, which defaults to
 * 0.
 */
package com.rennovik.app.core.network.models

data class ShortcutElement (
    var id: String? = null,

    var title: String? = null,

    var shortcutImage: String? = null,

    var appUrl: String? = null,

    var webUrl: String? = null,

    var sortOrder: Int? = 0,

    var displayStartDate: String? = null,

    var displayEndDate: String? = null
)
