package com.dordavel.channel.plugin.android.model.rest

import com.dordavel.channel.plugin.android.model.entity.Contact
import com.dordavel.channel.plugin.android.open.option.Language

/**
 * An outside messenger the channel can be reached through, titled per language.
 */
class AppMessenger(
    val name: String? = null,
    val titles: Map<String, String>? = null,
    override val title: String? = null,
) : Contact {
    fun setTitle(language: Language?): AppMessenger =
        AppMessenger(name, titles, titles?.get(language?.code) ?: name)
}
