/*
 * Two view helpers: one plays an animation resource on a view after an optional delay and makes it
 * visible, and one scrolls a ScrollView to a child view.
 */
package com.rennovik.app.core.extensions

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ScrollView
import androidx.annotation.AnimRes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun View.startCoachMarkAnimation(delayTimesBeforeAnimStart: Long?, @AnimRes anim: Int, duration: Long?) {
    // Each call starts a new main-thread scope that is not tied to the view, so the delayed
    // animation still runs if the view goes away first.
    CoroutineScope(Dispatchers.Main).launch {
        delayTimesBeforeAnimStart?.let { time -> delay(time) }

        val animation = AnimationUtils.loadAnimation(context, anim)
        duration?.let { time -> animation.duration = time }
        startAnimation(animation)
        visibility = View.VISIBLE
    }
}

fun ScrollView.smoothScrollToView(target: View, onScrolled: () -> Unit = {}) {
    smoothScrollTo(0, target.top)
    // Runs as soon as the smooth scroll has started, not when it finishes.
    onScrolled()
}
