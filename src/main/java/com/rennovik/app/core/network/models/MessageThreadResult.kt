/*
 * Bundles a room's messages with an optional partner, project and warranty id.
 */
package com.rennovik.app.core.network.models

data class MessageThreadResult(
    var partner: UserItem?,
    var project: ProjectContentsElement?,
    var projectWarrantyId: String?,
    var messages: MessageRoomResult
)
