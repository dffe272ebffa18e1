/*
 * Kotlin extension that forwards this view and listener to ViewClickKt.setDebouncedClickListener.
 */
@file:JvmName("ViewClickExtensions")

package app.base

import android.view.View

fun View.setDebouncedClickListener(listener: View.OnClickListener?) = ViewClickKt.setDebouncedClickListener(this, listener)
