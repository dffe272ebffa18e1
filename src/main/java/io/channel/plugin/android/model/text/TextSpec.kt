/*
 * Describes text that is resolved only once a Context is available. It is either a translation key
 * looked up in the current language and then passed through a mapper, or a fixed CharSequence
 * returned unchanged.
 */
package io.channel.plugin.android.model.text

import android.content.Context
import com.dordavel.channel.plugin.android.open.option.Language
import com.dordavel.channel.plugin.android.store.SettingsStore
import io.channel.plugin.android.extension.translate

internal sealed interface TextSpec {

    fun getText(context: Context): CharSequence?

    data class Translate @JvmOverloads constructor(
        private val translationKey: String?,
        private val mapper: (String) -> CharSequence = { it },
    ): TextSpec {

        override fun getText(context: Context): CharSequence? {
            // Falls back to no language when the settings store cannot supply one
            val lang = kotlin.runCatching {
                SettingsStore.get().language.get() as Language?
            }.getOrNull()

            // A null key yields null without calling translate. The mapper runs only on a non-null
            // translation, so by default the translated text comes back unchanged.
            return translationKey?.let { translationKey ->
                translate(translationKey, context = context, lang)?.let {
                    mapper(it)
                }
            }
        }
    }

    data class Plain(
        private val text: CharSequence?
    ): TextSpec {

        override fun getText(context: Context): CharSequence? {
            return text
        }
    }
}
