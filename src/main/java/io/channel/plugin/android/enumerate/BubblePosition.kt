/*
 * Two placements, top or bottom, with no data of their own.
 */
package io.channel.plugin.android.enumerate

enum class BubblePosition {
    TOP,
    BOTTOM,
}
