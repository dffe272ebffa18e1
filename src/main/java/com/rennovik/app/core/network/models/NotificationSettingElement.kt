/*
 * A notification setting's type, title and isActive flag, all defaulting to null.
 */
package com.rennovik.app.core.network.models

data class NotificationSettingElement(
    var isActive: Boolean? = null,
    var title: String? = null,
    var type: String? = null
)
