@file:JvmName("TextFormatKt")

package app.deeplink

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.rennovik.app.R
import com.rennovik.app.core.network.models.ErrorListResponse
import com.rennovik.app.core.network.models.ErrorResponse
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.safety.Whitelist
import org.jsoup.select.Elements

/**
 * Converts ISO date-time (yyyy-MM-dd'T'HH:mm:ss) into dot date (yyyy.MM.dd).
 */
fun toDotDateFromIso(iso: String?): String? {
    // Missing input gives "", but text that cannot be parsed gives null from the catch, so callers
    // can get either empty result.
    if (iso.isNullOrEmpty()) return ""
    val fromFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.KOREAN)
    val toFormat = SimpleDateFormat("yyyy.MM.dd", Locale.KOREAN)
    return try {
        // parse(String) reads only from the start of the text, so anything after the seconds, such
        // as fractional seconds or a zone suffix, is ignored.
        toFormat.format(fromFormat.parse(iso).time)
    } catch (ignored: Exception) {
        null
    }
}

/**
 * Extracts digits from a string and converts to Int.
 */
fun parseDigitsInt(text: String?): Int {
    if (text.isNullOrEmpty() || text == "null") return 0
    // Every non-digit is dropped, including the minus sign and the decimal point, so "-1,234.5"
    // becomes 12345.
    val digits = text.filter { it.isDigit() }
    if (digits.isEmpty()) return 0
    // More digits than Int can hold, such as "9999999999", make toInt throw NumberFormatException.
    return digits.toInt()
}

/**
 * Extracts digits from a string and converts to Long.
 */
fun parseDigitsLong(text: String?): Long {
    if (text.isNullOrEmpty() || text == "null") return 0
    val digits = text.filter { it.isDigit() }
    if (digits.isEmpty()) return 0
    // Over 19 digits, or a value above Long.MAX_VALUE, makes toLong throw.
    return digits.toLong()
}

fun formatWon(value: String?, context: Context): String {
    if (value.isNullOrEmpty() || value == "null") return ""
    // formatCommaString calls toLong, so non-numeric text throws here; "1234567" is inserted into
    // the won string resource as "1,234,567".
    return context.getString(R.string.won, formatCommaString(value))
}

fun formatOneDecimal(value: Float?): String {
    if (value == null || value.isNaN()) return "0"
    // Rounds half up at one decimal: 2.25f times 10 is 22.5, Math.round gives 23, and the result
    // is 2.3.
    val rounded = Math.round(value * 10f).toDouble() / 10.0
    // "#.#" drops a trailing zero, so 3.0 prints as "3"; the decimal separator follows the default
    // locale.
    val format = DecimalFormat("#.#")
    return format.format(rounded)
}

fun unescapeAngleBrackets(input: String): String {
    // Only these two entities are decoded; "&amp;" and the rest stay as they are.
    return input
        .replace("&lt;", "<")
        .replace("&gt;", ">")
}

/**
 * Replaces &lt;br&gt; with <br>.
 */
fun unescapeBreakTags(input: String): String {
    return input.replace("&lt;br&gt;", "<br>")
}

/**
 * Checks if a string length is within 2-40 range (inclusive).
 */
fun isNameLengthValid(text: String?): Boolean {
    val length = text?.length
    // A null string fails the check. Length counts UTF-16 chars, so one emoji can count as two.
    return length != null && length in 2..40
}

/**
 * Checks if a password is invalid (length < 8 or > 20).
 */
fun isPasswordLengthInvalid(text: String): Boolean {
    return text.length < 8 || text.length > 20
}

/**
 * Checks if a code is invalid (length < 6 or > 20).
 */
fun isCodeLengthInvalid(text: String): Boolean {
    return text.length < 6 || text.length > 20
}

fun formatDate(date: Date?): String? {
    if (date == null) return null
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.KOREAN)
    return try {
        format.format(date)
    } catch (ignored: Exception) {
        null
    }
}

fun formatIsoDateWithPattern(iso: String?, pattern: String?): String? {
    val fromFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.KOREAN)
    // This constructor is outside the try, so a null or invalid pattern throws to the caller
    // instead of returning null.
    val toFormat = SimpleDateFormat(pattern, Locale.KOREAN)
    return try {
        toFormat.format(fromFormat.parse(iso).time)
    } catch (ignored: Exception) {
        null
    }
}

