package io.channel.plugin.android.enumerate

/**
 * How long a view keeps its binders: until it leaves the window, or until its screen is destroyed.
 */
enum class BindingLifecycle {
    VIEW,
    ACTIVITY,
}
