/*
 * Returns a new list with the item appended, or the same list when the item is null.
 */
package io.channel.plugin.android.extension

fun <T> List<T>.plusIfNotNull(item: T?): List<T> = if (item == null) this else this + item
