/*
 * Shows a short toast with the translated permission-denied text for the given context.
 */
package io.channel.plugin.android.util

import android.content.Context
import android.widget.Toast
import io.channel.plugin.android.extension.translate

fun showPermissionDeniedToast(context: Context) {
    Toast.makeText(context, "ch.permission.denied".translate(context), Toast.LENGTH_SHORT).show()
}
