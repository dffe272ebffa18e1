/*
 * Wraps a creator update view holder as a no-argument function that opens that update.
 */
package com.rennovik.app.list.adapter

import app.community.list.CreatorUpdateViewHolder

class CreatorUpdateOpenAction(
    private val holder: CreatorUpdateViewHolder
) : () -> Unit {
    override fun invoke() {
        holder.openCreatorUpdate()
    }
}
