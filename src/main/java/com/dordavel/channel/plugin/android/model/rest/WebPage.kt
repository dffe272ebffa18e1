/*
 * A linked web page: its title and previewUrl alongside the Previewable url and size.
 */
package com.dordavel.channel.plugin.android.model.rest

import com.dordavel.channel.plugin.android.model.entity.Previewable

class WebPage(
    override val url: String? = null,
    val previewUrl: String? = null,
    val title: String? = null,
    override val width: Int? = null,
    override val height: Int? = null,
) : Previewable
