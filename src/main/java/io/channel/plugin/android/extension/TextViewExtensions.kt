/*
 * Switches between bold and normal while keeping the view's current typeface family.
 */
package io.channel.plugin.android.extension

import android.graphics.Typeface
import android.widget.TextView

fun TextView.setBold(bold: Boolean) {
    setTypeface(Typeface.create(typeface, if (bold) Typeface.BOLD else Typeface.NORMAL))
}
