/*
 * Small helpers that choose between two values: a fallback for null, or a pick by Boolean.
 */
package io.channel.plugin.android.extension

fun <T> T?.orElse(other: T): T = this ?: other

fun <T> Boolean.ifTrue(ifTrue: T, ifFalse: T): T = if (this) ifTrue else ifFalse

@JvmName("ifTrueOf")
fun <T> ifTrue(condition: Boolean, ifTrue: T, ifFalse: T): T = condition.ifTrue(ifTrue, ifFalse)
