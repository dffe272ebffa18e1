package com.dordavel.channel.plugin.android.model.rest

/**
 * One block of a message: "text" (value), "code" (value) or "bullets" (blocks).
 */
class Block(
    val type: String? = null,
    val value: String? = null,
    val blocks: List<Block>? = null,
)
