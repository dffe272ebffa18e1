/*
 * A message attachment; isPreviewable holds only when type is exactly "image" or "video", so null,
 * "Image" or any other type gives false.
 */
package com.dordavel.channel.plugin.android.model.rest

import com.dordavel.channel.plugin.android.model.entity.Previewable

class File(
    val id: String? = null,
    val name: String? = null,
    val type: String? = null,
    val size: Long = 0,
    override val url: String? = null,
    override val width: Int? = null,
    override val height: Int? = null,
) : Previewable {
    fun isImage(): Boolean = type == "image"

    fun isVideo(): Boolean = type == "video"

    fun isPreviewable(): Boolean = isImage() || isVideo()
}
