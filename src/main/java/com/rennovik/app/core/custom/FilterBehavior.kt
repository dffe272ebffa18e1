package com.rennovik.app.core.custom

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * Keeps the filter bar right under the app bar while the app bar scrolls; targetView is the bar
 * it moves.
 */
class FilterBehavior : CoordinatorLayout.Behavior<View>() {
    var targetView: View? = null

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean =
        dependency is AppBarLayout

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        targetView = child
        child.y = dependency.y + dependency.height
        return true
    }
}
