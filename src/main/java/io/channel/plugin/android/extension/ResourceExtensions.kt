package io.channel.plugin.android.extension

import android.content.Context
import android.content.res.Configuration
import com.dordavel.channel.plugin.android.open.option.Language
import com.dordavel.channel.plugin.android.store.SettingsStore

/**
 * The text of a translation key ("ch.tab_title.lounge" is the string ch_tab_title_lounge) in the
 * given language, else in the messenger's; null when no text has the key.
 */
fun translate(key: String, context: Context, language: Language? = null): String? {
    val id = context.resources.getIdentifier(key.replace('.', '_'), "string", context.packageName)
    if (id == 0) return null
    val lang = language ?: runCatching { SettingsStore.get().language.get() }.getOrNull()
    val localized = lang?.let {
        context.createConfigurationContext(Configuration(context.resources.configuration).apply { setLocale(it.toLocale()) })
    } ?: context
    return localized.getString(id)
}

/**
 * The key itself stands in for a text that is missing.
 */
fun String.translate(context: Context): String = translate(this, context) ?: this
