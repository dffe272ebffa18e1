/*
 * Converts a Compose text LocaleList into Android platform locales by passing each entry through
 * its language tag. The result is either wrapped in a LocaleSpan or set as the locales of a
 * TextPaint.
 */
package app.locale

import android.os.LocaleList
import android.text.style.LocaleSpan
import android.text.TextPaint as PlatformTextPaint
import androidx.compose.ui.text.intl.LocaleList as TextLocaleList
import java.util.Locale

/**
 * Converts locale lists into platform locale spans and text paint locales.
 */
object LocaleUtils {
    fun toLocaleSpan(localeList: TextLocaleList): Any {
        val locales = localeList.map { Locale.forLanguageTag(it.toLanguageTag()) }
        // The platform LocaleList constructor throws IllegalArgumentException when two entries are
        // the same locale.
        val platformLocales = LocaleList(*locales.toTypedArray())
        return LocaleSpan(platformLocales)
    }

    fun applyTextLocales(textPaint: PlatformTextPaint, localeList: TextLocaleList) {
        val locales = localeList.map { Locale.forLanguageTag(it.toLanguageTag()) }
        textPaint.textLocales = LocaleList(*locales.toTypedArray())
    }
}
