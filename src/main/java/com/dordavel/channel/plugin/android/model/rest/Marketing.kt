package com.dordavel.channel.plugin.android.model.rest

/**
 * The campaign a popup message belongs to; its events are counted per type and id.
 */
class Marketing(
    val type: String? = null,
    val id: String? = null,
)
