/*
 * Describes one notification: its text, icon, link, avatars, extra images and timing, plus read
 * and deleted flags.
 */
package com.rennovik.app.core.network.models

/**
 * Every property defaults to null except read and isDeleted, which default to false, so a
 * notification built without them counts as unread and not deleted.
 */
data class NotificationElement(
    var description: String? = null,
    var icon: String? = null,
    var link: String? = null,
    var read: Boolean? = false,
    var title: String? = null,
    var type: String? = null,
    var avatars: ArrayList<AvatarElement>? = null,
    var createdAt: String? = null,
    var extraInformation: String? = null,
    var extraImgs: ArrayList<String>? = null,
    var id: String? = null,
    var passedTime: String? = null,
    var typeDescription: String? = null,
    var isDeleted: Boolean? = false,
    var tabType: String? = null
)
