/*
 * Pairs an optional FilteredProject with an optional FilteredReward in one mutable value.
 */
package com.rennovik.app.core.network.models

data class FilteredProjectRewardElement(
    var project: FilteredProject? = null,
    var reward: FilteredReward? = null
)