fun htmlToPlainText(html: String?): String {
    // Any exception in the steps below, null input included, ends in an empty string.
    return try {
        val replaced = html?.replace("<br><br><img", "<img")
        val doc = Jsoup.parse(replaced)
        val settings = Document.OutputSettings()
        settings.prettyPrint(false)
        doc.outputSettings(settings)
        // Jsoup.clean later strips every tag, so a newline text node is appended after each br and
        // prepended inside each p to keep the line breaks.
        doc.select("br").append("\n")
        doc.select("p").prepend("\n")
        val htmlText = doc.html()
        // replace does not overlap matches, so three newlines in a row shrink to two, not one.
        val cleaned = htmlText
            .replace("\n\n", "\n")
            .replace("&nbsp;", " ")
        val settings2 = Document.OutputSettings()
        settings2.prettyPrint(false)
        // An empty Whitelist allows no tags, so only text remains, with entities escaped.
        // prettyPrint(false) keeps the inserted newlines from being reformatted.
        val clean = Jsoup.clean(cleaned, "", Whitelist(), settings2)
        // "&amp;" is restored last. A literal "&lt;" in the source text, escaped as "&amp;lt;",
        // therefore ends as "&lt;" and not "<".
        val result = clean
            .replace("&lt;", "<")
            .replace("&gt;", ">")
            .replace("&amp;", "&")
        // Drop a single leading newline
        if (result.startsWith("\n")) {
            // Removes only the first character, so a second leading newline stays.
            result.replaceFirst("\n", "")
        } else {
            result
        }
    } catch (e: Exception) {
        ""
    }
}

/**
 * Parses "yyyy-MM-dd HH:mm:ss" format.
 */
fun parseDateTime(dateStr: String?): java.util.Date? {
    if (dateStr.isNullOrEmpty()) return null
    // SimpleDateFormat is lenient by default, so a month of 13 rolls into the next year instead of
    // failing.
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREAN)
    return try {
        format.parse(dateStr)
    } catch (ignored: Exception) {
        null
    }
}

fun parseDate(dateStr: String?): java.util.Date? {
    if (dateStr.isNullOrEmpty()) return null
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.KOREAN)
    // The Date is midnight in the device's default time zone.
    return try {
        format.parse(dateStr)
    } catch (ignored: Exception) {
        null
    }
}

/**
 * Copies text to the system clipboard.
 */
fun copyToClipboard(text: String?, context: Context) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("", text)
    clipboard.setPrimaryClip(clip)
}

/**
 * Parses HTML content into styled text; empty input gives an empty string.
 */
fun toSpannedText(htmlString: String?): CharSequence {
    if (htmlString.isNullOrEmpty()) return ""
    // FROM_HTML_MODE_LEGACY separates block elements with blank lines; tags Html does not know are
    // dropped.
    return android.text.Html.fromHtml(htmlString, android.text.Html.FROM_HTML_MODE_LEGACY)
}

fun selectImages(html: String?): Elements? {
    return try {
        ArrayList<Any>()
        val doc = Jsoup.parse(html)
        // Returns every img element in document order; an exception gives null.
        doc.select("img")
    } catch (ex: Exception) {
        null
    }
}

/**
 * Converts an ISO date string to a relative time description.
 */
fun formatRelativeTime(isoDateStr: String?): String {
    if (isoDateStr.isNullOrEmpty()) return ""
    val result: String
    val date = parseIsoDateTime(isoDateStr) ?: return ""
    val calendar = Calendar.getInstance()
    calendar.time = date
    val current = Calendar.getInstance()
    // Whole seconds elapsed, with integer division cutting off any remaining milliseconds.
    val diffTime = (current.timeInMillis - calendar.timeInMillis) / 1000

    // For example, 7,500 seconds gives 7500/60/60 = 2, so "2시간 전"; 604,800 seconds (seven days) or
    // more falls through to the dotted date.
    result = when {
        diffTime == 0L -> "1초 전"
        diffTime < 60 -> "$diffTime" + "초 전"
        diffTime < 3600 -> "${diffTime / 60}분 전"
        diffTime < 86400 -> "${diffTime / 60 / 60}시간 전"
        diffTime < 86400 * 7 -> "${diffTime / 60 / 60 / 24}일 전"
        else -> toDotDateFromIso(isoDateStr) ?: ""
    }
    return result
}

/**
 * Formats a count number for display (e.g. 999 -> "999", 1234 -> "1천", 123456 -> "12만").
 */
fun formatCount(number: Int?): String {
    if (number == null) return "0"
    return when {
        // Negative numbers also land here and print as they are, with commas, such as "-5,000".
        number < 1000 -> formatThousands(number)
        // Integer division cuts off rather than rounds: 9999 gives "9천" and 123456 gives 12 in the
        // next branch, "12만".
        number < 10000 -> formatThousands(number / 1000) + "천"
        // 100000000 is the first value that reaches the 억 branch, giving "1억".
        number < 100000000 -> formatThousands(number / 10000) + "만"
        else -> formatThousands(number / 100000000) + "억"
    }
}

/**
 * Parses error messages from API responses.
 */
