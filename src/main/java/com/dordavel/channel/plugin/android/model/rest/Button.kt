/*
 * A message button: its title, color variant name and link.
 */
package com.dordavel.channel.plugin.android.model.rest

class Button(
    val title: String? = null,
    val colorVariant: String? = null,
    val url: String? = null,
)
