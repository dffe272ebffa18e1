/*
 * A chat of the user: its state, assignee, front message id and timestamps.
 */
package com.dordavel.channel.plugin.android.model.rest

class UserChat(
    val id: String? = null,
    val state: String? = null,
    val assigneeId: String? = null,
    val frontMessageId: String? = null,
    val createdAt: Long = 0,
    val updatedAt: Long = 0,
)