fun parseErrorMessage(gsonString: String?): String? {
    // First try ErrorListResponse format
    var message: String? = null
    try {
        val errorListResponse = Gson().fromJson(gsonString, ErrorListResponse::class.java)
        // Class.cast converts nothing; it returns null for null, and the null-aware chain below
        // handles that.
        val typed = ErrorListResponse::class.java.cast(errorListResponse)
        // An empty result list makes get(0) throw; the catch clears message, and the second format
        // is then tried.
        val errorResult = typed?.body?.result?.get(0)
        message = errorResult?.errorMessage
        if (message == null) {
            // Used when the first result entry has no message of its own.
            message = typed?.body?.errorMessage
        }
    } catch (ignored: Exception) {
        message = null
    }

    // The second format is parsed only when the first gave no message. Its errors are ignored, so
    // null can still be returned.
    if (message == null) {
        try {
            val errorResponse = Gson().fromJson(gsonString, ErrorResponse::class.java)
            val typed = ErrorResponse::class.java.cast(errorResponse)
            message = typed?.body?.errorMessage
        } catch (ignored: Exception) {
        }
    }
    return message
}

/**
 * Checks if the server URL is a staging/dev environment.
 */
fun isStagingUrl(url: String?): Boolean {
    if (url.isNullOrEmpty()) return false
    // Substring match anywhere in the URL, and case-sensitive.
    return url.contains("stage") || url.contains("dev0")
}

/**
 * Checks whether the flag value equals "b".
 */
fun isBetaFlag(flag: String?): Boolean {
    return flag == "b"
}

fun unescapeNewlines(text: String?): String? {
    return try {
        // The Kotlin "\\n" is the two characters backslash and n, so escaped newlines become real
        // ones. If this throws, the text is returned unchanged, or "" for null.
        replaceRegex(text, "\\n", "\n")
    } catch (ex: Exception) {
        text ?: ""
    }
}

/**
 * Replaces every literal occurrence of the target in a string.
 */
fun replaceRegex(text: String?, regex: String?, replacement: String?): String {
    // LITERAL makes every regex metacharacter plain, so "a.b" matches only "a.b" and not "axb".
    // quoteReplacement keeps "$" and "\" in the replacement from being read as group references.
    val pattern = Pattern.compile(regex, Pattern.LITERAL)
    val matcher = pattern.matcher(text)
    return matcher.replaceAll(Matcher.quoteReplacement(replacement))
}

fun linkifyKeyword(text: String?, context: Context, indexKeyword: String, onKeywordClick: () -> Unit): SpannableString {
    // Missing text shows the placeholder "Unknown" with no link.
    if (text.isNullOrEmpty()) return SpannableString("Unknown")
    // Only the first occurrence of the keyword is linked.
    val index = text.indexOf(indexKeyword)
    val spannableString = SpannableString(text)
    if (index < 0) return spannableString
    // Clicks reach onClick only if the TextView showing the text uses a movement method such as
    // LinkMovementMethod.
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onKeywordClick()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // super sets the default link style first; this then replaces its color with the
            // resource color, using the captured context.
            ds.color = ContextCompat.getColor(context, R.color.link_blue)
            ds.isUnderlineText = true
        }
    }
    spannableString.setSpan(
        clickableSpan,
        index,
        index + indexKeyword.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannableString
}

/**
 * Formats an integer with comma thousands separator.
 */
fun formatThousands(value: Int): String {
    // "###,###" groups by threes, so 1234567 gives "1,234,567"; the separator follows the default
    // locale.
    val formatter = DecimalFormat("###,###")
    return formatter.format(value)
}

/**
 * Formats a string number with comma thousands separator.
 */
fun formatCommaString(value: String?): String {
    if (value.isNullOrEmpty() || value == "null") return ""
    val fmt = DecimalFormat("###,###")
    // toLong is not guarded, so input such as "1,000" or "12.5" throws NumberFormatException to
    // the caller.
    return fmt.format(value.toLong())
}

/**
 * Converts "yyyy-MM-dd" to "yyyy.MM.dd".
 */
fun toDotDate(basicDate: String?): String? {
    if (basicDate.isNullOrEmpty()) return ""
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.KOREAN)
    val returnFormat = SimpleDateFormat("yyyy.MM.dd", Locale.KOREAN)
    return try {
        returnFormat.format(format.parse(basicDate).time)
    } catch (ignored: Exception) {
        null
    }
}

fun toMonthDay(basicDate: String): String? {
    // The parameter is non-null, so only "" takes this branch; valid input such as "2024-03-05"
    // becomes "03.05".
    if (basicDate.isNullOrEmpty()) return ""
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.KOREAN)
    val returnFormat = SimpleDateFormat("MM.dd", Locale.KOREAN)
    return try {
        returnFormat.format(format.parse(basicDate).time)
    } catch (ignored: Exception) {
        null
    }
}

fun parseIsoDateTime(dateStr: String?): Date? {
    if (dateStr.isNullOrEmpty()) return null
    // No time zone is set, so the text is read in the device's default zone. This feeds the
    // elapsed-time math in formatRelativeTime.
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.KOREAN)
    return try {
        format.parse(dateStr)
    } catch (ignored: Exception) {
        null
    }
}
