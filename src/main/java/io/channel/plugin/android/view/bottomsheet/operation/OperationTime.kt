package io.channel.plugin.android.view.bottomsheet.operation

/**
 * One row of the opening hours: the days and the time range they share.
 */
data class OperationTime(
    val dayOfWeeks: String,
    val timeRange: String,
)
